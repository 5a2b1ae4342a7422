/*
 * Wraps dialog_add_card. inflate builds the tree, and bind resolves four required children (a
 * Button, a CardView, a CardInputWidget and an ImageButton) under a root cast to FrameLayout. The
 * object only holds these references for callers and keeps no other state. A layout lacking any of
 * the four IDs yields an exception instead of a binding with null fields.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.stripe.android.view.CardInputWidget;

public final class DialogAddCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addCard;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final ImageButton close;

  private DialogAddCardBinding(@NonNull FrameLayout rootView, @NonNull Button addCard,
      @NonNull CardView card, @NonNull CardInputWidget cardInputWidget,
      @NonNull ImageButton close) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.card = card;
    this.cardInputWidget = cardInputWidget;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the addView call below does
    // it, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first ID that cannot be found ends the block with id left at that value. For example, a
    // tree missing card_input_widget stops there, close is never looked up, and the message names
    // card_input_widget.
    missingId: {
      id = R.id.addCard;
      Button addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_input_widget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other view class throws
      // ClassCastException at this point.
      return new DialogAddCardBinding((FrameLayout) rootView, addCard, card, cardInputWidget,
          close);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
