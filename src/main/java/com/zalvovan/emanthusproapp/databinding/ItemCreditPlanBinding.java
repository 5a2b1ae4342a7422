/*
 * Holds typed references to the views of the item_credit_plan layout, a CardView whose descendants
 * include text views, three LinearLayout containers and an icon, so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by id and either returns a fully populated instance or throws,
 * naming the first id it could not find. Every field is final and is set once in the private
 * constructor, which only bind calls.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class ItemCreditPlanBinding implements ViewBinding {
  /**
   * The inflated CardView itself; bind passes this same object as layout, so getRoot() and the
   * layout field refer to one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final JobRabbitTextView amount;

  @NonNull
  public final JobRabbitBoldTextView cancel;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final JobRabbitTextView cancelReason;

  @NonNull
  public final LinearLayout creditLayout;

  @NonNull
  public final JobRabbitTextView description;

  /**
   * Not a child lookup: bind fills this by casting the root, so it is never a separate view inside
   * the card.
   */
  @NonNull
  public final CardView layout;

  @NonNull
  public final JobRabbitTextView numCreditsPurchased;

  @NonNull
  public final LinearLayout paidLayout;

  @NonNull
  public final JobRabbitTextView paymentId;

  @NonNull
  public final JobRabbitTextView paymentStatus;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final JobRabbitBoldTextView title;

  /**
   * Private, so an instance exists only after bind has found every child; none of the public
   * fields can be null on a returned binding.
   */
  private ItemCreditPlanBinding(@NonNull CardView rootView, @NonNull JobRabbitTextView amount,
      @NonNull JobRabbitBoldTextView cancel, @NonNull LinearLayout cancelLayout,
      @NonNull JobRabbitTextView cancelReason, @NonNull LinearLayout creditLayout,
      @NonNull JobRabbitTextView description, @NonNull CardView layout,
      @NonNull JobRabbitTextView numCreditsPurchased, @NonNull LinearLayout paidLayout,
      @NonNull JobRabbitTextView paymentId, @NonNull JobRabbitTextView paymentStatus,
      @NonNull ImageView rightIcon, @NonNull JobRabbitBoldTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.cancel = cancel;
    this.cancelLayout = cancelLayout;
    this.cancelReason = cancelReason;
    this.creditLayout = creditLayout;
    this.description = description;
    this.layout = layout;
    this.numCreditsPurchased = numCreditsPurchased;
    this.paidLayout = paidLayout;
    this.paymentId = paymentId;
    this.paymentStatus = paymentStatus;
    this.rightIcon = rightIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemCreditPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ItemCreditPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent, which bind needs; a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_credit_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every listed id to be present among the root's descendants; a single missing view
   * fails the whole bind instead of yielding a partial binding.
   */
  @NonNull
  public static ItemCreditPlanBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break skips the return and falls through to the throw below, so only a
    // complete set of views reaches the constructor.
    missingId: {
      // Each id is assigned before its lookup, so when a lookup returns null and breaks, id still
      // holds the id of the view that was missing.
      id = R.id.amount;
      JobRabbitTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel;
      JobRabbitBoldTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancel_reason;
      JobRabbitTextView cancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason == null) {
        break missingId;
      }

      id = R.id.credit_layout;
      LinearLayout creditLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditLayout == null) {
        break missingId;
      }

      id = R.id.description;
      JobRabbitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Reached only after the first six children were found; the cast throws ClassCastException
      // if the root is not a CardView.
      CardView layout = (CardView) rootView;

      id = R.id.numCreditsPurchased;
      JobRabbitTextView numCreditsPurchased = ViewBindings.findChildViewById(rootView, id);
      if (numCreditsPurchased == null) {
        break missingId;
      }

      id = R.id.paidLayout;
      LinearLayout paidLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidLayout == null) {
        break missingId;
      }

      id = R.id.paymentId;
      JobRabbitTextView paymentId = ViewBindings.findChildViewById(rootView, id);
      if (paymentId == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      JobRabbitTextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title;
      JobRabbitBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCreditPlanBinding((CardView) rootView, amount, cancel, cancelLayout,
          cancelReason, creditLayout, description, layout, numCreditsPurchased, paidLayout,
          paymentId, paymentStatus, rightIcon, title);
    }
    // Example: if every lookup up to numCreditsPurchased succeeds but paidLayout is absent, id
    // still holds R.id.paidLayout, and getResourceName turns it into the full resource name placed
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
