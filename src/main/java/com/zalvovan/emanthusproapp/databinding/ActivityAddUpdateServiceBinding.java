/*
 * Gives typed access to the views of the activity_add_update_service layout. The inflate overloads
 * create the tree and pass its root to bind. bind checks four children by id, reuses the root as a
 * fifth field, and throws NullPointerException naming the first child it cannot find.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class ActivityAddUpdateServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, never by a lookup.
   */
  @NonNull
  public final RelativeLayout activityAddUpdateService;

  @NonNull
  public final RecyclerView categoryrecyclerview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar tbServices;

  @NonNull
  public final JobRabbitTextView toolbarHeader;

  private ActivityAddUpdateServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAddUpdateService,
      @NonNull RecyclerView categoryrecyclerview, @NonNull ImageView ivBack,
      @NonNull Toolbar tbServices, @NonNull JobRabbitTextView toolbarHeader) {
    this.rootView = rootView;
    this.activityAddUpdateService = activityAddUpdateService;
    this.categoryrecyclerview = categoryrecyclerview;
    this.ivBack = ivBack;
    this.tbServices = tbServices;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUpdateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUpdateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout root itself; attaching, when requested,
    // happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_update_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUpdateServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no null check because it is the root. The cast fails with ClassCastException before
      // any child is searched if the root is not a RelativeLayout.
      RelativeLayout activityAddUpdateService = (RelativeLayout) rootView;

      // From here each id is stored before its search, so a failed check leaves the right id for
      // the error message.
      id = R.id.categoryrecyclerview;
      RecyclerView categoryrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (categoryrecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tb_services;
      Toolbar tbServices = ViewBindings.findChildViewById(rootView, id);
      if (tbServices == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      JobRabbitTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // Only reached after all four searches return views.
      return new ActivityAddUpdateServiceBinding((RelativeLayout) rootView,
          activityAddUpdateService, categoryrecyclerview, ivBack, tbServices, toolbarHeader);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
