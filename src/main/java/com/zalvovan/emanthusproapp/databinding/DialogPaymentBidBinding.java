/*
 * Binds the bid dialog from the dialog_payment_bid layout: a send button, an amount input and a
 * payment-mode text view. inflate inflates the layout and passes its root to bind. bind finds the
 * three views by id in order and returns a binding only if all exist; otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a RelativeLayout.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitEditText;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

/**
 * After bind, bnSendBid, etBidAmount and tvPaymentMode are all non-null views inside getRoot's
 * tree.
 */
public final class DialogPaymentBidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bnSendBid;

  @NonNull
  public final JobRabbitEditText etBidAmount;

  @NonNull
  public final JobRabbitTextView tvPaymentMode;

  private DialogPaymentBidBinding(@NonNull RelativeLayout rootView, @NonNull Button bnSendBid,
      @NonNull JobRabbitEditText etBidAmount, @NonNull JobRabbitTextView tvPaymentMode) {
    this.rootView = rootView;
    this.bnSendBid = bnSendBid;
    this.etBidAmount = etBidAmount;
    this.tvPaymentMode = tvPaymentMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root rather than parent; parent, when non-null, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_payment_bid, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBidBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If et_bid_amount alone is missing, bn_send_bid is found, the second lookup breaks, and the
    // message names et_bid_amount.
    missingId: {
      id = R.id.bn_send_bid;
      Button bnSendBid = ViewBindings.findChildViewById(rootView, id);
      if (bnSendBid == null) {
        break missingId;
      }

      id = R.id.et_bid_amount;
      JobRabbitEditText etBidAmount = ViewBindings.findChildViewById(rootView, id);
      if (etBidAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode;
      JobRabbitTextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      // Reached only when all three views exist; the RelativeLayout cast throws ClassCastException
      // for any other root type.
      return new DialogPaymentBidBinding((RelativeLayout) rootView, bnSendBid, etBidAmount,
          tvPaymentMode);
    }
    // Resolved only on failure, because getResourceName is needed just for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
