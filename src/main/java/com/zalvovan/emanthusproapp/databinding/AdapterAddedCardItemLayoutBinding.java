/*
 * Wraps the adapter_added_card_item_layout view tree so callers get a card-type image, a radio
 * button and a card-number text view as typed fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which resolves every child once and builds a holder whose fields never
 * change afterwards. Callers keep the returned object and read its fields and getRoot from then
 * on.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;

public final class AdapterAddedCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final RadioButton rbCardDetails;

  @NonNull
  public final JobRabbitBoldTextView tvCardNumber;

  private AdapterAddedCardItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCardType, @NonNull RadioButton rbCardDetails,
      @NonNull JobRabbitBoldTextView tvCardNumber) {
    this.rootView = rootView;
    this.ivCardType = ivCardType;
    this.rbCardDetails = rbCardDetails;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddedCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddedCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here.
    // Attaching happens on the next line when asked for, and a true flag with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_added_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddedCardItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.rb_card_details;
      RadioButton rbCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (rbCardDetails == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      JobRabbitBoldTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type makes
      // this throw ClassCastException even when all three children exist.
      return new AdapterAddedCardItemLayoutBinding((LinearLayout) rootView, ivCardType,
          rbCardDetails, tvCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
