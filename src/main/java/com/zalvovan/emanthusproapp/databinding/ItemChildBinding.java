/*
 * Binds the item_child layout, a LinearLayout root holding a CheckBox, an ImageView, a bold custom
 * text view and an editable custom text field, to four final fields. Callers get an instance from
 * inflate or bind. bind succeeds only when all four ids resolve and otherwise throws, naming the
 * first missing id.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusproapp.utils.JobRabbitEditText;

public final class ItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkService;

  @NonNull
  public final ImageView imageSubcat;

  @NonNull
  public final JobRabbitBoldTextView textMobileModel;

  @NonNull
  public final JobRabbitEditText textMobilePrice;

  /**
   * Stores the references as given. bind has already rejected nulls, so these fields never hold
   * null.
   */
  private ItemChildBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkService,
      @NonNull ImageView imageSubcat, @NonNull JobRabbitBoldTextView textMobileModel,
      @NonNull JobRabbitEditText textMobilePrice) {
    this.rootView = rootView;
    this.checkService = checkService;
    this.imageSubcat = imageSubcat;
    this.textMobileModel = textMobileModel;
    this.textMobilePrice = textMobilePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned View is this layout's root, which bind
    // needs. Attaching, when asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.check_service;
      CheckBox checkService = ViewBindings.findChildViewById(rootView, id);
      if (checkService == null) {
        break missingId;
      }

      id = R.id.image_subcat;
      ImageView imageSubcat = ViewBindings.findChildViewById(rootView, id);
      if (imageSubcat == null) {
        break missingId;
      }

      id = R.id.text_mobile_model;
      JobRabbitBoldTextView textMobileModel = ViewBindings.findChildViewById(rootView, id);
      if (textMobileModel == null) {
        break missingId;
      }

      id = R.id.text_mobile_price;
      // The editable field is looked up like the others. A view with this id but a non-matching
      // class fails with ClassCastException on this assignment.
      JobRabbitEditText textMobilePrice = ViewBindings.findChildViewById(rootView, id);
      if (textMobilePrice == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four children are found. A layout root of
      // another type throws ClassCastException here.
      return new ItemChildBinding((LinearLayout) rootView, checkService, imageSubcat,
          textMobileModel, textMobilePrice);
    }
    // id still holds the lookup that failed, so for example a missing text_mobile_price yields a
    // message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
