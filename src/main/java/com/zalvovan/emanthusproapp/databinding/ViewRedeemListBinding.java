/*
 * Wraps the view_redeem_list layout: a RelativeLayout root whose seven required children are a
 * cancel button, four text views, a LinearLayout and a status image. inflate turns the layout
 * resource into a tree and passes its root to bind. bind resolves each child id in sequence and
 * only then calls the private constructor, so a returned binding has every field set. A missing
 * child stops the sequence and produces a NullPointerException naming its resource.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;

public final class ViewRedeemListBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind casts the root to RelativeLayout before storing
   * it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView paid;

  @NonNull
  public final TextView requestamount;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusimage;

  /**
   * Private, so callers must go through bind or inflate, which guarantee that all seven views
   * exist.
   */
  private ViewRedeemListBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull TextView date, @NonNull LinearLayout followLayout, @NonNull TextView paid,
      @NonNull TextView requestamount, @NonNull TextView status, @NonNull ImageView statusimage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.date = date;
    this.followLayout = followLayout;
    this.paid = paid;
    this.requestamount = requestamount;
    this.status = status;
    this.statusimage = statusimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedeemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedeemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout parameters; the root is added to it solely in
    // the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_redeem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order cancel, date, followLayout, paid, requestamount, status,
   * statusimage. If date and status are both missing, id is R.id.date at the break because date
   * comes first, and status is never checked.
   */
  @NonNull
  public static ViewRedeemListBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.followLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.paid;
      TextView paid = ViewBindings.findChildViewById(rootView, id);
      if (paid == null) {
        break missingId;
      }

      id = R.id.requestamount;
      TextView requestamount = ViewBindings.findChildViewById(rootView, id);
      if (requestamount == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusimage;
      ImageView statusimage = ViewBindings.findChildViewById(rootView, id);
      if (statusimage == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every child was
      // found.
      return new ViewRedeemListBinding((RelativeLayout) rootView, cancel, date, followLayout, paid,
          requestamount, status, statusimage);
    }
    // Only a break reaches this line; getResourceName turns the failing id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
