/*
 * Exposes the views of the adapter_provider_rating_layout row: a circular avatar, name and comment
 * text views, and a SimpleRatingBar. bind is the single path that creates instances, and both
 * inflate overloads call it after loading the layout. bind stops at the first missing child with a
 * NullPointerException that carries that child's resource name. The returned object holds
 * references only and sets no text, image or rating itself.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterProviderRatingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserRating;

  @NonNull
  public final JobRabbitTextView tvRatingComments;

  @NonNull
  public final JobRabbitTextView tvRatingName;

  /**
   * This field is typed as the library's SimpleRatingBar, so the view declared under user_rating
   * must be that class. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleRatingBar userRating;

  private AdapterProviderRatingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserRating, @NonNull JobRabbitTextView tvRatingComments,
      @NonNull JobRabbitTextView tvRatingName, @NonNull SimpleRatingBar userRating) {
    this.rootView = rootView;
    this.ivUserRating = ivUserRating;
    this.tvRatingComments = tvRatingComments;
    this.tvRatingName = tvRatingName;
    this.userRating = userRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProviderRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root receives no layout parameters from its XML and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProviderRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_provider_rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProviderRatingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_user_rating;
      CircleImageView ivUserRating = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_comments;
      JobRabbitTextView tvRatingComments = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingComments == null) {
        break missingId;
      }

      id = R.id.tv_rating_name;
      JobRabbitTextView tvRatingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingName == null) {
        break missingId;
      }

      // user_rating is checked last, so a layout missing it fails only after the three earlier
      // lookups succeed, and the message then names user_rating.
      id = R.id.user_rating;
      SimpleRatingBar userRating = ViewBindings.findChildViewById(rootView, id);
      if (userRating == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top element throws ClassCastException
      // here.
      return new AdapterProviderRatingLayoutBinding((LinearLayout) rootView, ivUserRating,
          tvRatingComments, tvRatingName, userRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
