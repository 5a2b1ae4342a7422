/*
 * Holds direct references to the root RelativeLayout of the fragment_ongoing_job layout and to
 * three of its children: a text view, an image view and a RecyclerView. A caller gets an instance
 * in one of two ways: it inflates the layout, which then goes through bind, or it calls bind on a
 * view that is already inflated. bind throws if any of the three child ids is absent, so every
 * public field is non-null once an instance exists.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class FragmentOngoingJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JobRabbitTextView emptyLstTxt;

  @NonNull
  public final ImageView noResult;

  @NonNull
  public final RecyclerView recycelOngoingJobs;

  private FragmentOngoingJobBinding(@NonNull RelativeLayout rootView,
      @NonNull JobRabbitTextView emptyLstTxt, @NonNull ImageView noResult,
      @NonNull RecyclerView recycelOngoingJobs) {
    this.rootView = rootView;
    this.emptyLstTxt = emptyLstTxt;
    this.noResult = noResult;
    this.recycelOngoingJobs = recycelOngoingJobs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOngoingJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOngoingJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_ongoing_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOngoingJobBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // that was not found. For example, a layout that lacks recycel_ongoing_jobs passes the first
    // two checks and exits at the third with id = R.id.recycel_ongoing_jobs.
    missingId: {
      id = R.id.empty_lst_txt;
      JobRabbitTextView emptyLstTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyLstTxt == null) {
        break missingId;
      }

      id = R.id.noResult;
      ImageView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.recycel_ongoing_jobs;
      RecyclerView recycelOngoingJobs = ViewBindings.findChildViewById(rootView, id);
      if (recycelOngoingJobs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOngoingJobBinding((RelativeLayout) rootView, emptyLstTxt, noResult,
          recycelOngoingJobs);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
