/*
 * Binds a PriceFragment's views from its inflated layout and wires its confirm click. The
 * constructor looks up the category label, error text, price input and picture by id, and fails if
 * any is missing. Clicks on the confirm view reach onConfirmButtonClicked through a debouncing
 * listener. unbind clears those fields and the listener, and it may run only once.
 */
package com.zalvovan.emanthusproapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvovan.emanthusproapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpdateServicesActivity$PriceFragment_ViewBinding implements Unbinder {
  private UpdateServicesActivity.PriceFragment target;

  /**
   * Keeps the confirm view so that unbind can remove the click listener it was given.
   */
  private View view7f0a0091;

  public UpdateServicesActivity$PriceFragment_ViewBinding(final UpdateServicesActivity.PriceFragment target,
      View source) {
    this.target = target;

    View view;
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.priceError = Utils.findRequiredViewAsType(source, R.id.priceError, "field 'priceError'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'price'", EditText.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'picture'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onConfirmButtonClicked'");
    view7f0a0091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateServicesActivity.PriceFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category = null;
    target.priceError = null;
    target.price = null;
    target.picture = null;

    view7f0a0091.setOnClickListener(null);
    view7f0a0091 = null;
  }
}
