/*
 * Declares the view fields and the handler accessors for the fragment_signup_layout data-binding
 * layout. It exposes sixteen final view references: five JobRabbitEditText inputs, each with a
 * TextInputLayout wrapper, two LinearLayouts, and the continue and sign-up views. It also holds a
 * bindable LoginRegisterActivity handler. The class is abstract; the concrete binding returned
 * through ViewDataBinding.inflateInternal or bind supplies setHandler and the binding logic. Every
 * static factory here ends in one of those two library calls, passing the layout id and, when the
 * caller gives no component, DataBindingUtil.getDefaultComponent().
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.LoginRegisterActivity;
import com.zalvovan.emanthusproapp.utils.JobRabbitEditText;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSignupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JobRabbitEditText inputDob;

  @NonNull
  public final JobRabbitEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutDob;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final JobRabbitEditText inputName;

  @NonNull
  public final JobRabbitEditText inputPassword;

  @NonNull
  public final JobRabbitEditText inputPhone;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final ImageView tvFacebookSignup;

  @NonNull
  public final ImageView tvGoogleSignup;

  @NonNull
  public final JobRabbitTextView tvSignup;

  /**
   * Backing field for the handler variable. Only the subclass's setHandler writes it and
   * getHandler returns it as is, so it stays null until a handler is set.
   */
  @Bindable
  protected LoginRegisterActivity mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks. The view
   * arguments must arrive in exactly this parameter order: several share a type, so a swapped pair
   * would still type-check but bind the wrong views.
   */
  protected FragmentSignupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JobRabbitEditText inputDob, JobRabbitEditText inputEmail, TextInputLayout inputLayoutDob,
      TextInputLayout inputLayoutEmail, TextInputLayout inputLayoutName,
      TextInputLayout inputLayoutPassword, TextInputLayout inputLayoutPhone,
      JobRabbitEditText inputName, JobRabbitEditText inputPassword, JobRabbitEditText inputPhone,
      LinearLayout layoutForm, LinearLayout layoutHeader, TextView textContinue,
      ImageView tvFacebookSignup, ImageView tvGoogleSignup, JobRabbitTextView tvSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputDob = inputDob;
    this.inputEmail = inputEmail;
    this.inputLayoutDob = inputLayoutDob;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.layoutForm = layoutForm;
    this.layoutHeader = layoutHeader;
    this.textContinue = textContinue;
    this.tvFacebookSignup = tvFacebookSignup;
    this.tvGoogleSignup = tvGoogleSignup;
    this.tvSignup = tvSignup;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the handler schedules a
   * rebind.
   */
  public abstract void setHandler(@Nullable LoginRegisterActivity handler);

  @Nullable
  public LoginRegisterActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, keeping the caller's root
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_signup_layout and maps the result to a binding.
    // Every inflate overload with a parent ends here.
    return ViewDataBinding.<FragmentSignupLayoutBinding>inflateInternal(inflater, R.layout.fragment_signup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same library call with no parent and no attaching, so the root gets no layout params from a
    // container until it is added somewhere.
    return ViewDataBinding.<FragmentSignupLayoutBinding>inflateInternal(inflater, R.layout.fragment_signup_layout, null, false, component);
  }

  public static FragmentSignupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSignupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind chooses the binding type by the given layout id. The cast assumes the
    // view came from fragment_signup_layout, so the result is this type.
    return (FragmentSignupLayoutBinding)bind(component, view, R.layout.fragment_signup_layout);
  }
}
