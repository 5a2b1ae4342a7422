/*
 * Binds the layout that shows a question-and-answer list under a header made of an icon, a name,
 * an address and a map image, all inside a RelativeLayout root with a toolbar. inflate creates the
 * tree detached, attaches it only when asked, and delegates to bind. bind casts the root, then
 * looks up nine children one after another. The first child not found aborts construction, and its
 * id is named in a NullPointerException. The fields are final, so a new view tree needs a new
 * binding.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityQuesAnswerDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by id.
   */
  @NonNull
  public final RelativeLayout activityQuesAnswerDisplay;

  @NonNull
  public final ImageView ivQueAnsBack;

  @NonNull
  public final CircleImageView ivQueAnsIcon;

  @NonNull
  public final ImageView ivQueAnsMap;

  @NonNull
  public final LinearLayout llQueAndDetails;

  @NonNull
  public final RecyclerView rvQueAns;

  @NonNull
  public final Toolbar tbDisPlayQusAns;

  /**
   * Declared as JobRabbitBoldTextView while tvQueAnsAddress is a JobRabbitTextView. The view with
   * each id in the layout must be of the matching class, or the assignment in bind fails.
   */
  @NonNull
  public final JobRabbitBoldTextView toolbarHeader;

  @NonNull
  public final JobRabbitTextView tvQueAnsAddress;

  @NonNull
  public final JobRabbitBoldTextView tvQueAnsName;

  private ActivityQuesAnswerDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityQuesAnswerDisplay, @NonNull ImageView ivQueAnsBack,
      @NonNull CircleImageView ivQueAnsIcon, @NonNull ImageView ivQueAnsMap,
      @NonNull LinearLayout llQueAndDetails, @NonNull RecyclerView rvQueAns,
      @NonNull Toolbar tbDisPlayQusAns, @NonNull JobRabbitBoldTextView toolbarHeader,
      @NonNull JobRabbitTextView tvQueAnsAddress, @NonNull JobRabbitBoldTextView tvQueAnsName) {
    this.rootView = rootView;
    this.activityQuesAnswerDisplay = activityQuesAnswerDisplay;
    this.ivQueAnsBack = ivQueAnsBack;
    this.ivQueAnsIcon = ivQueAnsIcon;
    this.ivQueAnsMap = ivQueAnsMap;
    this.llQueAndDetails = llQueAndDetails;
    this.rvQueAns = rvQueAns;
    this.tbDisPlayQusAns = tbDisPlayQusAns;
    this.toolbarHeader = toolbarHeader;
    this.tvQueAnsAddress = tvQueAnsAddress;
    this.tvQueAnsName = tvQueAnsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuesAnswerDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; add getRoot() to a window or container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuesAnswerDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. When attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_ques_answer_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuesAnswerDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before any child is checked.
      RelativeLayout activityQuesAnswerDisplay = (RelativeLayout) rootView;

      id = R.id.iv_queAnsBack;
      ImageView ivQueAnsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivQueAnsBack == null) {
        break missingId;
      }

      id = R.id.iv_queAnsIcon;
      // findChildViewById's result is cast to the declared type at this assignment. A view with
      // this id of another class throws ClassCastException here instead of reaching the
      // missing-view branch.
      CircleImageView ivQueAnsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQueAnsIcon == null) {
        break missingId;
      }

      id = R.id.iv_queAnsMap;
      ImageView ivQueAnsMap = ViewBindings.findChildViewById(rootView, id);
      if (ivQueAnsMap == null) {
        break missingId;
      }

      id = R.id.ll_queAndDetails;
      LinearLayout llQueAndDetails = ViewBindings.findChildViewById(rootView, id);
      if (llQueAndDetails == null) {
        break missingId;
      }

      id = R.id.rv_queAns;
      RecyclerView rvQueAns = ViewBindings.findChildViewById(rootView, id);
      if (rvQueAns == null) {
        break missingId;
      }

      id = R.id.tb_disPlayQusAns;
      Toolbar tbDisPlayQusAns = ViewBindings.findChildViewById(rootView, id);
      if (tbDisPlayQusAns == null) {
        break missingId;
      }

      // Searched only under this root, so the same id used in other layouts does not interfere
      // with this lookup.
      id = R.id.toolbar_header;
      JobRabbitBoldTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.tv_queAnsAddress;
      JobRabbitTextView tvQueAnsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvQueAnsAddress == null) {
        break missingId;
      }

      id = R.id.tv_queAnsName;
      JobRabbitBoldTextView tvQueAnsName = ViewBindings.findChildViewById(rootView, id);
      if (tvQueAnsName == null) {
        break missingId;
      }

      return new ActivityQuesAnswerDisplayBinding((RelativeLayout) rootView,
          activityQuesAnswerDisplay, ivQueAnsBack, ivQueAnsIcon, ivQueAnsMap, llQueAndDetails,
          rvQueAns, tbDisPlayQusAns, toolbarHeader, tvQueAnsAddress, tvQueAnsName);
    }
    // id holds the last lookup tried, which is the one that failed. With both tv_queAnsAddress and
    // tv_queAnsName absent, the message names tv_queAnsAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
