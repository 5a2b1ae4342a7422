/*
 * Binds the fragment_confirm_job layout to four typed fields under a RelativeLayout root. bind is
 * the only path to construction: it runs four id lookups in a fixed order and stops at the first
 * absent view, throwing a NullPointerException that names it. Otherwise it builds the instance
 * that getRoot and the public fields expose.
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

public final class FragmentConfirmJobBinding implements ViewBinding {
  /**
   * Kept private so the root is read through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JobRabbitTextView emptyLstTxt;

  @NonNull
  public final ImageView noResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycelConfirmJobs;

  private FragmentConfirmJobBinding(@NonNull RelativeLayout rootView,
      @NonNull JobRabbitTextView emptyLstTxt, @NonNull ImageView noResult,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycelConfirmJobs) {
    this.rootView = rootView;
    this.emptyLstTxt = emptyLstTxt;
    this.noResult = noResult;
    this.progressBar = progressBar;
    this.recycelConfirmJobs = recycelConfirmJobs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument to the inflater is always false. Attachment, when requested, is done by
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup follows the same three steps: record the id, search under rootView, and leave
    // the block on null. Dropping an id assignment would make a failure report the previous view's
    // id.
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

      id = R.id.recycel_confirm_jobs;
      RecyclerView recycelConfirmJobs = ViewBindings.findChildViewById(rootView, id);
      if (recycelConfirmJobs == null) {
        break missingId;
      }

      return new FragmentConfirmJobBinding((RelativeLayout) rootView, emptyLstTxt, noResult,
          progressBar, recycelConfirmJobs);
    }
    // Example: an absent recycel_confirm_jobs view leaves id at R.id.recycel_confirm_jobs after
    // three successful lookups, and getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
