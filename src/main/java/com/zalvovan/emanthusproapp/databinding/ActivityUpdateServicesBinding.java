/*
 * Wraps the update-services layout: inflate loads R.layout.activity_update_services, optionally
 * attaches it, and hands the root to bind. bind resolves eight child views by id: the subscribe
 * button and back image, two layouts, the toolbar with its header text, and the recycler. Each
 * lookup must succeed in turn. The first absent view ends the block, and the method throws a
 * NullPointerException naming that view's resource id. A returned binding therefore has all fields
 * non-null and keeps no other state.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusproapp.utils.JobRabbitButton;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class ActivityUpdateServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JobRabbitButton btnSubscribeService;

  @NonNull
  public final ImageView iBack;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup and callers get no
   * narrower type.
   */
  @NonNull
  public final View layoutDisable;

  @NonNull
  public final JobRabbitBoldTextView noServicesFound;

  @NonNull
  public final LinearLayout toSubscribeLayout;

  @NonNull
  public final JobRabbitTextView toolbarHeader;

  @NonNull
  public final Toolbar toolbarServices;

  @NonNull
  public final RecyclerView updateServicesRecycler;

  private ActivityUpdateServicesBinding(@NonNull LinearLayout rootView,
      @NonNull JobRabbitButton btnSubscribeService, @NonNull ImageView iBack,
      @NonNull View layoutDisable, @NonNull JobRabbitBoldTextView noServicesFound,
      @NonNull LinearLayout toSubscribeLayout, @NonNull JobRabbitTextView toolbarHeader,
      @NonNull Toolbar toolbarServices, @NonNull RecyclerView updateServicesRecycler) {
    this.rootView = rootView;
    this.btnSubscribeService = btnSubscribeService;
    this.iBack = iBack;
    this.layoutDisable = layoutDisable;
    this.noServicesFound = noServicesFound;
    this.toSubscribeLayout = toSubscribeLayout;
    this.toolbarHeader = toolbarHeader;
    this.toolbarServices = toolbarServices;
    this.updateServicesRecycler = updateServicesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent only supplies layout params; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent.
      id = R.id.btn_subscribe_service;
      JobRabbitButton btnSubscribeService = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeService == null) {
        break missingId;
      }

      id = R.id.i_back;
      ImageView iBack = ViewBindings.findChildViewById(rootView, id);
      if (iBack == null) {
        break missingId;
      }

      id = R.id.layoutDisable;
      View layoutDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisable == null) {
        break missingId;
      }

      id = R.id.noServicesFound;
      JobRabbitBoldTextView noServicesFound = ViewBindings.findChildViewById(rootView, id);
      if (noServicesFound == null) {
        break missingId;
      }

      // A nested container is found the same way as the leaf views, since the search covers every
      // view below the root, though not the root itself.
      id = R.id.toSubscribeLayout;
      LinearLayout toSubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (toSubscribeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      JobRabbitTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_services;
      Toolbar toolbarServices = ViewBindings.findChildViewById(rootView, id);
      if (toolbarServices == null) {
        break missingId;
      }

      id = R.id.updateServicesRecycler;
      RecyclerView updateServicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (updateServicesRecycler == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views; the cast requires the root to be a
      // LinearLayout.
      return new ActivityUpdateServicesBinding((LinearLayout) rootView, btnSubscribeService, iBack,
          layoutDisable, noServicesFound, toSubscribeLayout, toolbarHeader, toolbarServices,
          updateServicesRecycler);
    }
    // id holds whichever value was assigned last before the break, which is the id of the view
    // found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
