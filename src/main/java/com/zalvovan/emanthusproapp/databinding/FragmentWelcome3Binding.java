/*
 * Base binding for the third welcome page; it holds only a nullable WelcomeFragment3 handler for
 * the layout's expressions, with the setter left to the concrete binding.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusproapp.activity.ui.slideshow.WelcomeFragment3;

public abstract class FragmentWelcome3Binding extends ViewDataBinding {
  /**
   * Read by the layout's click callback at click time.
   */
  @Bindable
  protected WelcomeFragment3 mHandler;

  protected FragmentWelcome3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable WelcomeFragment3 handler);

  @Nullable
  public WelcomeFragment3 getHandler() {
    return mHandler;
  }
}
