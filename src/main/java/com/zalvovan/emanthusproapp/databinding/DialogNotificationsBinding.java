/*
 * Binds the three SwitchCompat toggles of the dialog_notifications layout, for email, push and SMS
 * notifications, to final fields. inflate inflates the layout and passes the root to bind, which
 * finds each switch by id in that order. bind builds the binding only when all three exist, and
 * otherwise throws a NullPointerException naming the first absent id. The root must be a
 * LinearLayout.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;

/**
 * All three switch fields are non-null once bind returns, and they belong to getRoot's tree.
 */
public final class DialogNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat emailNotification;

  @NonNull
  public final SwitchCompat pushNotification;

  @NonNull
  public final SwitchCompat smsNotification;

  /**
   * Private, so instances come only from bind after every switch has been found.
   */
  private DialogNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat emailNotification, @NonNull SwitchCompat pushNotification,
      @NonNull SwitchCompat smsNotification) {
    this.rootView = rootView;
    this.emailNotification = emailNotification;
    this.pushNotification = pushNotification;
    this.smsNotification = smsNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the returned view is the inflated root, not parent; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_notifications, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Order matters only for reporting: if both pushNotification and smsNotification are missing,
    // only pushNotification is named.
    missingId: {
      id = R.id.emailNotification;
      SwitchCompat emailNotification = ViewBindings.findChildViewById(rootView, id);
      if (emailNotification == null) {
        break missingId;
      }

      id = R.id.pushNotification;
      SwitchCompat pushNotification = ViewBindings.findChildViewById(rootView, id);
      if (pushNotification == null) {
        break missingId;
      }

      id = R.id.smsNotification;
      SwitchCompat smsNotification = ViewBindings.findChildViewById(rootView, id);
      if (smsNotification == null) {
        break missingId;
      }

      // Cast throws ClassCastException if the root is not a LinearLayout, even though all three
      // switches were found.
      return new DialogNotificationsBinding((LinearLayout) rootView, emailNotification,
          pushNotification, smsNotification);
    }
    // Converts the failing id into its full resource name for the message, e.g.
    // ...:id/emailNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
