/*
 * Binds the profile screen's layout to typed fields. These cover back and edit controls, the
 * profile image, four JobRabbitEditText inputs, a dob text, a gallery card with its list, count,
 * loading and empty-state views, a FrameLayout and the toolbar. A caller gets an instance either
 * by inflating the layout through an inflate overload or by passing an already inflated root to
 * bind. bind looks up all nineteen children in a fixed order and calls the private constructor
 * only once every one is found, so a built instance never holds a null field. The fields are final
 * and public, so the same views stay bound for the instance's lifetime.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitEditText;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyprofileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackProfile;

  @NonNull
  public final Button btnEditProfile;

  /**
   * Held as a JobRabbitTextView, not a JobRabbitEditText like the other et-prefixed fields, so
   * only the text-view API is reachable through this field.
   */
  @NonNull
  public final JobRabbitTextView etProfileDob;

  @NonNull
  public final JobRabbitEditText etProfileEmail;

  @NonNull
  public final JobRabbitEditText etProfileName;

  @NonNull
  public final JobRabbitEditText etProfilePhone;

  @NonNull
  public final JobRabbitEditText etPromo;

  @NonNull
  public final TextView galleryImageCount;

  /**
   * Only located by bind; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView galleryPics;

  @NonNull
  public final CardView gallerylayout;

  @NonNull
  public final ProgressBar imagesLoading;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout moreImages;

  @NonNull
  public final TextView noImages;

  @NonNull
  public final TextView noVideoAdded;

  @NonNull
  public final Toolbar tbProfile;

  @NonNull
  public final JobRabbitTextView toolbarProfile;

  /**
   * Held only as a FrameLayout, so any content placed in it has to be added or reached through the
   * container.
   */
  @NonNull
  public final FrameLayout youtubePlayerView;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found in the layout.
   */
  private MyprofileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBackProfile,
      @NonNull Button btnEditProfile, @NonNull JobRabbitTextView etProfileDob,
      @NonNull JobRabbitEditText etProfileEmail, @NonNull JobRabbitEditText etProfileName,
      @NonNull JobRabbitEditText etProfilePhone, @NonNull JobRabbitEditText etPromo,
      @NonNull TextView galleryImageCount, @NonNull RecyclerView galleryPics,
      @NonNull CardView gallerylayout, @NonNull ProgressBar imagesLoading,
      @NonNull CircleImageView ivProfile, @NonNull TextView more, @NonNull LinearLayout moreImages,
      @NonNull TextView noImages, @NonNull TextView noVideoAdded, @NonNull Toolbar tbProfile,
      @NonNull JobRabbitTextView toolbarProfile, @NonNull FrameLayout youtubePlayerView) {
    this.rootView = rootView;
    this.btnBackProfile = btnBackProfile;
    this.btnEditProfile = btnEditProfile;
    this.etProfileDob = etProfileDob;
    this.etProfileEmail = etProfileEmail;
    this.etProfileName = etProfileName;
    this.etProfilePhone = etProfilePhone;
    this.etPromo = etPromo;
    this.galleryImageCount = galleryImageCount;
    this.galleryPics = galleryPics;
    this.gallerylayout = gallerylayout;
    this.imagesLoading = imagesLoading;
    this.ivProfile = ivProfile;
    this.more = more;
    this.moreImages = moreImages;
    this.noImages = noImages;
    this.noVideoAdded = noVideoAdded;
    this.tbProfile = tbProfile;
    this.toolbarProfile = toolbarProfile;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, and
    // attaching is done separately. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.myprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyprofileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in the same order as the field declarations. Suppose btn_back_profile and
    // btn_edit_profile exist but et_profile_dob does not. Then id still holds R.id.et_profile_dob
    // at the break, that name appears in the exception, and the sixteen later ids are never
    // checked.
    missingId: {
      id = R.id.btn_back_profile;
      ImageView btnBackProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnBackProfile == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      Button btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.et_profile_dob;
      JobRabbitTextView etProfileDob = ViewBindings.findChildViewById(rootView, id);
      if (etProfileDob == null) {
        break missingId;
      }

      id = R.id.et_profile_email;
      JobRabbitEditText etProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (etProfileEmail == null) {
        break missingId;
      }

      id = R.id.et_profile_name;
      JobRabbitEditText etProfileName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileName == null) {
        break missingId;
      }

      id = R.id.et_profile_phone;
      JobRabbitEditText etProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (etProfilePhone == null) {
        break missingId;
      }

      id = R.id.et_promo;
      JobRabbitEditText etPromo = ViewBindings.findChildViewById(rootView, id);
      if (etPromo == null) {
        break missingId;
      }

      id = R.id.galleryImageCount;
      TextView galleryImageCount = ViewBindings.findChildViewById(rootView, id);
      if (galleryImageCount == null) {
        break missingId;
      }

      // The lookup does not depend on the type asked for; the result is cast to RecyclerView on
      // assignment, so a view with this id of another type fails with a ClassCastException instead
      // of a null.
      id = R.id.galleryPics;
      RecyclerView galleryPics = ViewBindings.findChildViewById(rootView, id);
      if (galleryPics == null) {
        break missingId;
      }

      id = R.id.gallerylayout;
      CardView gallerylayout = ViewBindings.findChildViewById(rootView, id);
      if (gallerylayout == null) {
        break missingId;
      }

      id = R.id.imagesLoading;
      ProgressBar imagesLoading = ViewBindings.findChildViewById(rootView, id);
      if (imagesLoading == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreImages;
      LinearLayout moreImages = ViewBindings.findChildViewById(rootView, id);
      if (moreImages == null) {
        break missingId;
      }

      id = R.id.noImages;
      TextView noImages = ViewBindings.findChildViewById(rootView, id);
      if (noImages == null) {
        break missingId;
      }

      id = R.id.noVideoAdded;
      TextView noVideoAdded = ViewBindings.findChildViewById(rootView, id);
      if (noVideoAdded == null) {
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

      // Last lookup, so reaching the return below means all nineteen ids resolved.
      id = R.id.youtube_player_view;
      FrameLayout youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new MyprofileBinding((RelativeLayout) rootView, btnBackProfile, btnEditProfile,
          etProfileDob, etProfileEmail, etProfileName, etProfilePhone, etPromo, galleryImageCount,
          galleryPics, gallerylayout, imagesLoading, ivProfile, more, moreImages, noImages,
          noVideoAdded, tbProfile, toolbarProfile, youtubePlayerView);
    }
    // Reached only through a break, with id holding the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
