/*
 * Binds the views of the dialog_job_info_layout resource to typed final fields, so callers can
 * fill in a job's details without repeated lookups. Each inflate overload inflates the layout and
 * passes the root to bind. bind looks up all 27 child views by id in a fixed order and builds the
 * binding only when every one is found. The first id with no matching view stops the lookups and
 * becomes a NullPointerException naming that resource, so a layout edit that drops or renames a
 * view fails at bind time. getRoot returns the layout's RelativeLayout root.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

/**
 * Immutable holder: once bind returns, every public field refers to a view inside getRoot's tree
 * and none is null.
 */
public final class DialogJobInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed RelativeLayout because bind casts the inflated root to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final JobRabbitTextView descHeading;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView jobImage;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llInfoJobEnd;

  @NonNull
  public final LinearLayout llInfoJobStart;

  @NonNull
  public final LinearLayout llInfoJobType;

  @NonNull
  public final LinearLayout llInfoRequestDate;

  @NonNull
  public final LinearLayout llSpecialNotes;

  @NonNull
  public final LinearLayout llSubCategory;

  @NonNull
  public final LinearLayout pricePerHr;

  @NonNull
  public final JobRabbitTextView tvAddress;

  @NonNull
  public final JobRabbitTextView tvCategoryName;

  /**
   * Unlike its neighbouring text fields this one is a JobRabbitBoldTextView, so the view with id
   * tv_categoryinfo must be of that class or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final JobRabbitBoldTextView tvCategoryinfo;

  @NonNull
  public final JobRabbitTextView tvInfoJobDesc;

  @NonNull
  public final JobRabbitTextView tvInfoJobEnd;

  @NonNull
  public final JobRabbitTextView tvInfoJobStart;

  @NonNull
  public final JobRabbitTextView tvInfoJobTitle;

  @NonNull
  public final JobRabbitTextView tvInfoJobType;

  @NonNull
  public final JobRabbitTextView tvInfoNotes;

  @NonNull
  public final JobRabbitTextView tvInfoPayVia;

  @NonNull
  public final JobRabbitTextView tvInfoPricePerHour;

  @NonNull
  public final JobRabbitTextView tvInfoRequestDate;

  @NonNull
  public final JobRabbitTextView tvInfoUserPrice;

  @NonNull
  public final JobRabbitTextView tvSubCategory;

  @NonNull
  public final LinearLayout userPrice;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private DialogJobInfoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull JobRabbitTextView descHeading, @NonNull View divider, @NonNull ImageView jobImage,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llInfoJobEnd,
      @NonNull LinearLayout llInfoJobStart, @NonNull LinearLayout llInfoJobType,
      @NonNull LinearLayout llInfoRequestDate, @NonNull LinearLayout llSpecialNotes,
      @NonNull LinearLayout llSubCategory, @NonNull LinearLayout pricePerHr,
      @NonNull JobRabbitTextView tvAddress, @NonNull JobRabbitTextView tvCategoryName,
      @NonNull JobRabbitBoldTextView tvCategoryinfo, @NonNull JobRabbitTextView tvInfoJobDesc,
      @NonNull JobRabbitTextView tvInfoJobEnd, @NonNull JobRabbitTextView tvInfoJobStart,
      @NonNull JobRabbitTextView tvInfoJobTitle, @NonNull JobRabbitTextView tvInfoJobType,
      @NonNull JobRabbitTextView tvInfoNotes, @NonNull JobRabbitTextView tvInfoPayVia,
      @NonNull JobRabbitTextView tvInfoPricePerHour, @NonNull JobRabbitTextView tvInfoRequestDate,
      @NonNull JobRabbitTextView tvInfoUserPrice, @NonNull JobRabbitTextView tvSubCategory,
      @NonNull LinearLayout userPrice) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.descHeading = descHeading;
    this.divider = divider;
    this.jobImage = jobImage;
    this.llCategory = llCategory;
    this.llInfoJobEnd = llInfoJobEnd;
    this.llInfoJobStart = llInfoJobStart;
    this.llInfoJobType = llInfoJobType;
    this.llInfoRequestDate = llInfoRequestDate;
    this.llSpecialNotes = llSpecialNotes;
    this.llSubCategory = llSubCategory;
    this.pricePerHr = pricePerHr;
    this.tvAddress = tvAddress;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryinfo = tvCategoryinfo;
    this.tvInfoJobDesc = tvInfoJobDesc;
    this.tvInfoJobEnd = tvInfoJobEnd;
    this.tvInfoJobStart = tvInfoJobStart;
    this.tvInfoJobTitle = tvInfoJobTitle;
    this.tvInfoJobType = tvInfoJobType;
    this.tvInfoNotes = tvInfoNotes;
    this.tvInfoPayVia = tvInfoPayVia;
    this.tvInfoPricePerHour = tvInfoPricePerHour;
    this.tvInfoRequestDate = tvInfoRequestDate;
    this.tvInfoUserPrice = tvInfoUserPrice;
    this.tvSubCategory = tvSubCategory;
    this.userPrice = userPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller must attach
    // getRoot() to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate(..., true) would return the parent instead
    // of the new root, and bind needs the root. A non-null parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_job_info_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 27 ids, most often the root of
   * dialog_job_info_layout. The root itself must be a RelativeLayout, or the cast below throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static DialogJobInfoLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backBtn;
      // Searches rootView's children and their descendants for the id. If the id is present but
      // the view has another class, the assignment to the typed local throws ClassCastException
      // instead of taking the missing-view path.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        // Leaves the labelled block with id still set to the id that failed. If both tv_address
        // and user_price were missing, only tv_address would be reported, because lookups stop at
        // the first miss.
        break missingId;
      }

      id = R.id.descHeading;
      JobRabbitTextView descHeading = ViewBindings.findChildViewById(rootView, id);
      if (descHeading == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.jobImage;
      ImageView jobImage = ViewBindings.findChildViewById(rootView, id);
      if (jobImage == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_infoJobEnd;
      LinearLayout llInfoJobEnd = ViewBindings.findChildViewById(rootView, id);
      if (llInfoJobEnd == null) {
        break missingId;
      }

      id = R.id.ll_infoJobStart;
      LinearLayout llInfoJobStart = ViewBindings.findChildViewById(rootView, id);
      if (llInfoJobStart == null) {
        break missingId;
      }

      id = R.id.ll_infoJobType;
      LinearLayout llInfoJobType = ViewBindings.findChildViewById(rootView, id);
      if (llInfoJobType == null) {
        break missingId;
      }

      id = R.id.ll_infoRequestDate;
      LinearLayout llInfoRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (llInfoRequestDate == null) {
        break missingId;
      }

      id = R.id.ll_specialNotes;
      LinearLayout llSpecialNotes = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialNotes == null) {
        break missingId;
      }

      id = R.id.ll_subCategory;
      LinearLayout llSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (llSubCategory == null) {
        break missingId;
      }

      id = R.id.price_per_hr;
      LinearLayout pricePerHr = ViewBindings.findChildViewById(rootView, id);
      if (pricePerHr == null) {
        break missingId;
      }

      id = R.id.tv_address;
      JobRabbitTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_categoryName;
      JobRabbitTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_categoryinfo;
      JobRabbitBoldTextView tvCategoryinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryinfo == null) {
        break missingId;
      }

      id = R.id.tv_infoJobDesc;
      JobRabbitTextView tvInfoJobDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoJobDesc == null) {
        break missingId;
      }

      id = R.id.tv_infoJobEnd;
      JobRabbitTextView tvInfoJobEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoJobEnd == null) {
        break missingId;
      }

      id = R.id.tv_infoJobStart;
      JobRabbitTextView tvInfoJobStart = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoJobStart == null) {
        break missingId;
      }

      id = R.id.tv_infoJobTitle;
      JobRabbitTextView tvInfoJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_infoJobType;
      JobRabbitTextView tvInfoJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoJobType == null) {
        break missingId;
      }

      id = R.id.tv_infoNotes;
      JobRabbitTextView tvInfoNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNotes == null) {
        break missingId;
      }

      id = R.id.tv_infoPayVia;
      JobRabbitTextView tvInfoPayVia = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPayVia == null) {
        break missingId;
      }

      id = R.id.tv_infoPricePerHour;
      JobRabbitTextView tvInfoPricePerHour = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPricePerHour == null) {
        break missingId;
      }

      id = R.id.tv_infoRequestDate;
      JobRabbitTextView tvInfoRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoRequestDate == null) {
        break missingId;
      }

      id = R.id.tv_infoUserPrice;
      JobRabbitTextView tvInfoUserPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoUserPrice == null) {
        break missingId;
      }

      id = R.id.tv_subCategory;
      JobRabbitTextView tvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategory == null) {
        break missingId;
      }

      id = R.id.user_price;
      LinearLayout userPrice = ViewBindings.findChildViewById(rootView, id);
      if (userPrice == null) {
        break missingId;
      }

      // Reached only when no break ran, so every argument is non-null here. The argument order
      // must match the constructor's parameter order, because several of them share a type.
      return new DialogJobInfoLayoutBinding((RelativeLayout) rootView, backBtn, descHeading,
          divider, jobImage, llCategory, llInfoJobEnd, llInfoJobStart, llInfoJobType,
          llInfoRequestDate, llSpecialNotes, llSubCategory, pricePerHr, tvAddress, tvCategoryName,
          tvCategoryinfo, tvInfoJobDesc, tvInfoJobEnd, tvInfoJobStart, tvInfoJobTitle, tvInfoJobType,
          tvInfoNotes, tvInfoPayVia, tvInfoPricePerHour, tvInfoRequestDate, tvInfoUserPrice,
          tvSubCategory, userPrice);
    }
    // Resource name in the form package:type/entry, for example
    // "com.zalvovan.emanthusproapp:id/tv_address".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a structural mismatch between this class and the layout, not for missing data, so
    // it points to the layout resource rather than to runtime input.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
