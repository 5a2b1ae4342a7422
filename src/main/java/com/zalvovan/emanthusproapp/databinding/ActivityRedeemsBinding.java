/*
 * Binds the redeems layout: a CoordinatorLayout root with a LinearLayout container, text views
 * named total, paid, remaining and nodata, a redeem button, a swipe-refresh layout, a RecyclerView
 * and a toolbar. inflate builds the tree detached and adds it to the parent only on request before
 * delegating to bind. bind resolves nine children by id and builds the binding only if every one
 * is found. The root has no field besides rootView, and container is a child found by id, not the
 * root.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;

public final class ActivityRedeemsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A child LinearLayout found by R.id.container, distinct from the CoordinatorLayout root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final TextView paid;

  @NonNull
  public final Button redeem;

  @NonNull
  public final TextView remaining;

  /**
   * Found by searching under the root like every other field, so its position in the tree, and
   * whether the list sits inside it, does not affect bind.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final RecyclerView videoslist;

  private ActivityRedeemsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView nodata, @NonNull TextView paid,
      @NonNull Button redeem, @NonNull TextView remaining, @NonNull SwipeRefreshLayout swipe,
      @NonNull Toolbar toolbar, @NonNull TextView total, @NonNull RecyclerView videoslist) {
    this.rootView = rootView;
    this.container = container;
    this.nodata = nodata;
    this.paid = paid;
    this.redeem = redeem;
    this.remaining = remaining;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.total = total;
    this.videoslist = videoslist;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_redeems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, and the first miss is the one reported. For example, a layout
      // missing both paid and videoslist names paid.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.paid;
      TextView paid = ViewBindings.findChildViewById(rootView, id);
      if (paid == null) {
        break missingId;
      }

      id = R.id.redeem;
      Button redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      id = R.id.remaining;
      TextView remaining = ViewBindings.findChildViewById(rootView, id);
      if (remaining == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.videoslist;
      RecyclerView videoslist = ViewBindings.findChildViewById(rootView, id);
      if (videoslist == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityRedeemsBinding((CoordinatorLayout) rootView, container, nodata, paid,
          redeem, remaining, swipe, toolbar, total, videoslist);
    }
    // Converts the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
