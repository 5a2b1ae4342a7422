/*
 * Wraps the item_group_child layout, whose root is a RecyclerView and which has no children to
 * look up, exposing that root both through getRoot() and as the mobiles field.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvovan.emanthusproapp.R;

public final class ItemGroupChildBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mobiles;

  private ItemGroupChildBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView mobiles) {
    this.rootView = rootView;
    this.mobiles = mobiles;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChildBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here with an
    // explicit message before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mobiles is the root itself; the cast throws ClassCastException if the given view is not a
    // RecyclerView.
    RecyclerView mobiles = (RecyclerView) rootView;

    return new ItemGroupChildBinding((RecyclerView) rootView, mobiles);
  }
}
