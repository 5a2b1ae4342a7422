/*
 * Binds the adapter_ques_answer_layout tree, giving typed access to a question text view and an
 * answer text view under a LinearLayout root. Both inflate overloads produce the view and route it
 * through bind, which must find both children before it constructs the holder.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class AdapterQuesAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JobRabbitTextView tvAnswer;

  @NonNull
  public final JobRabbitBoldTextView tvQuestions;

  private AdapterQuesAnswerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull JobRabbitTextView tvAnswer, @NonNull JobRabbitBoldTextView tvQuestions) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvQuestions = tvQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuesAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuesAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. Layout parameters still come from parent,
    // but the addView call below does the attaching.
    View root = inflater.inflate(R.layout.adapter_ques_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuesAnswerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // tv_answer is checked first, so if both views are absent the exception names tv_answer.
      id = R.id.tv_answer;
      JobRabbitTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_questions;
      JobRabbitBoldTextView tvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestions == null) {
        break missingId;
      }

      return new AdapterQuesAnswerLayoutBinding((LinearLayout) rootView, tvAnswer, tvQuestions);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
