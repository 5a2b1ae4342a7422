/*
 * Binds the drawer layout to typed fields for a profile image, name and email texts, a
 * RecyclerView and an inner LinearLayout. A caller inflates the layout with an inflate overload or
 * passes an inflated root to bind. Each path funnels into bind, which resolves the five children
 * in a fixed order before calling the private constructor. The returned instance keeps these
 * references for its lifetime.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavigationDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final CircleImageView ivProfile;

  /**
   * Only located by bind; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvDrawer;

  @NonNull
  public final JobRabbitTextView tvUserEmailId;

  @NonNull
  public final JobRabbitTextView tvUserName;

  private NavigationDrawerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout, @NonNull CircleImageView ivProfile,
      @NonNull RecyclerView rvDrawer, @NonNull JobRabbitTextView tvUserEmailId,
      @NonNull JobRabbitTextView tvUserName) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivProfile = ivProfile;
    this.rvDrawer = rvDrawer;
    this.tvUserEmailId = tvUserEmailId;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.navigation_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Suppose drawer_layout, iv_profile and rv_drawer are present but tv_user_emailId is absent.
    // Then the fourth step breaks, the message names tv_user_emailId, and tv_user_name is never
    // checked.
    missingId: {
      id = R.id.drawer_layout;
      LinearLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      // The same id is looked up in MyprofileBinding. Each bind searches only under the root it
      // was given, so the two layouts resolve their own views.
      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.rv_drawer;
      RecyclerView rvDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawer == null) {
        break missingId;
      }

      id = R.id.tv_user_emailId;
      JobRabbitTextView tvUserEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmailId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      JobRabbitTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new NavigationDrawerLayoutBinding((LinearLayout) rootView, drawerLayout, ivProfile,
          rvDrawer, tvUserEmailId, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
