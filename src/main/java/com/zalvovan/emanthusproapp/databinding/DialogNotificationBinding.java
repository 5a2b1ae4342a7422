/*
 * Binds the views of the dialog_notification resource: a caller photo, a rating bar, name,
 * description and price texts, and call, accept and dismiss controls. Each inflate overload
 * inflates the layout and passes its root to bind, which looks up all eight child views by id in
 * order. bind returns a binding only when every view is found, and otherwise throws a
 * NullPointerException naming the first missing id. The layout's root must be a FrameLayout, since
 * bind casts it to one.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusproapp.utils.JobRabbitButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Once built, every public field is non-null and refers to a view within getRoot's tree.
 */
public final class DialogNotificationBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the cast in bind; exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnCall;

  /**
   * A bold text view rather than a button, so dismissal is wired through its click listener like
   * any other view.
   */
  @NonNull
  public final JobRabbitBoldTextView dismissBtn;

  @NonNull
  public final JobRabbitButton reqAccept;

  @NonNull
  public final JobRabbitBoldTextView tvDesc;

  @NonNull
  public final JobRabbitBoldTextView tvName;

  @NonNull
  public final JobRabbitBoldTextView tvPrice;

  /**
   * Comes from the de.hdodenhof CircleImageView library and must be declared with that class in
   * the layout, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView userPic;

  /**
   * From the simpleratingbar library; the same typed-lookup rule applies as for userPic.
   */
  @NonNull
  public final SimpleRatingBar userRating;

  /**
   * Private; bind calls it only after all eight lookups have succeeded.
   */
  private DialogNotificationBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnCall,
      @NonNull JobRabbitBoldTextView dismissBtn, @NonNull JobRabbitButton reqAccept,
      @NonNull JobRabbitBoldTextView tvDesc, @NonNull JobRabbitBoldTextView tvName,
      @NonNull JobRabbitBoldTextView tvPrice, @NonNull CircleImageView userPic,
      @NonNull SimpleRatingBar userRating) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.dismissBtn = dismissBtn;
    this.reqAccept = reqAccept;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.userPic = userPic;
    this.userRating = userRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new root instead of parent; parent, if given,
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so after any break, id names the view that was
    // missing. Lookups stop at the first miss.
    missingId: {
      id = R.id.btn_call;
      ImageButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      JobRabbitBoldTextView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.req_accept;
      JobRabbitButton reqAccept = ViewBindings.findChildViewById(rootView, id);
      if (reqAccept == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      JobRabbitBoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      JobRabbitBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      JobRabbitBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.user_pic;
      CircleImageView userPic = ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      id = R.id.user_rating;
      // Last lookup; if the layout lacks only user_rating, the seven earlier views are found and
      // discarded before the exception is thrown.
      SimpleRatingBar userRating = ViewBindings.findChildViewById(rootView, id);
      if (userRating == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. A root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      return new DialogNotificationBinding((FrameLayout) rootView, btnCall, dismissBtn, reqAccept,
          tvDesc, tvName, tvPrice, userPic, userRating);
    }
    // The resource entry name, for example "com.zalvovan.emanthusproapp:id/user_pic".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a mismatch between the layout file and this class, so it is raised during setup
    // rather than during later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
