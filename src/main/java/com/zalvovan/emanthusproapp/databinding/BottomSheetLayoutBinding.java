/*
 * Wraps bottom_sheet_layout, a ConstraintLayout holding an image, a FrameLayout named notify, an
 * online button with its text, another text view and a plain View. inflate loads the layout and
 * passes the root to bind, which resolves all six children in order and fails on the first missing
 * id. The binding only stores references; any listeners or content changes go through its public
 * fields.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout notify;

  @NonNull
  public final Button onlineBtn;

  @NonNull
  public final TextView onlineText;

  @NonNull
  public final TextView textView2;

  /**
   * This field is declared as a plain View, so any widget class carrying the id view satisfies the
   * lookup, and no narrower type is checked.
   */
  @NonNull
  public final View view;

  private BottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull FrameLayout notify, @NonNull Button onlineBtn,
      @NonNull TextView onlineText, @NonNull TextView textView2, @NonNull View view) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.notify = notify;
    this.onlineBtn = onlineBtn;
    this.onlineText = onlineText;
    this.textView2 = textView2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters are resolved against parent when one is given, but attaching is left to
    // the explicit addView. That way bind always receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.notify;
      FrameLayout notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.online_btn;
      Button onlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (onlineBtn == null) {
        break missingId;
      }

      id = R.id.online_text;
      TextView onlineText = ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The lookup for R.id.view comes last, so all five earlier children must be found before a
      // missing view is reported.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
      return new BottomSheetLayoutBinding((ConstraintLayout) rootView, imageView2, notify,
          onlineBtn, onlineText, textView2, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
