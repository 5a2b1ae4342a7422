/*
 * Binds the select_service_reg layout. inflate builds the tree, and bind finds the save button and
 * the expandable list under the RelativeLayout root and stores them in final fields. If either
 * view is missing, bind throws and names the first one it could not find.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;

public final class SelectServiceRegBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, since bind casts it to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveService;

  @NonNull
  public final ExpandableListView expandableListView;

  private SelectServiceRegBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSaveService, @NonNull ExpandableListView expandableListView) {
    this.rootView = rootView;
    this.btnSaveService = btnSaveService;
    this.expandableListView = expandableListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectServiceRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectServiceRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters. The view is added to it below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.select_service_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_save_service is looked up before expandableListView; if both are missing, the exception
   * names btn_save_service, because the search stops at the first miss.
   */
  @NonNull
  public static SelectServiceRegBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_save_service;
      Button btnSaveService = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveService == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = ViewBindings.findChildViewById(rootView, id);
      if (expandableListView == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; a root of any class other than RelativeLayout throws
      // ClassCastException at this cast.
      return new SelectServiceRegBinding((RelativeLayout) rootView, btnSaveService,
          expandableListView);
    }
    // Gives the full package:id/name form of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
