/*
 * Looks up the five views of a ServicesAdapter.ViewHolder inside its item view and stores them in
 * the holder's fields, then clears those fields again on unbind.
 */
package com.zalvovan.emanthusproapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvovan.emanthusproapp.R;

public class ServicesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServicesAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, so a layout lacking
   * one of these views fails when the holder is created rather than when it is bound.
   */
  @UiThread
  public ServicesAdapter$ViewHolder_ViewBinding(ServicesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.serviceName, "field 'serviceName'", TextView.class);
    target.serviceDesc = Utils.findRequiredViewAsType(source, R.id.serviceDesc, "field 'serviceDesc'", TextView.class);
    target.subscRequired = Utils.findRequiredViewAsType(source, R.id.subscRequired, "field 'subscRequired'", ImageView.class);
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind call throw instead of silently repeating the
    // clearing.
    ServicesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceImage = null;
    target.serviceName = null;
    target.serviceDesc = null;
    target.subscRequired = null;
    target.root = null;
  }
}
