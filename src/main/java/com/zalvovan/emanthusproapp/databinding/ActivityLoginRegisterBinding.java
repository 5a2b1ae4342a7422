/*
 * Holds typed references to the views of the login/register layout, whose root is a
 * RelativeLayout. A caller either inflates the layout through one of the inflate overloads or
 * passes an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id and builds the instance through the private constructor. All fields are final and
 * set once, so a binding reflects the view tree as it was when bind ran.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class ActivityLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout activityLoginRegister;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar tbLoginRegister;

  @NonNull
  public final JobRabbitTextView toolbarHeader;

  private ActivityLoginRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLoginRegister, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBack, @NonNull Toolbar tbLoginRegister,
      @NonNull JobRabbitTextView toolbarHeader) {
    this.rootView = rootView;
    this.activityLoginRegister = activityLoginRegister;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tbLoginRegister = tbLoginRegister;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, so getRoot() must be placed in a window or
    // container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned view is the layout root. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child is checked.
      RelativeLayout activityLoginRegister = (RelativeLayout) rootView;

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tb_login_register;
      Toolbar tbLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tbLoginRegister == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      JobRabbitTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      return new ActivityLoginRegisterBinding((RelativeLayout) rootView, activityLoginRegister,
          flContainer, ivBack, tbLoginRegister, toolbarHeader);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // layout lacking both iv_back and toolbar_header ends here with iv_back, because that lookup
    // runs first. getResourceName turns the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
