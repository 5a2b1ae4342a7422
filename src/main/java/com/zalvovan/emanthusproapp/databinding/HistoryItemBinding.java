/*
 * Gives typed access to the six child views of the history_item layout: a RelativeLayout root with
 * a round image and five custom text views. inflate creates the tree and bind resolves each child
 * by id. bind returns a binding only when all six are present; otherwise it throws an error naming
 * the first missing id.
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
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHistoryImg;

  @NonNull
  public final JobRabbitTextView tvHistoryDate;

  @NonNull
  public final JobRabbitTextView tvHistoryDriverName;

  @NonNull
  public final JobRabbitTextView tvHistoryServiceType;

  @NonNull
  public final JobRabbitTextView tvHistorySource;

  @NonNull
  public final JobRabbitTextView tvHistoryTotal;

  /**
   * Only bind calls this, so every argument has already been checked non-null.
   */
  private HistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHistoryImg, @NonNull JobRabbitTextView tvHistoryDate,
      @NonNull JobRabbitTextView tvHistoryDriverName,
      @NonNull JobRabbitTextView tvHistoryServiceType,
      @NonNull JobRabbitTextView tvHistorySource, @NonNull JobRabbitTextView tvHistoryTotal) {
    this.rootView = rootView;
    this.ivHistoryImg = ivHistoryImg;
    this.tvHistoryDate = tvHistoryDate;
    this.tvHistoryDriverName = tvHistoryDriverName;
    this.tvHistoryServiceType = tvHistoryServiceType;
    this.tvHistorySource = tvHistorySource;
    this.tvHistoryTotal = tvHistoryTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params, but attachment is refused here so that bind receives the
    // item's own root. Passing false for attachToParent leaves adding the view to whoever owns
    // parent.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Worked case: if tv_history_source is absent, the first four lookups succeed and id then
      // holds R.id.tv_history_source. The break skips tv_history_total, and the message names
      // tv_history_source.
      id = R.id.iv_history_img;
      CircleImageView ivHistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryImg == null) {
        break missingId;
      }

      id = R.id.tv_history_date;
      JobRabbitTextView tvHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDate == null) {
        break missingId;
      }

      id = R.id.tv_history_driver_name;
      JobRabbitTextView tvHistoryDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDriverName == null) {
        break missingId;
      }

      id = R.id.tv_history_service_type;
      JobRabbitTextView tvHistoryServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryServiceType == null) {
        break missingId;
      }

      id = R.id.tv_history_source;
      JobRabbitTextView tvHistorySource = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySource == null) {
        break missingId;
      }

      id = R.id.tv_history_total;
      JobRabbitTextView tvHistoryTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTotal == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all six children are found. A root of
      // another type throws ClassCastException instead of the missing-view error.
      return new HistoryItemBinding((RelativeLayout) rootView, ivHistoryImg, tvHistoryDate,
          tvHistoryDriverName, tvHistoryServiceType, tvHistorySource, tvHistoryTotal);
    }
    // The id left by the lookup that broke out is turned into its full resource name, so the
    // message identifies the view without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
