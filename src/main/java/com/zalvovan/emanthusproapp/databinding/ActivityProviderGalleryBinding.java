/*
 * Binds the provider gallery layout: a RelativeLayout root with a RecyclerView grid, a loading
 * panel, an empty-state panel and the empty-state text. Both inflate overloads end in bind. bind
 * checks the four children in order and builds the binding only when all of them are present. The
 * root has no field of its own besides rootView.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;

public final class ActivityProviderGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gridGallery;

  @NonNull
  public final LinearLayout loadingImages;

  @NonNull
  public final LinearLayout noImages;

  @NonNull
  public final TextView noImagesText;

  private ActivityProviderGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridGallery, @NonNull LinearLayout loadingImages,
      @NonNull LinearLayout noImages, @NonNull TextView noImagesText) {
    this.rootView = rootView;
    this.gridGallery = gridGallery;
    this.loadingImages = loadingImages;
    this.noImages = noImages;
    this.noImagesText = noImagesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProviderGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProviderGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, it must be non-null,
    // because the root is added to it explicitly.
    View root = inflater.inflate(R.layout.activity_provider_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProviderGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, and the first miss jumps past the constructor call with id
      // still set. For example, a layout with noImages but without loadingImages reports
      // loadingImages.
      id = R.id.gridGallery;
      RecyclerView gridGallery = ViewBindings.findChildViewById(rootView, id);
      if (gridGallery == null) {
        break missingId;
      }

      id = R.id.loadingImages;
      LinearLayout loadingImages = ViewBindings.findChildViewById(rootView, id);
      if (loadingImages == null) {
        break missingId;
      }

      id = R.id.noImages;
      LinearLayout noImages = ViewBindings.findChildViewById(rootView, id);
      if (noImages == null) {
        break missingId;
      }

      id = R.id.noImagesText;
      TextView noImagesText = ViewBindings.findChildViewById(rootView, id);
      if (noImagesText == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a non-RelativeLayout root
      // with every child present fails here with ClassCastException.
      return new ActivityProviderGalleryBinding((RelativeLayout) rootView, gridGallery,
          loadingImages, noImages, noImagesText);
    }
    // getResourceName renders the id as package:type/entry, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
