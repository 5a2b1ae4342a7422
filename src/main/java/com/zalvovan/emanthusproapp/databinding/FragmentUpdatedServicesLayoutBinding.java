/*
 * Wraps the fragment_updated_services_layout layout, whose root is a RelativeLayout, and exposes
 * five child views: a save button, a RecyclerView, an ExpandableListView, a text view and an image
 * view. inflate creates the tree without attaching it and passes the root to bind. bind finds each
 * view by id in a fixed order and throws with the name of the first id it cannot find. A returned
 * instance therefore has all five fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitButton;

public final class FragmentUpdatedServicesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JobRabbitButton btnSaveService;

  @NonNull
  public final RecyclerView categoryRecyclerview;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ImageView noResult;

  private FragmentUpdatedServicesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull JobRabbitButton btnSaveService, @NonNull RecyclerView categoryRecyclerview,
      @NonNull ExpandableListView expandableListView, @NonNull TextView noData,
      @NonNull ImageView noResult) {
    this.rootView = rootView;
    this.btnSaveService = btnSaveService;
    this.categoryRecyclerview = categoryRecyclerview;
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
  public static FragmentUpdatedServicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatedServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens next and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_updated_services_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatedServicesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_save_service, categoryRecyclerview, expandableListView, no_data,
    // noResult. If only no_data is missing, the first three lookups succeed, id becomes
    // R.id.no_data, and the break reports that name.
    missingId: {
      id = R.id.btn_save_service;
      JobRabbitButton btnSaveService = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveService == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerview;
      RecyclerView categoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerview == null) {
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

      // The root must be a RelativeLayout; any other root type fails this cast.
      return new FragmentUpdatedServicesLayoutBinding((RelativeLayout) rootView, btnSaveService,
          categoryRecyclerview, expandableListView, noData, noResult);
    }
    // getResourceName gives the id in its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
