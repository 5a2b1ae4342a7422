/*
 * Binds a layout whose only bound view is its ConstraintLayout root, exposed both through getRoot
 * and as placeHolder. Callers inflate it through an inflate overload or pass an existing root to
 * bind. bind does no child lookup, so it has no missing-id path.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvovan.emanthusproapp.R;

public final class PlaceholderMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout placeHolder;

  private PlaceholderMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout placeHolder) {
    this.rootView = rootView;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placeholder_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderMapBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored, because casting null
    // never throws. With it, the failure comes at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // placeHolder and rootView are the same object, so any change made through one is seen through
    // the other.
    ConstraintLayout placeHolder = (ConstraintLayout) rootView;

    return new PlaceholderMapBinding((ConstraintLayout) rootView, placeHolder);
  }
}
