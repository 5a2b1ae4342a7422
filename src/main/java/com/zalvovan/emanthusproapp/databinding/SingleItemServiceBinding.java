/*
 * Binds the single_item_service layout, whose LinearLayout root holds a description text, an
 * image, a bold name text and a second image. bind casts the root once at the start, then looks up
 * the four children in order and stores them together with the root; inflate only builds the tree
 * and defers to bind. A missing child ends the lookups and raises a NullPointerException carrying
 * that child's resource name.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class SingleItemServiceBinding implements ViewBinding {
  /**
   * rootView and the public root field end up as the same LinearLayout object, because bind passes
   * the same rootView for both; getRoot() and root are interchangeable.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final JobRabbitTextView serviceDesc;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final JobRabbitBoldTextView serviceName;

  @NonNull
  public final ImageView subscRequired;

  /**
   * Private, so instances come only from bind, once every child has been found.
   */
  private SingleItemServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull JobRabbitTextView serviceDesc, @NonNull ImageView serviceImage,
      @NonNull JobRabbitBoldTextView serviceName, @NonNull ImageView subscRequired) {
    this.rootView = rootView;
    this.root = root;
    this.serviceDesc = serviceDesc;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.subscRequired = subscRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters; attachment happens below, and only
    // with a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemServiceBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class throws ClassCastException
      // even when every child exists.
      LinearLayout root = (LinearLayout) rootView;
      // If serviceDesc and serviceImage are found but serviceName is not, id is R.id.serviceName
      // at the break, and subscRequired is never looked up.
      id = R.id.serviceDesc;
      JobRabbitTextView serviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceDesc == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      JobRabbitBoldTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.subscRequired;
      ImageView subscRequired = ViewBindings.findChildViewById(rootView, id);
      if (subscRequired == null) {
        break missingId;
      }

      // Built only after all four children are non-null.
      return new SingleItemServiceBinding((LinearLayout) rootView, root, serviceDesc, serviceImage,
          serviceName, subscRequired);
    }
    // Reached only by a break; the message carries the resource name of the last id tried, which
    // is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
