/*
 * Wraps the item_promo_image layout, a single ImageView, and returns it both as getRoot() and as
 * the image field. The inflate overloads create it detached or attached, and bind only checks and
 * casts the root.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvovan.emanthusproapp.R;

public final class ItemPromoImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemPromoImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoImageBinding bind(@NonNull View rootView) {
    // An explicit null check, since the annotation alone does not stop a null root from reaching
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and rootView are one object; a root of any other view type fails here with
    // ClassCastException.
    ImageView image = (ImageView) rootView;

    return new ItemPromoImageBinding((ImageView) rootView, image);
  }
}
