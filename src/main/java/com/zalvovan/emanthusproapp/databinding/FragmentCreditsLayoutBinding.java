/*
 * Binds the fragment_credits_layout layout to two JobRabbitButton fields and two JobRabbitTextView
 * fields under a RelativeLayout root. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves the four ids in order and constructs the instance only when all of them
 * exist; otherwise it throws a NullPointerException with the name of the first absent id.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitButton;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class FragmentCreditsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the constructor and never null after bind returns, since bind refuses to construct
   * when any lookup fails.
   */
  @NonNull
  public final JobRabbitButton bnCreditPoints;

  @NonNull
  public final JobRabbitButton bnPurchaseCreditPoints;

  @NonNull
  public final JobRabbitTextView tvCreditLeft;

  @NonNull
  public final JobRabbitTextView tvCreditPoints;

  private FragmentCreditsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull JobRabbitButton bnCreditPoints,
      @NonNull JobRabbitButton bnPurchaseCreditPoints,
      @NonNull JobRabbitTextView tvCreditLeft, @NonNull JobRabbitTextView tvCreditPoints) {
    this.rootView = rootView;
    this.bnCreditPoints = bnCreditPoints;
    this.bnPurchaseCreditPoints = bnPurchaseCreditPoints;
    this.tvCreditLeft = tvCreditLeft;
    this.tvCreditPoints = tvCreditPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment false lets the root pick up layout parameters from
    // the container without being added; the flag then decides whether addView runs.
    View root = inflater.inflate(R.layout.fragment_credits_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Buttons are looked up before text views, so when bn_purchaseCreditPoints and tv_creditLeft
    // are both absent, the reported id is R.id.bn_purchaseCreditPoints.
    missingId: {
      id = R.id.bn_creditPoints;
      JobRabbitButton bnCreditPoints = ViewBindings.findChildViewById(rootView, id);
      if (bnCreditPoints == null) {
        break missingId;
      }

      id = R.id.bn_purchaseCreditPoints;
      JobRabbitButton bnPurchaseCreditPoints = ViewBindings.findChildViewById(rootView, id);
      if (bnPurchaseCreditPoints == null) {
        break missingId;
      }

      id = R.id.tv_creditLeft;
      JobRabbitTextView tvCreditLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLeft == null) {
        break missingId;
      }

      id = R.id.tv_creditPoints;
      JobRabbitTextView tvCreditPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditPoints == null) {
        break missingId;
      }

      // All four lookups passed; a root that is not a RelativeLayout fails at this cast with a
      // ClassCastException.
      return new FragmentCreditsLayoutBinding((RelativeLayout) rootView, bnCreditPoints,
          bnPurchaseCreditPoints, tvCreditLeft, tvCreditPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
