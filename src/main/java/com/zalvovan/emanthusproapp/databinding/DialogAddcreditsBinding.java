/*
 * Wraps dialog_addcredits. inflate creates the tree, and bind checks four required views: a
 * Button, one JobRabbitEditText and two JobRabbitTextView fields. Those views, together with the
 * root cast to RelativeLayout, go through the private constructor into public final fields. A
 * binding is never created with a missing view; bind throws instead. Calls flow inflate, then
 * bind, then the constructor.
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

public final class DialogAddcreditsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bnCreditSubmit;

  @NonNull
  public final JobRabbitEditText etCredit;

  @NonNull
  public final JobRabbitTextView perCreditAmount;

  @NonNull
  public final JobRabbitTextView tvPaymentMode;

  private DialogAddcreditsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bnCreditSubmit, @NonNull JobRabbitEditText etCredit,
      @NonNull JobRabbitTextView perCreditAmount, @NonNull JobRabbitTextView tvPaymentMode) {
    this.rootView = rootView;
    this.bnCreditSubmit = bnCreditSubmit;
    this.etCredit = etCredit;
    this.perCreditAmount = perCreditAmount;
    this.tvPaymentMode = tvPaymentMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddcreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddcreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so root is this layout's top view, not parent;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.dialog_addcredits, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddcreditsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so on a break id tells which view was
    // missing. Example: if et_credit is absent, bn_creditSubmit passes, et_credit fails, and
    // perCreditAmount and tv_payment_mode are never checked.
    missingId: {
      id = R.id.bn_creditSubmit;
      Button bnCreditSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bnCreditSubmit == null) {
        break missingId;
      }

      id = R.id.et_credit;
      JobRabbitEditText etCredit = ViewBindings.findChildViewById(rootView, id);
      if (etCredit == null) {
        break missingId;
      }

      id = R.id.perCreditAmount;
      JobRabbitTextView perCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (perCreditAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_mode;
      JobRabbitTextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      // All four views were found; the root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new DialogAddcreditsBinding((RelativeLayout) rootView, bnCreditSubmit, etCredit,
          perCreditAmount, tvPaymentMode);
    }
    // The message carries the full resource name of the first missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
