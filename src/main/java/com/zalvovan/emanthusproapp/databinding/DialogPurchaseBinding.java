/*
 * Binds the dialog_purchase layout to typed fields so its eight child views need no repeated
 * lookups. Both inflate overloads end in bind, which can also take an already inflated root. bind
 * resolves every child before it constructs anything, so an instance exists only when all views
 * were found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;

public final class DialogPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are assigned once in the constructor, and bind's null checks are what back
   * their NonNull annotations.
   */
  @NonNull
  public final JobRabbitBoldTextView amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final LinearLayout creditsLayout;

  @NonNull
  public final JobRabbitBoldTextView desc;

  @NonNull
  public final JobRabbitBoldTextView numCredits;

  @NonNull
  public final JobRabbitBoldTextView pay;

  @NonNull
  public final JobRabbitBoldTextView title;

  @NonNull
  public final Toolbar toolbar;

  private DialogPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull JobRabbitBoldTextView amount, @NonNull LinearLayout amountLayout,
      @NonNull LinearLayout creditsLayout, @NonNull JobRabbitBoldTextView desc,
      @NonNull JobRabbitBoldTextView numCredits, @NonNull JobRabbitBoldTextView pay,
      @NonNull JobRabbitBoldTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.creditsLayout = creditsLayout;
    this.desc = desc;
    this.numCredits = numCredits;
    this.pay = pay;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters for the root.
    // With attachToParent true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break out of this label, it still holds the id
    // that was not found. Lookups run in the order written, so the first absent view is the one
    // reported.
    missingId: {
      id = R.id.amount;
      JobRabbitBoldTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.creditsLayout;
      LinearLayout creditsLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      JobRabbitBoldTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.numCredits;
      JobRabbitBoldTextView numCredits = ViewBindings.findChildViewById(rootView, id);
      if (numCredits == null) {
        break missingId;
      }

      id = R.id.pay;
      JobRabbitBoldTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.title;
      JobRabbitBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than as an absent view.
      return new DialogPurchaseBinding((LinearLayout) rootView, amount, amountLayout, creditsLayout,
          desc, numCredits, pay, title, toolbar);
    }
    // Example: if amount and amountLayout exist but creditsLayout is absent, id is
    // R.id.creditsLayout and the message ends with its resource name, of the form
    // package:id/creditsLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
