/*
 * Base binding for the onboarding fragment's layout, exposing its arrow image, welcome image and
 * two linear-layout containers. It also holds an OnboardingFragment handler that the layout's
 * expressions can call. The setter is abstract, so the concrete binding decides how a new handler
 * triggers a rebind.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalvovan.emanthusproapp.activity.ui.main.OnboardingFragment;

/**
 * Views are bound once in the constructor and stay final for the binding's lifetime.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowAvd;

  @NonNull
  public final ImageView imageWelcome;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Bindable, so changing it can notify observers under its property id.
   */
  @Bindable
  protected OnboardingFragment mHandler;

  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowAvd, ImageView imageWelcome, LinearLayout layoutButton, LinearLayout layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowAvd = arrowAvd;
    this.imageWelcome = imageWelcome;
    this.layoutButton = layoutButton;
    this.layoutTitle = layoutTitle;
  }

  /**
   * Implementations store the handler and schedule a rebind; null means layout callbacks find no
   * handler.
   */
  public abstract void setHandler(@Nullable OnboardingFragment handler);

  @Nullable
  public OnboardingFragment getHandler() {
    return mHandler;
  }
}
