/*
 * Base binding for the second welcome page; it holds only a nullable WelcomeFragment2 handler for
 * the layout's expressions, with the setter left to the concrete binding.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusproapp.activity.ui.slideshow.WelcomeFragment2;

public abstract class FragmentWelcome2Binding extends ViewDataBinding {
  /**
   * Read by the layout's click callback at click time.
   */
  @Bindable
  protected WelcomeFragment2 mHandler;

  protected FragmentWelcome2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable WelcomeFragment2 handler);

  @Nullable
  public WelcomeFragment2 getHandler() {
    return mHandler;
  }
}
