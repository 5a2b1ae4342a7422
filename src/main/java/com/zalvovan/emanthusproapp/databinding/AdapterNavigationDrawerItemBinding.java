/*
 * Holds the single title text view of the adapter_navigation_drawer_item layout behind a
 * RelativeLayout root. inflate creates the tree and defers to bind. bind finds tv_drawer_title
 * under the given root and throws with that id's name when it is absent; otherwise it returns a
 * holder whose field and getRoot stay fixed.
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
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class AdapterNavigationDrawerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JobRabbitTextView tvDrawerTitle;

  private AdapterNavigationDrawerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull JobRabbitTextView tvDrawerTitle) {
    this.rootView = rootView;
    this.tvDrawerTitle = tvDrawerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNavigationDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNavigationDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters. The false flag makes the
    // inflater return the layout's own root, which is the view bind expects.
    View root = inflater.inflate(R.layout.adapter_navigation_drawer_item, parent, false);
    // Attaching is done by hand after inflation rather than by the inflater, so passing true with
    // a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNavigationDrawerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_drawer_title;
      JobRabbitTextView tvDrawerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerTitle == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout throws ClassCastException at this cast.
      return new AdapterNavigationDrawerItemBinding((RelativeLayout) rootView, tvDrawerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
