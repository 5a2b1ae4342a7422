/*
 * Provides typed fields for the update_service_layout layout: a circular image, five text views
 * and a selection image, all found under a FrameLayout root. inflate creates the tree and calls
 * bind. bind walks seven ids in a fixed order and returns a binding only if every one resolves;
 * otherwise it throws with the name of the first missing id. The fields are final, so a binding
 * always refers to the views of the single tree it was built from.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UpdateServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view with this id that is not a CircleImageView makes bind fail with ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final CircleImageView SubCatImage;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final TextView removeSerive;

  @NonNull
  public final TextView subCateName;

  @NonNull
  public final TextView update;

  /**
   * Private, so every instance comes from bind, which has already checked all seven views for
   * null.
   */
  private UpdateServiceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView SubCatImage, @NonNull TextView amount, @NonNull TextView desc,
      @NonNull ImageView isSelected, @NonNull TextView removeSerive, @NonNull TextView subCateName,
      @NonNull TextView update) {
    this.rootView = rootView;
    this.SubCatImage = SubCatImage;
    this.amount = amount;
    this.desc = desc;
    this.isSelected = isSelected;
    this.removeSerive = removeSerive;
    this.subCateName = subCateName;
    this.update = update;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only lets the inflater derive layout parameters;
    // addView below attaches the root, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.update_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is SubCatImage, amount, desc, isSelected, removeSerive, subCateName, update. If only
   * update is missing, six lookups succeed, id is R.id.update at the break, and the message names
   * it.
   */
  @NonNull
  public static UpdateServiceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.SubCatImage;
      CircleImageView SubCatImage = ViewBindings.findChildViewById(rootView, id);
      if (SubCatImage == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.isSelected;
      ImageView isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.removeSerive;
      TextView removeSerive = ViewBindings.findChildViewById(rootView, id);
      if (removeSerive == null) {
        break missingId;
      }

      id = R.id.subCateName;
      TextView subCateName = ViewBindings.findChildViewById(rootView, id);
      if (subCateName == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; otherwise ClassCastException is thrown
      // after all seven lookups have succeeded.
      return new UpdateServiceLayoutBinding((FrameLayout) rootView, SubCatImage, amount, desc,
          isSelected, removeSerive, subCateName, update);
    }
    // The resource name of the failing id makes the exception message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
