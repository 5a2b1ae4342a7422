/*
 * Exposes the activity_history layout's back button, empty-state image and text, progress bar,
 * list, and toolbar with title as typed fields. A caller inflates through either inflate overload
 * or binds an already inflated root; both paths end in bind. bind searches seven children in a
 * fixed order and builds the instance only when every search succeeds. A missing child ends bind
 * with a NullPointerException carrying that child's resource name, so a layout change that drops
 * or renames an id fails at bind time instead of later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackHistory;

  @NonNull
  public final ImageView noResult;

  @NonNull
  public final ProgressBar progressbarHistory;

  @NonNull
  public final RecyclerView recycelHistory;

  @NonNull
  public final Toolbar tbProfile;

  @NonNull
  public final JobRabbitTextView toolbarProfile;

  @NonNull
  public final JobRabbitTextView tvEmptyText;

  /**
   * Private; bind is the sole caller, so no field can hold null.
   */
  private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBackHistory, @NonNull ImageView noResult,
      @NonNull ProgressBar progressbarHistory, @NonNull RecyclerView recycelHistory,
      @NonNull Toolbar tbProfile, @NonNull JobRabbitTextView toolbarProfile,
      @NonNull JobRabbitTextView tvEmptyText) {
    this.rootView = rootView;
    this.btnBackHistory = btnBackHistory;
    this.noResult = noResult;
    this.progressbarHistory = progressbarHistory;
    this.recycelHistory = recycelHistory;
    this.tbProfile = tbProfile;
    this.toolbarProfile = toolbarProfile;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachToParent true with a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed search jump straight to the error path, with id holding
    // the failed search's id.
    missingId: {
      id = R.id.btn_back_history;
      ImageView btnBackHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHistory == null) {
        break missingId;
      }

      id = R.id.noResult;
      ImageView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.progressbar_history;
      ProgressBar progressbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressbarHistory == null) {
        break missingId;
      }

      id = R.id.recycel_history;
      RecyclerView recycelHistory = ViewBindings.findChildViewById(rootView, id);
      if (recycelHistory == null) {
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

      id = R.id.tv_empty_text;
      JobRabbitTextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, which throws ClassCastException for another root type.
      return new ActivityHistoryBinding((RelativeLayout) rootView, btnBackHistory, noResult,
          progressbarHistory, recycelHistory, tbProfile, toolbarProfile, tvEmptyText);
    }
    // Builds the error from the resource name of id, the first child missing in search order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
