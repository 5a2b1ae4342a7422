/*
 * Wraps dialog_image. inflate creates the tree and bind finds five required views: two ImageView
 * fields, a ProgressBar, a Toolbar and a JobRabbitBoldTextView. The root is cast to
 * RelativeLayout. The ID toolbar_profile also appears in ChatLayoutBinding, but there it is bound
 * as a JobRabbitTextView; each binding types the view by its own layout. Every field is final and
 * set once by the private constructor. A missing view makes bind throw instead.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;

public final class DialogImageBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; typed RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackProfile;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar tbProviderProfile;

  @NonNull
  public final JobRabbitBoldTextView toolbarProfile;

  private DialogImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBackProfile, @NonNull ImageView image, @NonNull ProgressBar progress,
      @NonNull Toolbar tbProviderProfile, @NonNull JobRabbitBoldTextView toolbarProfile) {
    this.rootView = rootView;
    this.btnBackProfile = btnBackProfile;
    this.image = image;
    this.progress = progress;
    this.tbProviderProfile = tbProviderProfile;
    this.toolbarProfile = toolbarProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the tree is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the layout's own root; attaching, when asked
    // for, happens below.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in declaration order, and id holds whichever ID is being tried. Example:
    // if both image and progress are missing, the break happens at image, so id = R.id.image and
    // the message names only image.
    missingId: {
      id = R.id.btn_back_profile;
      ImageView btnBackProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnBackProfile == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The resource name is tb_providerProfile, while the field is tbProviderProfile; searches
      // use the resource ID, not the field name.
      id = R.id.tb_providerProfile;
      Toolbar tbProviderProfile = ViewBindings.findChildViewById(rootView, id);
      if (tbProviderProfile == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      JobRabbitBoldTextView toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root other than RelativeLayout makes the cast
      // throw ClassCastException.
      return new DialogImageBinding((RelativeLayout) rootView, btnBackProfile, image, progress,
          tbProviderProfile, toolbarProfile);
    }
    // Converts the first missing ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
