/*
 * Binds the dialog_sucessful layout, whose root is a FrameLayout, to three typed fields.
 * Construction goes through bind, reached directly or from either inflate overload. It succeeds
 * only when all three children are found under the root; otherwise a NullPointerException names
 * the first absent id.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;

public final class DialogSucessfulBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final JobRabbitBoldTextView paymentAmount;

  @NonNull
  public final JobRabbitBoldTextView paymentStatus;

  @NonNull
  public final JobRabbitBoldTextView paymentStatusActionBtn;

  private DialogSucessfulBinding(@NonNull FrameLayout rootView,
      @NonNull JobRabbitBoldTextView paymentAmount,
      @NonNull JobRabbitBoldTextView paymentStatus,
      @NonNull JobRabbitBoldTextView paymentStatusActionBtn) {
    this.rootView = rootView;
    this.paymentAmount = paymentAmount;
    this.paymentStatus = paymentStatus;
    this.paymentStatusActionBtn = paymentStatusActionBtn;
  }

  /**
   * Hands back the same root that bind received, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSucessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSucessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sucessful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSucessfulBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run as paymentAmount, paymentStatus, then paymentStatusActionBtn. If the first
    // two exist and the third does not, the break leaves id at R.id.paymentStatusActionBtn, and
    // the message then names it.
    missingId: {
      id = R.id.paymentAmount;
      JobRabbitBoldTextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      JobRabbitBoldTextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.paymentStatusActionBtn;
      JobRabbitBoldTextView paymentStatusActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusActionBtn == null) {
        break missingId;
      }

      // Casting only after every lookup passes means a root that is not a FrameLayout is reported
      // as a ClassCastException, not as an absent view.
      return new DialogSucessfulBinding((FrameLayout) rootView, paymentAmount, paymentStatus,
          paymentStatusActionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
