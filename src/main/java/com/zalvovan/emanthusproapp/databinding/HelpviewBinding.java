/*
 * Gives typed, non-null references to the seven child views of the helpview layout, whose root is
 * a RelativeLayout holding a toolbar, a back ImageView, two custom text views, a ProgressBar and a
 * WebView. Callers do not need repeated findViewById calls. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves every required child by id and either returns a fully
 * filled binding or throws. Instances come only from bind, and every field is final, so the
 * references never change once set.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class HelpviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbarLay;

  @NonNull
  public final ImageView btnBackWeb;

  @NonNull
  public final Toolbar toolbarHelp;

  @NonNull
  public final JobRabbitTextView toolbarProfile;

  @NonNull
  public final JobRabbitTextView tvHelp;

  @NonNull
  public final ProgressBar webLoader;

  @NonNull
  public final WebView webView;

  private HelpviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionbarLay,
      @NonNull ImageView btnBackWeb, @NonNull Toolbar toolbarHelp,
      @NonNull JobRabbitTextView toolbarProfile, @NonNull JobRabbitTextView tvHelp,
      @NonNull ProgressBar webLoader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionbarLay = actionbarLay;
    this.btnBackWeb = btnBackWeb;
    this.toolbarHelp = toolbarHelp;
    this.toolbarProfile = toolbarProfile;
    this.tvHelp = tvHelp;
    this.webLoader = webLoader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout rather than plain View through a covariant override of the
    // ViewBinding method, so callers can use layout-specific calls without a cast.
    return rootView;
  }

  @NonNull
  public static HelpviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container. Nothing is attached, and the caller
    // decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout root itself rather than
    // parent, which is the View that bind expects. parent is still passed so that the root's
    // layout params are produced for that container.
    View root = inflater.inflate(R.layout.helpview, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must be non-null or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actionbar_lay;
      RelativeLayout actionbarLay = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLay == null) {
        break missingId;
      }

      id = R.id.btn_back_web;
      ImageView btnBackWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnBackWeb == null) {
        break missingId;
      }

      id = R.id.toolbar_help;
      Toolbar toolbarHelp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelp == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      JobRabbitTextView toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      id = R.id.tv_help;
      JobRabbitTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.web_loader;
      ProgressBar webLoader = ViewBindings.findChildViewById(rootView, id);
      if (webLoader == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. It runs only after all seven lookups
      // pass, so a root of another type throws ClassCastException here rather than the
      // missing-view error.
      return new HelpviewBinding((RelativeLayout) rootView, actionbarLay, btnBackWeb, toolbarHelp,
          toolbarProfile, tvHelp, webLoader, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
