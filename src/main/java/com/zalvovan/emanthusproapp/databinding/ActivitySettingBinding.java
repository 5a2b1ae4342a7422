/*
 * Builds a typed holder for the settings screen: inflate loads R.layout.activity_setting,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each of the nine
 * child views by id and stores them in final fields. The lookups run in a fixed order and stop at
 * the first absent view. Construction therefore either yields a binding with every field set or
 * throws a NullPointerException naming the missing id. Because the constructor is private, bind is
 * the only way to create an instance, and the binding holds no state beyond the root and the views
 * found under it.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JobRabbitBoldTextView changePassword;

  @NonNull
  public final JobRabbitBoldTextView help;

  @NonNull
  public final JobRabbitBoldTextView history;

  @NonNull
  public final JobRabbitBoldTextView multiLanguage;

  @NonNull
  public final JobRabbitBoldTextView notificationSettings;

  @NonNull
  public final JobRabbitBoldTextView payments;

  @NonNull
  public final JobRabbitBoldTextView redeemsLayout;

  @NonNull
  public final JobRabbitBoldTextView subscription;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull JobRabbitBoldTextView changePassword, @NonNull JobRabbitBoldTextView help,
      @NonNull JobRabbitBoldTextView history, @NonNull JobRabbitBoldTextView multiLanguage,
      @NonNull JobRabbitBoldTextView notificationSettings, @NonNull JobRabbitBoldTextView payments,
      @NonNull JobRabbitBoldTextView redeemsLayout, @NonNull JobRabbitBoldTextView subscription,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.help = help;
    this.history = history;
    this.multiLanguage = multiLanguage;
    this.notificationSettings = notificationSettings;
    this.payments = payments;
    this.redeemsLayout = redeemsLayout;
    this.subscription = subscription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the caller places getRoot() itself, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params; the addView below does
    // the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups follow this order, so if several views are absent only the first one reached
      // here is reported.
      id = R.id.changePassword;
      JobRabbitBoldTextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.help;
      JobRabbitBoldTextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.history;
      JobRabbitBoldTextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.multiLanguage;
      JobRabbitBoldTextView multiLanguage = ViewBindings.findChildViewById(rootView, id);
      if (multiLanguage == null) {
        break missingId;
      }

      id = R.id.notification_settings;
      JobRabbitBoldTextView notificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }

      id = R.id.payments;
      JobRabbitBoldTextView payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      id = R.id.redeemsLayout;
      JobRabbitBoldTextView redeemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemsLayout == null) {
        break missingId;
      }

      id = R.id.subscription;
      JobRabbitBoldTextView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails with ClassCastException for
      // any root that is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, changePassword, help, history,
          multiLanguage, notificationSettings, payments, redeemsLayout, subscription, toolbar);
    }
    // Runs only after a break, when id holds the id of the view not found; getResourceName turns
    // that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
