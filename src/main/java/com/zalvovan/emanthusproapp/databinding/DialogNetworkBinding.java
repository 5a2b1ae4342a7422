/*
 * Declares the data-binding type for the dialog_network layout, exposing its image, two container
 * layouts and the try button as final fields. Every inflate and bind overload ends up in
 * ViewDataBinding's inflateInternal or bind, keyed by R.layout.dialog_network, which creates the
 * instance and fills these fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so normally only those are called.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

/**
 * Abstract, so callers never construct it directly; they get an instance only from the static
 * inflate or bind methods below.
 */
public abstract class DialogNetworkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageInternet;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final JobRabbitTextView tryBtn;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * four views. The views are supplied by whoever creates the binding, not looked up here.
   */
  protected DialogNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageInternet, LinearLayout layoutButton, LinearLayout layoutTitle,
      JobRabbitTextView tryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageInternet = imageInternet;
    this.layoutButton = layoutButton;
    this.layoutTitle = layoutTitle;
    this.tryBtn = tryBtn;
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes here, the layout id is handed to the framework, which
    // inflates it and chooses the binding to return for that layout.
    return ViewDataBinding.<DialogNetworkBinding>inflateInternal(inflater, R.layout.dialog_network, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place getRoot() somewhere itself.
    return ViewDataBinding.<DialogNetworkBinding>inflateInternal(inflater, R.layout.dialog_network, null, false, component);
  }

  public static DialogNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework returns a general ViewDataBinding for the view and layout id; the cast assumes
    // the view was inflated from dialog_network.
    return (DialogNetworkBinding)bind(component, view, R.layout.dialog_network);
  }
}
