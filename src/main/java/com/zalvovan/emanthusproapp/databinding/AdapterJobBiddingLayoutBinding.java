/*
 * Binds the adapter_job_bidding_layout tree, exposing one circular image and six text views for a
 * single bidding row. inflate loads the layout and hands its root to bind. bind looks up seven ids
 * in a fixed order and constructs the holder only once all are present, so a constructed instance
 * never has a null field. Callers read the public final fields and getRoot, and nothing in the
 * holder changes after construction.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterJobBiddingLayoutBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivBidding;

  @NonNull
  public final JobRabbitBoldTextView tvJobCharges;

  @NonNull
  public final JobRabbitBoldTextView tvJobDesc;

  @NonNull
  public final JobRabbitBoldTextView tvJobServiceType;

  @NonNull
  public final JobRabbitTextView tvJobStatus;

  @NonNull
  public final JobRabbitTextView tvServiceDate;

  @NonNull
  public final JobRabbitTextView tvServiceTitle;

  private AdapterJobBiddingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivBidding, @NonNull JobRabbitBoldTextView tvJobCharges,
      @NonNull JobRabbitBoldTextView tvJobDesc, @NonNull JobRabbitBoldTextView tvJobServiceType,
      @NonNull JobRabbitTextView tvJobStatus, @NonNull JobRabbitTextView tvServiceDate,
      @NonNull JobRabbitTextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivBidding = ivBidding;
    this.tvJobCharges = tvJobCharges;
    this.tvJobDesc = tvJobDesc;
    this.tvJobServiceType = tvJobServiceType;
    this.tvJobStatus = tvJobStatus;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJobBiddingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the row's root element no layout parameters from its XML,
    // and the view stays detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJobBiddingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_job_bidding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJobBiddingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks run in declaration order from iv_bidding to tv_service_title, so when several views
    // are absent the exception names only the first. For example, a layout lacking both
    // tv_job_desc and tv_jobStatus reports tv_job_desc.
    missingId: {
      id = R.id.iv_bidding;
      CircleImageView ivBidding = ViewBindings.findChildViewById(rootView, id);
      if (ivBidding == null) {
        break missingId;
      }

      id = R.id.tv_job_charges;
      JobRabbitBoldTextView tvJobCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCharges == null) {
        break missingId;
      }

      id = R.id.tv_job_desc;
      JobRabbitBoldTextView tvJobDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDesc == null) {
        break missingId;
      }

      // The ids here mix naming styles (tv_job_serviceType, tv_jobStatus). They must match the
      // layout file exactly, or the lookup returns null and bind throws.
      id = R.id.tv_job_serviceType;
      JobRabbitBoldTextView tvJobServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobServiceType == null) {
        break missingId;
      }

      id = R.id.tv_jobStatus;
      JobRabbitTextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tv_service_date;
      JobRabbitTextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      JobRabbitTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // A layout whose root element is not a RelativeLayout fails at this cast with
      // ClassCastException, and it does so only after all seven lookups have succeeded.
      return new AdapterJobBiddingLayoutBinding((RelativeLayout) rootView, ivBidding, tvJobCharges,
          tvJobDesc, tvJobServiceType, tvJobStatus, tvServiceDate, tvServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
