/*
 * Wraps the yt_fragment layout: a LinearLayout root holding a YouTubePlayerView that is found by
 * id. inflate builds the layout and hands it to bind. bind checks that the player view is present
 * and returns a binding exposing both views, or throws an exception naming the id it could not
 * find.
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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class YtFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's own name for its root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private YtFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.root = root;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YtFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YtFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.yt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YtFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization of constant return values.
    @SuppressWarnings("UnnecessaryLocalVariable")
    int id;
    // Required views are looked up inside this labelled block; a miss breaks out with id still
    // holding the missing view's id, which skips the return.
    missingId: {
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.youtube_player_view;
      // Searches rootView's children for the id and gives null when no such view exists.
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new YtFragmentBinding((LinearLayout) rootView, root, youtubePlayerView);
    }
    // Turns the numeric id into its resource name so that the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
