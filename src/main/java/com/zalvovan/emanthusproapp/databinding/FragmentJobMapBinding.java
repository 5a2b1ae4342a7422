/*
 * Holds typed references to every view that the fragment_job_map layout must contain, resolved in
 * one pass so a fragment needs no separate lookups. The inflate overloads inflate that layout and
 * always route through bind. bind casts the root and searches it for 27 child ids in a fixed
 * order. It then either builds the binding with every reference filled or throws on the first id
 * it cannot find. The constructor is private, so an instance only exists after each lookup has
 * succeeded, which is what backs the non-null annotation on every public field.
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

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusproapp.utils.JobRabbitButton;
import com.zalvovan.emanthusproapp.utils.JobRabbitEditText;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentJobMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind casts the root view itself into this field, so it holds the layout's
   * outermost element.
   */
  @NonNull
  public final RelativeLayout activityJobMap;

  /**
   * Each of the five floating action buttons is looked up separately, and a layout missing any one
   * of them makes bind throw before a binding exists.
   */
  @NonNull
  public final FloatingActionButton btnFloatingCall;

  @NonNull
  public final FloatingActionButton btnFloatingCancel;

  @NonNull
  public final FloatingActionButton btnFloatingInfo;

  @NonNull
  public final FloatingActionButton btnFloatingMessage;

  @NonNull
  public final FloatingActionButton btnFloatingQueAns;

  @NonNull
  public final JobRabbitButton btnSubmitRate;

  @NonNull
  public final JobRabbitButton btnUpdatePayment;

  @NonNull
  public final JobRabbitButton btnUpdateStatus;

  @NonNull
  public final JobRabbitEditText etComment;

  @NonNull
  public final SimpleRatingBar giveRating;

  @NonNull
  public final LinearLayout imgLay;

  @NonNull
  public final LinearLayout invoiceLayout;

  @NonNull
  public final ImageView ivAfter;

  @NonNull
  public final ImageView ivBefore;

  /**
   * The binding only finds this MapView and forwards no lifecycle calls to it, so any lifecycle
   * calls the map view needs must come from the code that holds the binding.
   */
  @NonNull
  public final MapView jobMapView;

  @NonNull
  public final SimpleRatingBar jobRatingBar;

  @NonNull
  public final CircleImageView jobUserPic;

  @NonNull
  public final RelativeLayout layImages;

  @NonNull
  public final LinearLayout rateLay;

  @NonNull
  public final RelativeLayout reqLayout;

  @NonNull
  public final JobRabbitBoldTextView tvBasePrice;

  @NonNull
  public final JobRabbitBoldTextView tvJobClientName;

  @NonNull
  public final JobRabbitTextView tvJobClientType;

  @NonNull
  public final JobRabbitTextView tvPaymentType;

  @NonNull
  public final JobRabbitTextView tvReqDate;

  @NonNull
  public final JobRabbitBoldTextView tvTaxPrice;

  @NonNull
  public final JobRabbitBoldTextView tvTotalPrice;

  /**
   * Private, so bind is the only path to an instance. It stores the 29 references as given and
   * checks nothing itself, relying on bind having rejected every null lookup.
   */
  private FragmentJobMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityJobMap, @NonNull FloatingActionButton btnFloatingCall,
      @NonNull FloatingActionButton btnFloatingCancel, @NonNull FloatingActionButton btnFloatingInfo,
      @NonNull FloatingActionButton btnFloatingMessage, @NonNull FloatingActionButton btnFloatingQueAns,
      @NonNull JobRabbitButton btnSubmitRate, @NonNull JobRabbitButton btnUpdatePayment,
      @NonNull JobRabbitButton btnUpdateStatus, @NonNull JobRabbitEditText etComment,
      @NonNull SimpleRatingBar giveRating, @NonNull LinearLayout imgLay,
      @NonNull LinearLayout invoiceLayout, @NonNull ImageView ivAfter, @NonNull ImageView ivBefore,
      @NonNull MapView jobMapView, @NonNull SimpleRatingBar jobRatingBar,
      @NonNull CircleImageView jobUserPic, @NonNull RelativeLayout layImages,
      @NonNull LinearLayout rateLay, @NonNull RelativeLayout reqLayout,
      @NonNull JobRabbitBoldTextView tvBasePrice, @NonNull JobRabbitBoldTextView tvJobClientName,
      @NonNull JobRabbitTextView tvJobClientType, @NonNull JobRabbitTextView tvPaymentType,
      @NonNull JobRabbitTextView tvReqDate, @NonNull JobRabbitBoldTextView tvTaxPrice,
      @NonNull JobRabbitBoldTextView tvTotalPrice) {
    this.rootView = rootView;
    this.activityJobMap = activityJobMap;
    this.btnFloatingCall = btnFloatingCall;
    this.btnFloatingCancel = btnFloatingCancel;
    this.btnFloatingInfo = btnFloatingInfo;
    this.btnFloatingMessage = btnFloatingMessage;
    this.btnFloatingQueAns = btnFloatingQueAns;
    this.btnSubmitRate = btnSubmitRate;
    this.btnUpdatePayment = btnUpdatePayment;
    this.btnUpdateStatus = btnUpdateStatus;
    this.etComment = etComment;
    this.giveRating = giveRating;
    this.imgLay = imgLay;
    this.invoiceLayout = invoiceLayout;
    this.ivAfter = ivAfter;
    this.ivBefore = ivBefore;
    this.jobMapView = jobMapView;
    this.jobRatingBar = jobRatingBar;
    this.jobUserPic = jobUserPic;
    this.layImages = layImages;
    this.rateLay = rateLay;
    this.reqLayout = reqLayout;
    this.tvBasePrice = tvBasePrice;
    this.tvJobClientName = tvJobClientName;
    this.tvJobClientType = tvJobClientType;
    this.tvPaymentType = tvPaymentType;
    this.tvReqDate = tvReqDate;
    this.tvTaxPrice = tvTaxPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent only supplies layout params.
    // When attachToParent is true the root is added below instead, which needs a non-null parent
    // or addView fails.
    View root = inflater.inflate(R.layout.fragment_job_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentJobMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, before any missing-id error.
      RelativeLayout activityJobMap = (RelativeLayout) rootView;

      // Each step sets id first and then searches the root's descendants. For example, if
      // btn_floating_call is found but btn_floating_cancel is not, the break leaves id at
      // R.id.btn_floating_cancel and the exception below names that resource.
      id = R.id.btn_floating_call;
      // The found view is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than the missing-view error.
      FloatingActionButton btnFloatingCall = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingCall == null) {
        break missingId;
      }

      id = R.id.btn_floating_cancel;
      FloatingActionButton btnFloatingCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingCancel == null) {
        break missingId;
      }

      id = R.id.btn_floating_info;
      FloatingActionButton btnFloatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingInfo == null) {
        break missingId;
      }

      id = R.id.btn_floating_message;
      FloatingActionButton btnFloatingMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingMessage == null) {
        break missingId;
      }

      id = R.id.btn_floating_queAns;
      FloatingActionButton btnFloatingQueAns = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingQueAns == null) {
        break missingId;
      }

      id = R.id.btn_submit_rate;
      JobRabbitButton btnSubmitRate = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRate == null) {
        break missingId;
      }

      id = R.id.btn_update_payment;
      JobRabbitButton btnUpdatePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePayment == null) {
        break missingId;
      }

      id = R.id.btn_update_status;
      JobRabbitButton btnUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateStatus == null) {
        break missingId;
      }

      id = R.id.et_comment;
      JobRabbitEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.give_rating;
      SimpleRatingBar giveRating = ViewBindings.findChildViewById(rootView, id);
      if (giveRating == null) {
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

      id = R.id.jobMapView;
      MapView jobMapView = ViewBindings.findChildViewById(rootView, id);
      if (jobMapView == null) {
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

      id = R.id.lay_images;
      RelativeLayout layImages = ViewBindings.findChildViewById(rootView, id);
      if (layImages == null) {
        break missingId;
      }

      id = R.id.rate_lay;
      LinearLayout rateLay = ViewBindings.findChildViewById(rootView, id);
      if (rateLay == null) {
        break missingId;
      }

      id = R.id.req_layout;
      RelativeLayout reqLayout = ViewBindings.findChildViewById(rootView, id);
      if (reqLayout == null) {
        break missingId;
      }

      id = R.id.tv_base_price;
      JobRabbitBoldTextView tvBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBasePrice == null) {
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

      id = R.id.tv_tax_price;
      JobRabbitBoldTextView tvTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      JobRabbitBoldTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all 27 lookups found a view. The root goes in twice, once as rootView
      // and once through activityJobMap.
      return new FragmentJobMapBinding((RelativeLayout) rootView, activityJobMap, btnFloatingCall,
          btnFloatingCancel, btnFloatingInfo, btnFloatingMessage, btnFloatingQueAns, btnSubmitRate,
          btnUpdatePayment, btnUpdateStatus, etComment, giveRating, imgLay, invoiceLayout, ivAfter,
          ivBefore, jobMapView, jobRatingBar, jobUserPic, layImages, rateLay, reqLayout,
          tvBasePrice, tvJobClientName, tvJobClientType, tvPaymentType, tvReqDate, tvTaxPrice,
          tvTotalPrice);
    }
    // id still holds the lookup that failed, so the message names only the first absent view even
    // if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
