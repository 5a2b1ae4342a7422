/*
 * Wraps dialog_choose_price. Inflating the layout, then binding it, yields an object holding five
 * required views: two JobRabbitBoldTextView fields, a JobRabbitButton, a JobRabbitEditText and a
 * CircleImageView. The root is cast to LinearLayout. bind searches for each ID in the order
 * category, confirm, et_price, picture, priceError. It throws on the first one it cannot find, so
 * callers never see a partly filled binding.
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
import com.zalvovan.emanthusproapp.utils.JobRabbitButton;
import com.zalvovan.emanthusproapp.utils.JobRabbitEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogChoosePriceBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that class; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JobRabbitBoldTextView category;

  @NonNull
  public final JobRabbitButton confirm;

  @NonNull
  public final JobRabbitEditText etPrice;

  @NonNull
  public final CircleImageView picture;

  @NonNull
  public final JobRabbitBoldTextView priceError;

  private DialogChoosePriceBinding(@NonNull LinearLayout rootView,
      @NonNull JobRabbitBoldTextView category, @NonNull JobRabbitButton confirm,
      @NonNull JobRabbitEditText etPrice, @NonNull CircleImageView picture,
      @NonNull JobRabbitBoldTextView priceError) {
    this.rootView = rootView;
    this.category = category;
    this.confirm = confirm;
    this.etPrice = etPrice;
    this.picture = picture;
    this.priceError = priceError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the tree gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns this layout's root; parent, if given, only
    // shapes layout params.
    View root = inflater.inflate(R.layout.dialog_choose_price, parent, false);
    // Attaching is a separate step and dereferences parent, so true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so when a break fires it holds the missing view's ID.
    // Example: with picture absent, category, confirm and et_price succeed, the break leaves id =
    // R.id.picture, and priceError is not checked.
    missingId: {
      id = R.id.category;
      JobRabbitBoldTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.confirm;
      JobRabbitButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_price;
      JobRabbitEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.picture;
      CircleImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.priceError;
      JobRabbitBoldTextView priceError = ViewBindings.findChildViewById(rootView, id);
      if (priceError == null) {
        break missingId;
      }

      // Runs only when all five views exist; a root of any class other than LinearLayout makes
      // this cast throw ClassCastException.
      return new DialogChoosePriceBinding((LinearLayout) rootView, category, confirm, etPrice,
          picture, priceError);
    }
    // The failing ID becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
