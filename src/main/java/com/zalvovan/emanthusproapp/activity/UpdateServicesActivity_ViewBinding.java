/*
 * Binds UpdateServicesActivity's views and click handlers. The back view and the subscribe button
 * are cast to their field types, and both send clicks through debouncing listeners to
 * onViewClicked, which tells them apart by id. The other views are required lookups, and any
 * missing id fails the binding. unbind nulls every bound field, removes both listeners, and throws
 * if it is called again.
 */
package com.zalvovan.emanthusproapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvovan.emanthusproapp.R;

public class UpdateServicesActivity_ViewBinding implements Unbinder {
  private UpdateServicesActivity target;

  /**
   * Back view kept so that unbind can detach its listener.
   */
  private View view7f0a02b4;

  /**
   * Subscribe button kept for the same reason.
   */
  private View view7f0a0196;

  public UpdateServicesActivity_ViewBinding(UpdateServicesActivity target) {
    // Binds against the window's decor view, so it needs setContentView to have run first;
    // onCreate does that before binding.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateServicesActivity_ViewBinding(final UpdateServicesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.i_back, "field 'returnback' and method 'onViewClicked'");
    target.returnback = Utils.castView(view, R.id.i_back, "field 'returnback'", ImageView.class);
    view7f0a02b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noServicesFound = Utils.findRequiredViewAsType(source, R.id.noServicesFound, "field 'noServicesFound'", TextView.class);
    target.updateServicesRecycler = Utils.findRequiredViewAsType(source, R.id.updateServicesRecycler, "field 'updateServicesRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_subscribe_service, "field 'subscribeBtn' and method 'onViewClicked'");
    target.subscribeBtn = Utils.castView(view, R.id.btn_subscribe_service, "field 'subscribeBtn'", Button.class);
    view7f0a0196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toSubscribelayout = Utils.findRequiredViewAsType(source, R.id.toSubscribeLayout, "field 'toSubscribelayout'", LinearLayout.class);
    // Bound as a plain View, with no cast, because only its visibility is changed.
    target.layoutDisable = Utils.findRequiredView(source, R.id.layoutDisable, "field 'layoutDisable'");
  }

  @Override
  public void unbind() {
    UpdateServicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail fast rather than touch views that were
    // cleared.
    this.target = null;

    target.returnback = null;
    target.noServicesFound = null;
    target.updateServicesRecycler = null;
    target.subscribeBtn = null;
    target.toSubscribelayout = null;
    target.layoutDisable = null;

    view7f0a02b4.setOnClickListener(null);
    view7f0a02b4 = null;
    view7f0a0196.setOnClickListener(null);
    view7f0a0196 = null;
  }
}
