/*
 * Abstract data-binding class for the fragment_start_up layout, exposing its welcome ImageView,
 * two LinearLayouts and a bindable StartUpFragment handler. When no component is given, the static
 * inflate and bind overloads fill in DataBindingUtil.getDefaultComponent(). They pass the
 * fragment_start_up layout id to the library, which returns the concrete binding that implements
 * setHandler.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.ui.slideshow.StartUpFragment;

public abstract class FragmentStartUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageWelcome;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Read by getHandler and, in FragmentStartUpBindingImpl, at click time; it stays null until
   * setHandler runs.
   */
  @Bindable
  protected StartUpFragment mHandler;

  protected FragmentStartUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageWelcome, LinearLayout layoutButton, LinearLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWelcome = imageWelcome;
    this.layoutButton = layoutButton;
    this.layoutTitle = layoutTitle;
  }

  /**
   * FragmentStartUpBindingImpl stores the handler, marks it dirty, notifies observers and requests
   * a rebind.
   */
  public abstract void setHandler(@Nullable StartUpFragment handler);

  @Nullable
  public StartUpFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is passed only here, in the no-parent call below and in bind, so a layout
    // rename touches just these three calls.
    return ViewDataBinding.<FragmentStartUpBinding>inflateInternal(inflater, R.layout.fragment_start_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is created detached, without layout params derived from a container.
    return ViewDataBinding.<FragmentStartUpBinding>inflateInternal(inflater, R.layout.fragment_start_up, null, false, component);
  }

  public static FragmentStartUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStartUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the given layout id maps to this binding type, so view must be the
    // root of a fragment_start_up inflation.
    return (FragmentStartUpBinding)bind(component, view, R.layout.fragment_start_up);
  }
}
