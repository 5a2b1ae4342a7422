/*
 * Binds the history_full_view layout, whose root is a ScrollView, to 28 typed child views. These
 * cover price and payment text, three floating action buttons, before and after images, a rating
 * bar, a round profile image and toolbar parts. inflate builds the tree and hands it to bind. bind
 * walks the ids in a fixed order and stops at the first one not found, reporting it by name;
 * otherwise it passes all 28 views plus the root to the private constructor. Callers then read the
 * public final fields directly, and no other state is kept.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance is tied to the one view tree it was bound from. The final fields cannot be
 * repointed, so a different tree needs a fresh call to inflate or bind.
 */
public final class HistoryFullViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final JobRabbitBoldTextView adminAmount;

  @NonNull
  public final ImageView btnBackFull;

  @NonNull
  public final FloatingActionButton btnFloatingCall;

  @NonNull
  public final FloatingActionButton btnFloatingInfo;

  @NonNull
  public final FloatingActionButton btnFloatingQueAns;

  @NonNull
  public final Button btnUpdatePayment;

  @NonNull
  public final LinearLayout controlContainer;

  @NonNull
  public final LinearLayout imgLay;

  @NonNull
  public final LinearLayout invoiceLayout;

  @NonNull
  public final ImageView ivAfter;

  @NonNull
  public final ImageView ivBefore;

  @NonNull
  public final SimpleRatingBar jobRatingBar;

  @NonNull
  public final CircleImageView jobUserPic;

  @NonNull
  public final ImageView jobdetailedMapView;

  @NonNull
  public final RelativeLayout layImages;

  @NonNull
  public final JobRabbitBoldTextView paymentMode;

  @NonNull
  public final JobRabbitBoldTextView price;

  @NonNull
  public final JobRabbitBoldTextView priceType;

  @NonNull
  public final RelativeLayout reqLayout;

  @NonNull
  public final Toolbar tbProfile;

  @NonNull
  public final JobRabbitTextView toolbarProfile;

  @NonNull
  public final JobRabbitBoldTextView total;

  @NonNull
  public final JobRabbitBoldTextView totalHrs;

  @NonNull
  public final JobRabbitBoldTextView tvJobClientName;

  @NonNull
  public final JobRabbitTextView tvJobClientType;

  @NonNull
  public final JobRabbitTextView tvPaymentType;

  @NonNull
  public final JobRabbitTextView tvReqDate;

  @NonNull
  public final JobRabbitBoldTextView tvTotalPrice;

  /**
   * Parameters come in the same order in which bind finds the views. Many neighbours share a type,
   * for example several bold text views in a row, so swapping two of them would still compile but
   * silently mislabel fields. Keep this list and the call at the end of bind in step.
   */
  private HistoryFullViewBinding(@NonNull ScrollView rootView,
      @NonNull JobRabbitBoldTextView adminAmount, @NonNull ImageView btnBackFull,
      @NonNull FloatingActionButton btnFloatingCall, @NonNull FloatingActionButton btnFloatingInfo,
      @NonNull FloatingActionButton btnFloatingQueAns, @NonNull Button btnUpdatePayment,
      @NonNull LinearLayout controlContainer, @NonNull LinearLayout imgLay,
      @NonNull LinearLayout invoiceLayout, @NonNull ImageView ivAfter, @NonNull ImageView ivBefore,
      @NonNull SimpleRatingBar jobRatingBar, @NonNull CircleImageView jobUserPic,
      @NonNull ImageView jobdetailedMapView, @NonNull RelativeLayout layImages,
      @NonNull JobRabbitBoldTextView paymentMode, @NonNull JobRabbitBoldTextView price,
      @NonNull JobRabbitBoldTextView priceType, @NonNull RelativeLayout reqLayout,
      @NonNull Toolbar tbProfile, @NonNull JobRabbitTextView toolbarProfile,
      @NonNull JobRabbitBoldTextView total, @NonNull JobRabbitBoldTextView totalHrs,
      @NonNull JobRabbitBoldTextView tvJobClientName, @NonNull JobRabbitTextView tvJobClientType,
      @NonNull JobRabbitTextView tvPaymentType, @NonNull JobRabbitTextView tvReqDate,
      @NonNull JobRabbitBoldTextView tvTotalPrice) {
    // These are plain assignments with no checks. The non-null guarantee comes entirely from bind
    // having rejected every null before this runs.
    this.rootView = rootView;
    this.adminAmount = adminAmount;
    this.btnBackFull = btnBackFull;
    this.btnFloatingCall = btnFloatingCall;
    this.btnFloatingInfo = btnFloatingInfo;
    this.btnFloatingQueAns = btnFloatingQueAns;
    this.btnUpdatePayment = btnUpdatePayment;
    this.controlContainer = controlContainer;
    this.imgLay = imgLay;
    this.invoiceLayout = invoiceLayout;
    this.ivAfter = ivAfter;
    this.ivBefore = ivBefore;
    this.jobRatingBar = jobRatingBar;
    this.jobUserPic = jobUserPic;
    this.jobdetailedMapView = jobdetailedMapView;
    this.layImages = layImages;
    this.paymentMode = paymentMode;
    this.price = price;
    this.priceType = priceType;
    this.reqLayout = reqLayout;
    this.tbProfile = tbProfile;
    this.toolbarProfile = toolbarProfile;
    this.total = total;
    this.totalHrs = totalHrs;
    this.tvJobClientName = tvJobClientName;
    this.tvJobClientType = tvJobClientType;
    this.tvPaymentType = tvPaymentType;
    this.tvReqDate = tvReqDate;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root, which is the view to hand to a window or container; the child
    // fields are all inside it.
    return rootView;
  }

  @NonNull
  public static HistoryFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container shapes the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the returned View is the layout root and not parent,
    // which is what bind needs. parent here only supplies layout params.
    View root = inflater.inflate(R.layout.history_full_view, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation has the same effect as attaching during inflation.
      // It needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFullViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This sequence fixes which id is reported when several are missing, because only the first
      // absent one reaches the error. For example, if both price and total are absent, the lookup
      // for price breaks out first and the message names price.
      id = R.id.adminAmount;
      // findChildViewById infers its return type from this variable. A view that has this id but a
      // different class would therefore fail with ClassCastException on assignment instead of
      // giving the missing-view message.
      JobRabbitBoldTextView adminAmount = ViewBindings.findChildViewById(rootView, id);
      if (adminAmount == null) {
        break missingId;
      }

      id = R.id.btn_back_full;
      ImageView btnBackFull = ViewBindings.findChildViewById(rootView, id);
      if (btnBackFull == null) {
        break missingId;
      }

      id = R.id.btn_floating_call;
      FloatingActionButton btnFloatingCall = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingCall == null) {
        break missingId;
      }

      id = R.id.btn_floating_info;
      FloatingActionButton btnFloatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingInfo == null) {
        break missingId;
      }

      id = R.id.btn_floating_queAns;
      FloatingActionButton btnFloatingQueAns = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingQueAns == null) {
        break missingId;
      }

      id = R.id.btn_update_payment;
      Button btnUpdatePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePayment == null) {
        break missingId;
      }

      id = R.id.controlContainer;
      LinearLayout controlContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.id.img_lay;
      LinearLayout imgLay = ViewBindings.findChildViewById(rootView, id);
      if (imgLay == null) {
        break missingId;
      }

      id = R.id.invoice_layout;
      LinearLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
        break missingId;
      }

      id = R.id.iv_after;
      ImageView ivAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivAfter == null) {
        break missingId;
      }

      id = R.id.iv_before;
      ImageView ivBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivBefore == null) {
        break missingId;
      }

      id = R.id.job_rating_bar;
      SimpleRatingBar jobRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (jobRatingBar == null) {
        break missingId;
      }

      id = R.id.job_user_pic;
      CircleImageView jobUserPic = ViewBindings.findChildViewById(rootView, id);
      if (jobUserPic == null) {
        break missingId;
      }

      id = R.id.jobdetailedMapView;
      ImageView jobdetailedMapView = ViewBindings.findChildViewById(rootView, id);
      if (jobdetailedMapView == null) {
        break missingId;
      }

      id = R.id.lay_images;
      RelativeLayout layImages = ViewBindings.findChildViewById(rootView, id);
      if (layImages == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      JobRabbitBoldTextView paymentMode = ViewBindings.findChildViewById(rootView, id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.price;
      JobRabbitBoldTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceType;
      JobRabbitBoldTextView priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.req_layout;
      RelativeLayout reqLayout = ViewBindings.findChildViewById(rootView, id);
      if (reqLayout == null) {
        break missingId;
      }

      id = R.id.tb_profile;
      Toolbar tbProfile = ViewBindings.findChildViewById(rootView, id);
      if (tbProfile == null) {
        break missingId;
      }

      // The id toolbar_profile is also looked up by HelpviewBinding. R ids are shared across
      // layouts, so each binding finds it only inside its own root.
      id = R.id.toolbar_profile;
      JobRabbitTextView toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      id = R.id.total;
      JobRabbitBoldTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalHrs;
      JobRabbitBoldTextView totalHrs = ViewBindings.findChildViewById(rootView, id);
      if (totalHrs == null) {
        break missingId;
      }

      id = R.id.tv_job_client_name;
      JobRabbitBoldTextView tvJobClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobClientName == null) {
        break missingId;
      }

      id = R.id.tv_job_client_type;
      JobRabbitTextView tvJobClientType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobClientType == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      JobRabbitTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_req_date;
      JobRabbitTextView tvReqDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReqDate == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      JobRabbitBoldTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The ScrollView cast runs only after
      // all 28 lookups have passed, and a layout root of another type throws ClassCastException
      // here.
      return new HistoryFullViewBinding((ScrollView) rootView, adminAmount, btnBackFull,
          btnFloatingCall, btnFloatingInfo, btnFloatingQueAns, btnUpdatePayment, controlContainer,
          imgLay, invoiceLayout, ivAfter, ivBefore, jobRatingBar, jobUserPic, jobdetailedMapView,
          layImages, paymentMode, price, priceType, reqLayout, tbProfile, toolbarProfile, total,
          totalHrs, tvJobClientName, tvJobClientType, tvPaymentType, tvReqDate, tvTotalPrice);
    }
    // getResourceName gives the full form, such as "com.zalvovan.emanthusproapp:id/adminAmount",
    // so the message shows both package and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails here, at bind time, instead of later when a null field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
