/*
 * Binds the activity_jobs layout: four custom text views, a back image, a FrameLayout, a
 * LinearLayout, the toolbar and its title text. inflate creates the tree from the layout resource
 * and passes the root to bind, which searches nine children in a fixed order. Construction happens
 * only once every search returns a view. The first failed search throws NullPointerException
 * naming that child's id, and a root that is not a RelativeLayout throws ClassCastException at the
 * final cast.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class ActivityJobsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JobRabbitTextView btnAvailable;

  @NonNull
  public final ImageView btnBackJobs;

  @NonNull
  public final JobRabbitTextView btnBidded;

  @NonNull
  public final JobRabbitTextView btnConfirm;

  @NonNull
  public final JobRabbitTextView btnDirect;

  /**
   * Held as a FrameLayout; bind's assignment throws ClassCastException if the view under this id
   * is another type.
   */
  @NonNull
  public final FrameLayout jobLists;

  @NonNull
  public final LinearLayout layOne;

  @NonNull
  public final Toolbar tbProfile;

  @NonNull
  public final JobRabbitTextView toolbarProfile;

  /**
   * Takes the root plus nine children in the order bind searches them; only bind calls it.
   */
  private ActivityJobsBinding(@NonNull RelativeLayout rootView,
      @NonNull JobRabbitTextView btnAvailable, @NonNull ImageView btnBackJobs,
      @NonNull JobRabbitTextView btnBidded, @NonNull JobRabbitTextView btnConfirm,
      @NonNull JobRabbitTextView btnDirect, @NonNull FrameLayout jobLists,
      @NonNull LinearLayout layOne, @NonNull Toolbar tbProfile,
      @NonNull JobRabbitTextView toolbarProfile) {
    this.rootView = rootView;
    this.btnAvailable = btnAvailable;
    this.btnBackJobs = btnBackJobs;
    this.btnBidded = btnBidded;
    this.btnConfirm = btnConfirm;
    this.btnDirect = btnDirect;
    this.jobLists = jobLists;
    this.layOne = layOne;
    this.tbProfile = tbProfile;
    this.toolbarProfile = toolbarProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_jobs, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobsBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its id, so breaking out leaves the id of the first absent child
    // for the message below.
    missingId: {
      id = R.id.btn_available;
      JobRabbitTextView btnAvailable = ViewBindings.findChildViewById(rootView, id);
      if (btnAvailable == null) {
        break missingId;
      }

      id = R.id.btn_back_jobs;
      ImageView btnBackJobs = ViewBindings.findChildViewById(rootView, id);
      if (btnBackJobs == null) {
        break missingId;
      }

      id = R.id.btn_bidded;
      JobRabbitTextView btnBidded = ViewBindings.findChildViewById(rootView, id);
      if (btnBidded == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      JobRabbitTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_direct;
      JobRabbitTextView btnDirect = ViewBindings.findChildViewById(rootView, id);
      if (btnDirect == null) {
        break missingId;
      }

      id = R.id.job_lists;
      FrameLayout jobLists = ViewBindings.findChildViewById(rootView, id);
      if (jobLists == null) {
        break missingId;
      }

      id = R.id.lay_one;
      LinearLayout layOne = ViewBindings.findChildViewById(rootView, id);
      if (layOne == null) {
        break missingId;
      }

      id = R.id.tb_profile;
      Toolbar tbProfile = ViewBindings.findChildViewById(rootView, id);
      if (tbProfile == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      JobRabbitTextView toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      // All nine searches succeeded at this point.
      return new ActivityJobsBinding((RelativeLayout) rootView, btnAvailable, btnBackJobs, btnBidded,
          btnConfirm, btnDirect, jobLists, layOne, tbProfile, toolbarProfile);
    }
    // getResourceName gives the readable id name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
