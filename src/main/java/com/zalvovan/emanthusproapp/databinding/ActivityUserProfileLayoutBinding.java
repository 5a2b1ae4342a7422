/*
 * Wraps the profile layout: inflate loads R.layout.activity_user_profile_layout, optionally
 * attaches it to a parent, and hands the root to bind. bind resolves sixteen child views by id:
 * three buttons, two images, a container, a recycler, a toolbar with its bold title, and seven
 * text views. It passes them, with the root, to the private constructor. The lookups run in a
 * fixed order, and the first one that returns null ends the labelled block. The method then throws
 * a NullPointerException built from that id's resource name. A binding thus either exists with all
 * sixteen fields non-null or not at all, and it holds no other state.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class ActivityUserProfileLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind obtains it by casting, so the layout's top
   * element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bnBidRequest;

  @NonNull
  public final Button bnViewBidRatings;

  @NonNull
  public final Button bnViewRatings;

  @NonNull
  public final ImageView btnBackProfile;

  @NonNull
  public final ImageView ivProviderProfile;

  @NonNull
  public final LinearLayout llRatingRequest;

  @NonNull
  public final RecyclerView rvProviderProfile;

  @NonNull
  public final Toolbar tbProviderProfile;

  @NonNull
  public final JobRabbitBoldTextView toolbarProfile;

  @NonNull
  public final JobRabbitTextView tvAboutMe;

  @NonNull
  public final JobRabbitTextView tvNoImage;

  @NonNull
  public final JobRabbitTextView tvProviderProfileAboutMe;

  @NonNull
  public final JobRabbitTextView tvProviderProfileEmailID;

  @NonNull
  public final JobRabbitTextView tvProviderProfileMobile;

  @NonNull
  public final JobRabbitTextView tvProviderProfileName;

  @NonNull
  public final JobRabbitTextView tvReview;

  /**
   * Private, so only bind creates instances, and only after every view has been found; the fields
   * are assigned as given, with no further checks here.
   */
  private ActivityUserProfileLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bnBidRequest, @NonNull Button bnViewBidRatings,
      @NonNull Button bnViewRatings, @NonNull ImageView btnBackProfile,
      @NonNull ImageView ivProviderProfile, @NonNull LinearLayout llRatingRequest,
      @NonNull RecyclerView rvProviderProfile, @NonNull Toolbar tbProviderProfile,
      @NonNull JobRabbitBoldTextView toolbarProfile, @NonNull JobRabbitTextView tvAboutMe,
      @NonNull JobRabbitTextView tvNoImage, @NonNull JobRabbitTextView tvProviderProfileAboutMe,
      @NonNull JobRabbitTextView tvProviderProfileEmailID,
      @NonNull JobRabbitTextView tvProviderProfileMobile,
      @NonNull JobRabbitTextView tvProviderProfileName, @NonNull JobRabbitTextView tvReview) {
    this.rootView = rootView;
    this.bnBidRequest = bnBidRequest;
    this.bnViewBidRatings = bnViewBidRatings;
    this.bnViewRatings = bnViewRatings;
    this.btnBackProfile = btnBackProfile;
    this.ivProviderProfile = ivProviderProfile;
    this.llRatingRequest = llRatingRequest;
    this.rvProviderProfile = rvProviderProfile;
    this.tbProviderProfile = tbProviderProfile;
    this.toolbarProfile = toolbarProfile;
    this.tvAboutMe = tvAboutMe;
    this.tvNoImage = tvNoImage;
    this.tvProviderProfileAboutMe = tvProviderProfileAboutMe;
    this.tvProviderProfileEmailID = tvProviderProfileEmailID;
    this.tvProviderProfileMobile = tvProviderProfileMobile;
    this.tvProviderProfileName = tvProviderProfileName;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, leaving the caller to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to inflate; the addView below attaches the view, and it
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Sixteen lookups follow in this order; if several views are absent, only the first one
      // reached is named in the error.
      id = R.id.bn_bidRequest;
      Button bnBidRequest = ViewBindings.findChildViewById(rootView, id);
      if (bnBidRequest == null) {
        break missingId;
      }

      id = R.id.bn_viewBidRatings;
      Button bnViewBidRatings = ViewBindings.findChildViewById(rootView, id);
      if (bnViewBidRatings == null) {
        break missingId;
      }

      id = R.id.bn_viewRatings;
      Button bnViewRatings = ViewBindings.findChildViewById(rootView, id);
      if (bnViewRatings == null) {
        break missingId;
      }

      id = R.id.btn_back_profile;
      ImageView btnBackProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnBackProfile == null) {
        break missingId;
      }

      id = R.id.iv_providerProfile;
      ImageView ivProviderProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderProfile == null) {
        break missingId;
      }

      id = R.id.ll_ratingRequest;
      // A container is found the same way as the leaf views: findChildViewById searches each child
      // of the root and everything below it, but never matches the root itself. If the root is not
      // a ViewGroup, every lookup returns null and the first id is reported.
      LinearLayout llRatingRequest = ViewBindings.findChildViewById(rootView, id);
      if (llRatingRequest == null) {
        break missingId;
      }

      id = R.id.rv_providerProfile;
      RecyclerView rvProviderProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProviderProfile == null) {
        break missingId;
      }

      id = R.id.tb_providerProfile;
      Toolbar tbProviderProfile = ViewBindings.findChildViewById(rootView, id);
      if (tbProviderProfile == null) {
        break missingId;
      }

      // The result is assigned to a JobRabbitBoldTextView variable, so the view with this id must
      // be of that type or a subtype; a mismatch surfaces as ClassCastException, not as the
      // missing-view error.
      id = R.id.toolbar_profile;
      JobRabbitBoldTextView toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      id = R.id.tv_aboutMe;
      JobRabbitTextView tvAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMe == null) {
        break missingId;
      }

      id = R.id.tv_noImage;
      JobRabbitTextView tvNoImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoImage == null) {
        break missingId;
      }

      id = R.id.tv_providerProfileAboutMe;
      JobRabbitTextView tvProviderProfileAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderProfileAboutMe == null) {
        break missingId;
      }

      id = R.id.tv_providerProfileEmailID;
      JobRabbitTextView tvProviderProfileEmailID = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderProfileEmailID == null) {
        break missingId;
      }

      id = R.id.tv_providerProfileMobile;
      JobRabbitTextView tvProviderProfileMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderProfileMobile == null) {
        break missingId;
      }

      id = R.id.tv_providerProfileName;
      JobRabbitTextView tvProviderProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderProfileName == null) {
        break missingId;
      }

      id = R.id.tv_review;
      JobRabbitTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      // Reached only once all sixteen views were found; the RelativeLayout cast is the last check
      // and fails with ClassCastException for any other root type.
      return new ActivityUserProfileLayoutBinding((RelativeLayout) rootView, bnBidRequest,
          bnViewBidRatings, bnViewRatings, btnBackProfile, ivProviderProfile, llRatingRequest,
          rvProviderProfile, tbProviderProfile, toolbarProfile, tvAboutMe, tvNoImage,
          tvProviderProfileAboutMe, tvProviderProfileEmailID, tvProviderProfileMobile,
          tvProviderProfileName, tvReview);
    }
    // On the error path, id still holds the value set just before the failed lookup, and
    // getResourceName turns it into a readable name; for example, a missing tv_review gives a
    // message ending in id/tv_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
