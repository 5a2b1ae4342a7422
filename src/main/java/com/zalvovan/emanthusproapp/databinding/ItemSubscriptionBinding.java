/*
 * Gives typed access to the views of the item_subscription layout, a CardView holding text views,
 * a divider, and two LinearLayout containers named for paid and not-paid states. inflate creates
 * the tree and passes its root to bind. bind finds each required descendant by id and returns a
 * complete instance, or throws naming the first id it could not locate. Fields are final and are
 * set once by the private constructor.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class ItemSubscriptionBinding implements ViewBinding {
  /**
   * Same object as cardView; bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final JobRabbitTextView amount;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final JobRabbitTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout notPaidLayout;

  @NonNull
  public final LinearLayout paidLayout;

  /**
   * Typed as a plain TextView, unlike most text fields here, so any TextView at this id satisfies
   * the lookup.
   */
  @NonNull
  public final TextView paymentId;

  @NonNull
  public final JobRabbitTextView purchase;

  @NonNull
  public final TextView subscriptionStatus;

  @NonNull
  public final JobRabbitTextView title;

  private ItemSubscriptionBinding(@NonNull CardView rootView, @NonNull JobRabbitTextView amount,
      @NonNull CardView cardView, @NonNull JobRabbitTextView description, @NonNull View divider,
      @NonNull LinearLayout notPaidLayout, @NonNull LinearLayout paidLayout,
      @NonNull TextView paymentId, @NonNull JobRabbitTextView purchase,
      @NonNull TextView subscriptionStatus, @NonNull JobRabbitTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.cardView = cardView;
    this.description = description;
    this.divider = divider;
    this.notPaidLayout = notPaidLayout;
    this.paidLayout = paidLayout;
    this.paymentId = paymentId;
    this.purchase = purchase;
    this.subscriptionStatus = subscriptionStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with attachToRoot false keeps
   * the returned view the new root, which bind needs, while parent still supplies layout params.
   */
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it on the missing view's
    // id.
    missingId: {
      id = R.id.amount;
      JobRabbitTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The root is the card itself; casting here, after amount was found, throws
      // ClassCastException for a non-CardView root.
      CardView cardView = (CardView) rootView;

      id = R.id.description;
      JobRabbitTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      // Kept as a plain View, so a view of any type at this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.notPaidLayout;
      LinearLayout notPaidLayout = ViewBindings.findChildViewById(rootView, id);
      if (notPaidLayout == null) {
        break missingId;
      }

      id = R.id.paidLayout;
      LinearLayout paidLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidLayout == null) {
        break missingId;
      }

      id = R.id.paymentId;
      TextView paymentId = ViewBindings.findChildViewById(rootView, id);
      if (paymentId == null) {
        break missingId;
      }

      id = R.id.purchase;
      JobRabbitTextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.subscriptionStatus;
      TextView subscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      id = R.id.title;
      JobRabbitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSubscriptionBinding((CardView) rootView, amount, cardView, description,
          divider, notPaidLayout, paidLayout, paymentId, purchase, subscriptionStatus, title);
    }
    // Example: if amount through subscriptionStatus are found but title is missing, id is
    // R.id.title, and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
