/*
 * Base binding for the first welcome page; it holds only a nullable WelcomeFragment1 handler for
 * the layout's expressions, with the setter left to the concrete binding.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusproapp.activity.ui.slideshow.WelcomeFragment1;

public abstract class FragmentWelcome1Binding extends ViewDataBinding {
  /**
   * Read by the layout's callbacks when they fire.
   */
  @Bindable
  protected WelcomeFragment1 mHandler;

  protected FragmentWelcome1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable WelcomeFragment1 handler);

  @Nullable
  public WelcomeFragment1 getHandler() {
    return mHandler;
  }
}
