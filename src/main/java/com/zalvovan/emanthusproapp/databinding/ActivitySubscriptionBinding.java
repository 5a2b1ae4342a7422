/*
 * Wraps the subscription list layout: inflate loads R.layout.activity_subscription and optionally
 * attaches it, and bind resolves the progress bar, empty-result text, recycler and toolbar by id.
 * The lookups stop at the first absent view and throw a NullPointerException naming it, so a
 * returned binding has every field set. The subcribeactivity field is not looked up at all: it is
 * the root itself, so it and getRoot() return the same object.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView nothingFound;

  /**
   * Same object as rootView, set by the cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout subcribeactivity;

  @NonNull
  public final RecyclerView subscriptionRecycler;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySubscriptionBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading,
      @NonNull TextView nothingFound, @NonNull LinearLayout subcribeactivity,
      @NonNull RecyclerView subscriptionRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loading = loading;
    this.nothingFound = nothingFound;
    this.subcribeactivity = subcribeactivity;
    this.subscriptionRecycler = subscriptionRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nothingFound;
      TextView nothingFound = ViewBindings.findChildViewById(rootView, id);
      if (nothingFound == null) {
        break missingId;
      }

      // No lookup and no id change here, because the root itself serves as this view; this step
      // cannot break out, but the cast needs the root to be a LinearLayout.
      LinearLayout subcribeactivity = (LinearLayout) rootView;

      id = R.id.subscriptionRecycler;
      RecyclerView subscriptionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySubscriptionBinding((LinearLayout) rootView, loading, nothingFound,
          subcribeactivity, subscriptionRecycler, toolbar);
    }
    // Runs only after a break; id is the last value assigned before it, which belongs to the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
