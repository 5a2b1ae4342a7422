/*
 * Binds the forgot_password layout, rooted at a RelativeLayout, to seven typed view fields. Either
 * inflate overload inflates the layout and delegates to bind. bind looks each child up by id and
 * builds the instance only when all seven are present; otherwise it throws a NullPointerException
 * carrying the absent id's resource name.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitEditText;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class ForgotPasswordBinding implements ViewBinding {
  /**
   * The root stays private; the cast in bind narrows it to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every view field below is final and non-null once construction finishes, because bind rejects
   * any lookup that returns null before it calls the constructor.
   */
  @NonNull
  public final ImageView btnBackForgot;

  @NonNull
  public final JobRabbitEditText etForgotEmail;

  @NonNull
  public final TextInputLayout inputLoginEmail;

  @NonNull
  public final Button reqPassword;

  @NonNull
  public final Toolbar tbProfile;

  @NonNull
  public final JobRabbitTextView title;

  @NonNull
  public final JobRabbitTextView toolbarProfile;

  private ForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBackForgot, @NonNull JobRabbitEditText etForgotEmail,
      @NonNull TextInputLayout inputLoginEmail, @NonNull Button reqPassword,
      @NonNull Toolbar tbProfile, @NonNull JobRabbitTextView title,
      @NonNull JobRabbitTextView toolbarProfile) {
    this.rootView = rootView;
    this.btnBackForgot = btnBackForgot;
    this.etForgotEmail = etForgotEmail;
    this.inputLoginEmail = inputLoginEmail;
    this.reqPassword = reqPassword;
    this.tbProfile = tbProfile;
    this.title = title;
    this.toolbarProfile = toolbarProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so the
    // returned root is always the layout's own root view. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every failed lookup a single exit. Because id is reassigned before
    // each lookup, the error path below knows which id failed. Lookups are limited to views
    // beneath rootView.
    missingId: {
      id = R.id.btn_back_forgot;
      ImageView btnBackForgot = ViewBindings.findChildViewById(rootView, id);
      if (btnBackForgot == null) {
        break missingId;
      }

      id = R.id.et_forgot_email;
      JobRabbitEditText etForgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (etForgotEmail == null) {
        break missingId;
      }

      id = R.id.input_login_email;
      TextInputLayout inputLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginEmail == null) {
        break missingId;
      }

      id = R.id.req_password;
      Button reqPassword = ViewBindings.findChildViewById(rootView, id);
      if (reqPassword == null) {
        break missingId;
      }

      id = R.id.tb_profile;
      Toolbar tbProfile = ViewBindings.findChildViewById(rootView, id);
      if (tbProfile == null) {
        break missingId;
      }

      // title is resolved only within this rootView, so another layout that uses the same id name
      // does not interfere.
      id = R.id.title;
      JobRabbitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      JobRabbitTextView toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      return new ForgotPasswordBinding((RelativeLayout) rootView, btnBackForgot, etForgotEmail,
          inputLoginEmail, reqPassword, tbProfile, title, toolbarProfile);
    }
    // Example: with btn_back_forgot and et_forgot_email present but input_login_email absent, id
    // is R.id.input_login_email here, and the exception message ends with that entry's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
