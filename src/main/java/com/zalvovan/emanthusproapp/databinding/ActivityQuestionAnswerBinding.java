/*
 * Binds the question-answer step layout: a RelativeLayout root with a next button, back and cancel
 * images, an answer container, a progress bar and the question text. A caller gets a binding from
 * one of the inflate overloads or by calling bind on an existing tree; inflate always funnels into
 * bind. bind requires all six children and stops at the first absent one, reporting its resource
 * name in a NullPointerException.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;

public final class ActivityQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of rootView; both fields hold the same view.
   */
  @NonNull
  public final RelativeLayout activityQuestionAnswer;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final ImageView ivQuestionBack;

  @NonNull
  public final ImageView ivQuestionCancel;

  /**
   * Only the container itself is bound. Views added to it later cannot be reached through any
   * other field of this binding, since all fields are fixed in bind.
   */
  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final ProgressBar questionProgressBar;

  @NonNull
  public final JobRabbitBoldTextView tvQuestion;

  private ActivityQuestionAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityQuestionAnswer, @NonNull Button bnNext,
      @NonNull ImageView ivQuestionBack, @NonNull ImageView ivQuestionCancel,
      @NonNull LinearLayout llAnswer, @NonNull ProgressBar questionProgressBar,
      @NonNull JobRabbitBoldTextView tvQuestion) {
    this.rootView = rootView;
    this.activityQuestionAnswer = activityQuestionAnswer;
    this.bnNext = bnNext;
    this.ivQuestionBack = ivQuestionBack;
    this.ivQuestionCancel = ivQuestionCancel;
    this.llAnswer = llAnswer;
    this.questionProgressBar = questionProgressBar;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root. The optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // instead of naming a missing view.
      RelativeLayout activityQuestionAnswer = (RelativeLayout) rootView;

      // Lookups follow this fixed order, so if both bn_next and tv_question are missing, the
      // exception names bn_next.
      id = R.id.bn_next;
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.iv_questionBack;
      ImageView ivQuestionBack = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionBack == null) {
        break missingId;
      }

      id = R.id.iv_questionCancel;
      ImageView ivQuestionCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionCancel == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.questionProgressBar;
      ProgressBar questionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (questionProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_question;
      JobRabbitBoldTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Every argument is non-null here, which holds the @NonNull contract on the constructor and
      // the public fields.
      return new ActivityQuestionAnswerBinding((RelativeLayout) rootView, activityQuestionAnswer,
          bnNext, ivQuestionBack, ivQuestionCancel, llAnswer, questionProgressBar, tvQuestion);
    }
    // Only reached by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
