/*
 * Gives typed access to the four required children of the service_select_fragment layout: a
 * JobRabbitButton, an expandable list, a text view and an image view, all under a RelativeLayout
 * root. inflate creates the tree and delegates to bind. bind resolves each id in turn and builds
 * the binding only when all four are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitButton;

public final class ServiceSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view under btn_save_service that is not a JobRabbitButton makes bind throw
   * ClassCastException during the lookup.
   */
  @NonNull
  public final JobRabbitButton btnSaveService;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ImageView noResult;

  /**
   * Private, so every instance comes from bind, after all four views were found.
   */
  private ServiceSelectFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull JobRabbitButton btnSaveService, @NonNull ExpandableListView expandableListView,
      @NonNull TextView noData, @NonNull ImageView noResult) {
    this.rootView = rootView;
    this.btnSaveService = btnSaveService;
    this.expandableListView = expandableListView;
    this.noData = noData;
    this.noResult = noResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; it is attached below
    // only when attachToParent is true, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.service_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order btn_save_service, expandableListView, no_data, noResult. If the first
   * three are present and noResult is absent, id is R.id.noResult at the break and the message
   * names it.
   */
  @NonNull
  public static ServiceSelectFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_save_service;
      JobRabbitButton btnSaveService = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveService == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.noResult;
      ImageView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      // All four children are non-null here; the cast still requires the root itself to be a
      // RelativeLayout.
      return new ServiceSelectFragmentBinding((RelativeLayout) rootView, btnSaveService,
          expandableListView, noData, noResult);
    }
    // Converts the id that caused the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
