/*
 * Holds typed references to the counter text, image pager and toolbar of the
 * activity_full_screen_image layout. inflate builds the tree and calls bind. bind finds the three
 * children in order and throws NullPointerException naming the first one that is absent.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public final class ActivityFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageCounter;

  /**
   * findChildViewById returns a generic type, so a view of another class under this id fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RecyclerViewPager imageGallery;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFullScreenImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imageCounter, @NonNull RecyclerViewPager imageGallery,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageCounter = imageCounter;
    this.imageGallery = imageGallery;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search; a break keeps it pointing at the child that was not found.
    missingId: {
      id = R.id.imageCounter;
      TextView imageCounter = ViewBindings.findChildViewById(rootView, id);
      if (imageCounter == null) {
        break missingId;
      }

      id = R.id.imageGallery;
      RecyclerViewPager imageGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageGallery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new ActivityFullScreenImageBinding((LinearLayout) rootView, imageCounter, imageGallery,
          toolbar);
    }
    // Maps the id back to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
