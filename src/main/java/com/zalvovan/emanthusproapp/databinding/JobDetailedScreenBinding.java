/*
 * Collects typed references to the views of the job_detailed_screen layout, whose root is a
 * RelativeLayout. The layout holds bid and cancel buttons, four floating action buttons, a
 * toolbar, a map container with an image, a user avatar and rating bar, and a set of text views.
 * inflate builds the tree and hands the root to bind. bind looks up all 24 children in a fixed
 * order and returns an instance only when every one is present. Otherwise it throws an exception
 * that names the first missing id. Fields are final and are assigned once by the private
 * constructor.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public final class JobDetailedScreenBinding implements ViewBinding {
  /**
   * The top RelativeLayout; unlike rlMap, it is not looked up by id but cast from the view given
   * to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bnBid and bnCancel are typed as plain Button, so the views at bn_bid and bn_cancel must be
   * Buttons or subclasses of Button.
   */
  @NonNull
  public final Button bnBid;

  @NonNull
  public final Button bnCancel;

  @NonNull
  public final ImageView btnBackFullview;

  /**
   * The four FloatingActionButton fields use the Material Components class, so the views at those
   * ids must be that class or a subclass.
   */
  @NonNull
  public final FloatingActionButton btnFloatingCall;

  @NonNull
  public final FloatingActionButton btnFloatingInfo;

  @NonNull
  public final FloatingActionButton btnFloatingMessage;

  @NonNull
  public final FloatingActionButton btnFloatingQuesAns;

  @NonNull
  public final JobRabbitBoldTextView finalbid;

  /**
   * Typed as the library CircleImageView, so the view at iv_userIcon must be that class.
   */
  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final ImageView jobdetailedMapView;

  @NonNull
  public final JobRabbitBoldTextView providerbid;

  /**
   * bind requires the view at R.id.rating to be a SimpleRatingBar from the imported library.
   */
  @NonNull
  public final SimpleRatingBar rating;

  /**
   * Found by id among the descendants and distinct from the root, even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlMap;

  /**
   * Typed as the AppCompat Toolbar, not android.widget.Toolbar, so the view at tb_fullview must be
   * the AppCompat class.
   */
  @NonNull
  public final Toolbar tbFullview;

  @NonNull
  public final JobRabbitTextView toolbarProfile;

  @NonNull
  public final JobRabbitTextView tvDate;

  @NonNull
  public final JobRabbitTextView tvFinalBidded;

  @NonNull
  public final JobRabbitTextView tvLocation;

  @NonNull
  public final JobRabbitTextView tvProviderBidded;

  @NonNull
  public final JobRabbitTextView tvServiceRequested;

  @NonNull
  public final JobRabbitTextView tvUserBidded;

  @NonNull
  public final JobRabbitTextView tvUserDescription;

  @NonNull
  public final JobRabbitBoldTextView tvUserName;

  @NonNull
  public final JobRabbitTextView tvUserNote;

  /**
   * Private; only bind calls it, after all 24 child views were found, so no field of a returned
   * instance is null.
   */
  private JobDetailedScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button bnBid,
      @NonNull Button bnCancel, @NonNull ImageView btnBackFullview,
      @NonNull FloatingActionButton btnFloatingCall,
      @NonNull FloatingActionButton btnFloatingInfo,
      @NonNull FloatingActionButton btnFloatingMessage,
      @NonNull FloatingActionButton btnFloatingQuesAns,
      @NonNull JobRabbitBoldTextView finalbid, @NonNull CircleImageView ivUserIcon,
      @NonNull ImageView jobdetailedMapView, @NonNull JobRabbitBoldTextView providerbid,
      @NonNull SimpleRatingBar rating, @NonNull RelativeLayout rlMap,
      @NonNull Toolbar tbFullview, @NonNull JobRabbitTextView toolbarProfile,
      @NonNull JobRabbitTextView tvDate, @NonNull JobRabbitTextView tvFinalBidded,
      @NonNull JobRabbitTextView tvLocation, @NonNull JobRabbitTextView tvProviderBidded,
      @NonNull JobRabbitTextView tvServiceRequested, @NonNull JobRabbitTextView tvUserBidded,
      @NonNull JobRabbitTextView tvUserDescription, @NonNull JobRabbitBoldTextView tvUserName,
      @NonNull JobRabbitTextView tvUserNote) {
    this.rootView = rootView;
    this.bnBid = bnBid;
    this.bnCancel = bnCancel;
    this.btnBackFullview = btnBackFullview;
    this.btnFloatingCall = btnFloatingCall;
    this.btnFloatingInfo = btnFloatingInfo;
    this.btnFloatingMessage = btnFloatingMessage;
    this.btnFloatingQuesAns = btnFloatingQuesAns;
    this.finalbid = finalbid;
    this.ivUserIcon = ivUserIcon;
    this.jobdetailedMapView = jobdetailedMapView;
    this.providerbid = providerbid;
    this.rating = rating;
    this.rlMap = rlMap;
    this.tbFullview = tbFullview;
    this.toolbarProfile = toolbarProfile;
    this.tvDate = tvDate;
    this.tvFinalBidded = tvFinalBidded;
    this.tvLocation = tvLocation;
    this.tvProviderBidded = tvProviderBidded;
    this.tvServiceRequested = tvServiceRequested;
    this.tvUserBidded = tvUserBidded;
    this.tvUserDescription = tvUserDescription;
    this.tvUserName = tvUserName;
    this.tvUserNote = tvUserNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static JobDetailedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView, because parent is used
   * without a check.
   */
  @NonNull
  public static JobDetailedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new RelativeLayout rather than
    // the parent; attaching, if requested, happens on the next step.
    View root = inflater.inflate(R.layout.job_detailed_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent view instead of binding only some of them; callers get either a
   * complete binding or a NullPointerException.
   */
  @NonNull
  public static JobDetailedScreenBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break jumps past the return to the throw at the end, carrying the
    // current id with it.
    missingId: {
      // Lookups run in this fixed order; if several views are missing, only the first one in this
      // order is reported.
      id = R.id.bn_bid;
      Button bnBid = ViewBindings.findChildViewById(rootView, id);
      if (bnBid == null) {
        break missingId;
      }

      id = R.id.bn_cancel;
      Button bnCancel = ViewBindings.findChildViewById(rootView, id);
      if (bnCancel == null) {
        break missingId;
      }

      id = R.id.btn_back_fullview;
      ImageView btnBackFullview = ViewBindings.findChildViewById(rootView, id);
      if (btnBackFullview == null) {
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

      id = R.id.btn_floating_message;
      FloatingActionButton btnFloatingMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingMessage == null) {
        break missingId;
      }

      id = R.id.btn_floating_quesAns;
      FloatingActionButton btnFloatingQuesAns = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingQuesAns == null) {
        break missingId;
      }

      id = R.id.finalbid;
      JobRabbitBoldTextView finalbid = ViewBindings.findChildViewById(rootView, id);
      if (finalbid == null) {
        break missingId;
      }

      id = R.id.iv_userIcon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.jobdetailedMapView;
      ImageView jobdetailedMapView = ViewBindings.findChildViewById(rootView, id);
      if (jobdetailedMapView == null) {
        break missingId;
      }

      id = R.id.providerbid;
      JobRabbitBoldTextView providerbid = ViewBindings.findChildViewById(rootView, id);
      if (providerbid == null) {
        break missingId;
      }

      id = R.id.rating;
      // Like every lookup here, the result is cast to the declared type, so a different view class
      // at this id throws ClassCastException rather than breaking.
      SimpleRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rl_map;
      RelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.tb_fullview;
      Toolbar tbFullview = ViewBindings.findChildViewById(rootView, id);
      if (tbFullview == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      JobRabbitTextView toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      id = R.id.tv_date;
      JobRabbitTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_final_bidded;
      JobRabbitTextView tvFinalBidded = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalBidded == null) {
        break missingId;
      }

      id = R.id.tv_location;
      JobRabbitTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_provider_bidded;
      JobRabbitTextView tvProviderBidded = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderBidded == null) {
        break missingId;
      }

      id = R.id.tv_service_requested;
      JobRabbitTextView tvServiceRequested = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceRequested == null) {
        break missingId;
      }

      id = R.id.tv_user_bidded;
      JobRabbitTextView tvUserBidded = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBidded == null) {
        break missingId;
      }

      id = R.id.tv_user_description;
      JobRabbitTextView tvUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescription == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      JobRabbitBoldTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_note;
      JobRabbitTextView tvUserNote = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNote == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a root of another type throws
      // ClassCastException only after all 24 children were found.
      return new JobDetailedScreenBinding((RelativeLayout) rootView, bnBid, bnCancel,
          btnBackFullview, btnFloatingCall, btnFloatingInfo, btnFloatingMessage, btnFloatingQuesAns,
          finalbid, ivUserIcon, jobdetailedMapView, providerbid, rating, rlMap, tbFullview,
          toolbarProfile, tvDate, tvFinalBidded, tvLocation, tvProviderBidded, tvServiceRequested,
          tvUserBidded, tvUserDescription, tvUserName, tvUserNote);
    }
    // Example: if every lookup through tv_user_name succeeds but tv_user_note is absent, id is
    // still R.id.tv_user_note, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
