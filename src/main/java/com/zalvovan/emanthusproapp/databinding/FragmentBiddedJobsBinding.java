/*
 * Binds the fragment_bidded_jobs layout to four typed fields under a RelativeLayout root. It looks
 * the views up in the order empty_lst_txt, noResult, progressBar, then the list. Instances come
 * only from bind, called directly or through inflate, and only once every lookup has found a view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class FragmentBiddedJobsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JobRabbitTextView emptyLstTxt;

  @NonNull
  public final ImageView noResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycelBiddedJobs;

  private FragmentBiddedJobsBinding(@NonNull RelativeLayout rootView,
      @NonNull JobRabbitTextView emptyLstTxt, @NonNull ImageView noResult,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycelBiddedJobs) {
    this.rootView = rootView;
    this.emptyLstTxt = emptyLstTxt;
    this.noResult = noResult;
    this.progressBar = progressBar;
    this.recycelBiddedJobs = recycelBiddedJobs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiddedJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent yields a root without container layout parameters; the
    // three-argument overload lets a parent supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiddedJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bidded_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiddedJobsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids empty_lst_txt, noResult and progressBar also appear in other layouts here. The
    // search is confined to rootView's descendants, so only this layout's views are matched.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycel_bidded_jobs;
      RecyclerView recycelBiddedJobs = ViewBindings.findChildViewById(rootView, id);
      if (recycelBiddedJobs == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a RelativeLayout or the cast
      // throws.
      return new FragmentBiddedJobsBinding((RelativeLayout) rootView, emptyLstTxt, noResult,
          progressBar, recycelBiddedJobs);
    }
    // If only progressBar is absent, the first two lookups pass, id becomes R.id.progressBar, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
