/*
 * Binds the fragment_available_job layout, rooted at a RelativeLayout, to four typed fields, among
 * them a RecyclerView and a ProgressBar. Both inflate overloads pass through bind, which resolves
 * each id under the root and constructs the instance only if none is absent. The first absent id
 * ends the lookups and becomes the message of a NullPointerException.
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

public final class FragmentAvailableJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JobRabbitTextView emptyLstTxt;

  @NonNull
  public final ImageView noResult;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The RecyclerView is looked up last, so if it and an earlier view are both absent, the earlier
   * one is the id reported.
   */
  @NonNull
  public final RecyclerView recycelAvailableJobs;

  private FragmentAvailableJobBinding(@NonNull RelativeLayout rootView,
      @NonNull JobRabbitTextView emptyLstTxt, @NonNull ImageView noResult,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycelAvailableJobs) {
    this.rootView = rootView;
    this.emptyLstTxt = emptyLstTxt;
    this.noResult = noResult;
    this.progressBar = progressBar;
    this.recycelAvailableJobs = recycelAvailableJobs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads share this path. A null parent with false attaches nothing, while a non-null
    // parent with true adds the root as its last child through addView.
    View root = inflater.inflate(R.layout.fragment_available_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reaching the code after this block means one lookup returned null and broke out. A full pass
    // returns from inside the block instead, so the throw below runs only on failure.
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

      id = R.id.recycel_available_jobs;
      RecyclerView recycelAvailableJobs = ViewBindings.findChildViewById(rootView, id);
      if (recycelAvailableJobs == null) {
        break missingId;
      }

      return new FragmentAvailableJobBinding((RelativeLayout) rootView, emptyLstTxt, noResult,
          progressBar, recycelAvailableJobs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
