/*
 * Gives typed access to the twenty required views of the request_screen layout, so callers do not
 * look each one up by id. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves every child id in a fixed order and passes all twenty views to the private
 * constructor, so each public field is set once and is non-null. If any id cannot be found, bind
 * throws before a binding exists and names the first missing view.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RequestScreenBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; it is typed as CoordinatorLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageButton btnFloatingJob;

  @NonNull
  public final FrameLayout btnGoOnline;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final LinearLayout cleintImgLay;

  @NonNull
  public final ImageButton currentLoc;

  /**
   * A MapView draws only once its owner forwards lifecycle calls such as onCreate and onResume to
   * it; nothing here does that.
   */
  @NonNull
  public final MapView homeMap;

  @NonNull
  public final CircleImageView ivClientImg;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final RelativeLayout reqLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final JobRabbitBoldTextView tvClientName;

  @NonNull
  public final JobRabbitTextView tvClientType;

  @NonNull
  public final JobRabbitTextView tvJobCategory;

  @NonNull
  public final JobRabbitTextView tvJobDescription;

  @NonNull
  public final JobRabbitTextView tvJobTitle;

  @NonNull
  public final JobRabbitTextView tvJobType;

  @NonNull
  public final JobRabbitTextView tvReqDate;

  @NonNull
  public final JobRabbitBoldTextView tvTimer;

  @NonNull
  public final CircleImageView userDp;

  /**
   * Private, so the only way to get an instance is bind (directly or through inflate), which has
   * already checked every argument for null.
   */
  private RequestScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAccept,
      @NonNull ImageButton btnFloatingJob, @NonNull FrameLayout btnGoOnline,
      @NonNull Button btnReject, @NonNull LinearLayout cleintImgLay,
      @NonNull ImageButton currentLoc, @NonNull MapView homeMap,
      @NonNull CircleImageView ivClientImg, @NonNull SimpleRatingBar ratingBar,
      @NonNull RelativeLayout reqLayout, @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull JobRabbitBoldTextView tvClientName, @NonNull JobRabbitTextView tvClientType,
      @NonNull JobRabbitTextView tvJobCategory, @NonNull JobRabbitTextView tvJobDescription,
      @NonNull JobRabbitTextView tvJobTitle, @NonNull JobRabbitTextView tvJobType,
      @NonNull JobRabbitTextView tvReqDate, @NonNull JobRabbitBoldTextView tvTimer,
      @NonNull CircleImageView userDp) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnFloatingJob = btnFloatingJob;
    this.btnGoOnline = btnGoOnline;
    this.btnReject = btnReject;
    this.cleintImgLay = cleintImgLay;
    this.currentLoc = currentLoc;
    this.homeMap = homeMap;
    this.ivClientImg = ivClientImg;
    this.ratingBar = ratingBar;
    this.reqLayout = reqLayout;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.tvClientName = tvClientName;
    this.tvClientType = tvClientType;
    this.tvJobCategory = tvJobCategory;
    this.tvJobDescription = tvJobDescription;
    this.tvJobTitle = tvJobTitle;
    this.tvJobType = tvJobType;
    this.tvReqDate = tvReqDate;
    this.tvTimer = tvTimer;
    this.userDp = userDp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without adding the view; adding is left to the branch below.
    View root = inflater.inflate(R.layout.request_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first id that cannot be resolved beneath rootView. For example, if
   * btn_accept and btn_floating_job exist but btn_go_online does not, id still holds
   * R.id.btn_go_online at the break, so the exception names that view and the later views are
   * never looked up.
   */
  @NonNull
  public static RequestScreenBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_accept;
      // findChildViewById returns a generic View type that is checked on assignment, so a view
      // with this id that is not a Button throws ClassCastException rather than yielding null.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_floating_job;
      ImageButton btnFloatingJob = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingJob == null) {
        break missingId;
      }

      id = R.id.btn_go_online;
      FrameLayout btnGoOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOnline == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.cleint_img_lay;
      LinearLayout cleintImgLay = ViewBindings.findChildViewById(rootView, id);
      if (cleintImgLay == null) {
        break missingId;
      }

      id = R.id.currentLoc;
      ImageButton currentLoc = ViewBindings.findChildViewById(rootView, id);
      if (currentLoc == null) {
        break missingId;
      }

      id = R.id.homeMap;
      MapView homeMap = ViewBindings.findChildViewById(rootView, id);
      if (homeMap == null) {
        break missingId;
      }

      id = R.id.iv_client_img;
      CircleImageView ivClientImg = ViewBindings.findChildViewById(rootView, id);
      if (ivClientImg == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      SimpleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.req_layout;
      RelativeLayout reqLayout = ViewBindings.findChildViewById(rootView, id);
      if (reqLayout == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      JobRabbitBoldTextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_client_type;
      JobRabbitTextView tvClientType = ViewBindings.findChildViewById(rootView, id);
      if (tvClientType == null) {
        break missingId;
      }

      id = R.id.tv_job_category;
      JobRabbitTextView tvJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCategory == null) {
        break missingId;
      }

      // The resource name keeps its capital D, and ids are case-sensitive, so the layout must use
      // exactly tv_job_Description.
      id = R.id.tv_job_Description;
      JobRabbitTextView tvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDescription == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      JobRabbitTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      JobRabbitTextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_req_date;
      JobRabbitTextView tvReqDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReqDate == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      JobRabbitBoldTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.user_dp;
      CircleImageView userDp = ViewBindings.findChildViewById(rootView, id);
      if (userDp == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; a root that is not a CoordinatorLayout
      // throws ClassCastException at this cast.
      return new RequestScreenBinding((CoordinatorLayout) rootView, btnAccept, btnFloatingJob,
          btnGoOnline, btnReject, cleintImgLay, currentLoc, homeMap, ivClientImg, ratingBar,
          reqLayout, shimmerFrameLayout, tvClientName, tvClientType, tvJobCategory, tvJobDescription,
          tvJobTitle, tvJobType, tvReqDate, tvTimer, userDp);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
