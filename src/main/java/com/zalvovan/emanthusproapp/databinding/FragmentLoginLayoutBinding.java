/*
 * Holds typed references to the ten child views that the fragment_login_layout layout must
 * contain, plus its root RelativeLayout. Both inflate overloads end in bind, which looks each
 * child up by id in a fixed order. bind builds the binding only when all ten are present, and
 * otherwise throws naming the first absent id. A caller that already has the inflated root can
 * call bind on it directly.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitEditText;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JobRabbitTextView btnForgotPass;

  @NonNull
  public final JobRabbitEditText etEmail;

  @NonNull
  public final JobRabbitEditText etPassword;

  @NonNull
  public final TextInputLayout inputLoginEmail;

  @NonNull
  public final TextInputLayout inputLoginPassword;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final ImageView tvFacebookLogin;

  @NonNull
  public final ImageView tvGoogleLogin;

  @NonNull
  public final JobRabbitTextView tvLogin;

  /**
   * Private, so an instance only comes from bind after every lookup has succeeded, and the
   * constructor just stores the references.
   */
  private FragmentLoginLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull JobRabbitTextView btnForgotPass, @NonNull JobRabbitEditText etEmail,
      @NonNull JobRabbitEditText etPassword, @NonNull TextInputLayout inputLoginEmail,
      @NonNull TextInputLayout inputLoginPassword, @NonNull LinearLayout layoutHeader,
      @NonNull TextView textContinue, @NonNull ImageView tvFacebookLogin,
      @NonNull ImageView tvGoogleLogin, @NonNull JobRabbitTextView tvLogin) {
    this.rootView = rootView;
    this.btnForgotPass = btnForgotPass;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.inputLoginEmail = inputLoginEmail;
    this.inputLoginPassword = inputLoginPassword;
    this.layoutHeader = layoutHeader;
    this.textContinue = textContinue;
    this.tvFacebookLogin = tvFacebookLogin;
    this.tvGoogleLogin = tvGoogleLogin;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, if et_email is
      // found but et_password is not, id is left at R.id.et_password and the exception names that
      // resource.
      id = R.id.btn_forgot_pass;
      JobRabbitTextView btnForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPass == null) {
        break missingId;
      }

      id = R.id.et_email;
      JobRabbitEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      JobRabbitEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.input_login_email;
      // Each child is cast to its declared type on assignment, so a view with this id but another
      // class fails with ClassCastException instead of the missing-view error.
      TextInputLayout inputLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginEmail == null) {
        break missingId;
      }

      id = R.id.input_login_password;
      TextInputLayout inputLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginPassword == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.text_continue;
      TextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      id = R.id.tv_facebook_login;
      ImageView tvFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookLogin == null) {
        break missingId;
      }

      id = R.id.tv_google_login;
      ImageView tvGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      JobRabbitTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a root of the wrong type
      // surfaces here rather than before the lookups.
      return new FragmentLoginLayoutBinding((RelativeLayout) rootView, btnForgotPass, etEmail,
          etPassword, inputLoginEmail, inputLoginPassword, layoutHeader, textContinue,
          tvFacebookLogin, tvGoogleLogin, tvLogin);
    }
    // getResourceName turns the failed id into its package:type/name string, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
