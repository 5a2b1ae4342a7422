/*
 * Gives typed, non-null access to the children of the activity_add_card_layout view tree. Both
 * inflate overloads build that tree from the layout resource and hand its root to bind. bind looks
 * up eight children by id in a fixed order and constructs the binding only once all of them are
 * found. The instance keeps the root for getRoot, and every field is final after construction.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitBoldTextView;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAddCardLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; the cast there throws ClassCastException if the layout root is
   * not a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton bnAddCard;

  @NonNull
  public final ImageView btnBackCard;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView noResult;

  @NonNull
  public final RecyclerView rvAddCard;

  @NonNull
  public final Toolbar tbAddCard;

  @NonNull
  public final JobRabbitBoldTextView toolbarCard;

  @NonNull
  public final JobRabbitTextView tvNoCardAdded;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ActivityAddCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton bnAddCard, @NonNull ImageView btnBackCard,
      @NonNull TextView hint, @NonNull ImageView noResult, @NonNull RecyclerView rvAddCard,
      @NonNull Toolbar tbAddCard, @NonNull JobRabbitBoldTextView toolbarCard,
      @NonNull JobRabbitTextView tvNoCardAdded) {
    this.rootView = rootView;
    this.bnAddCard = bnAddCard;
    this.btnBackCard = btnBackCard;
    this.hint = hint;
    this.noResult = noResult;
    this.rvAddCard = rvAddCard;
    this.tbAddCard = tbAddCard;
    this.toolbarCard = toolbarCard;
    this.tvNoCardAdded = tvNoCardAdded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the layout's own root and not the
    // parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_card_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out of this labeled block leaves the
    // first missing child's id in id. If two children are absent, only the earlier one in this
    // order is reported.
    missingId: {
      id = R.id.bn_add_card;
      // findChildViewById scans the root's descendants and returns null when none has the id.
      FloatingActionButton bnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (bnAddCard == null) {
        break missingId;
      }

      id = R.id.btn_back_card;
      ImageView btnBackCard = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCard == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.noResult;
      ImageView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.rv_add_card;
      RecyclerView rvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (rvAddCard == null) {
        break missingId;
      }

      id = R.id.tb_add_card;
      Toolbar tbAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tbAddCard == null) {
        break missingId;
      }

      id = R.id.toolbar_card;
      JobRabbitBoldTextView toolbarCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCard == null) {
        break missingId;
      }

      id = R.id.tv_no_card_added;
      JobRabbitTextView tvNoCardAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCardAdded == null) {
        break missingId;
      }

      return new ActivityAddCardLayoutBinding((RelativeLayout) rootView, bnAddCard, btnBackCard,
          hint, noResult, rvAddCard, tbAddCard, toolbarCard, tvNoCardAdded);
    }
    // Converts the numeric id to its resource name so the message identifies the absent view, for
    // example one ending in id/hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
