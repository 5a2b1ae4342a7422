/*
 * Wraps one inflated chat-message row so callers reach its views through typed fields instead of
 * repeated id lookups. Callers either inflate the row layout with one of the two inflate overloads
 * or pass an already inflated row to bind. Both paths end in bind, which resolves all four
 * children by id and only then calls the private constructor. A built instance therefore never
 * holds a null field, and its final fields keep the same views for its whole lifetime.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatIncomeLay;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final JobRabbitTextView txtInMessage;

  @NonNull
  public final JobRabbitTextView txtOutMessage;

  private ListItemChatMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chatIncomeLay, @NonNull CircleImageView ivUser,
      @NonNull JobRabbitTextView txtInMessage, @NonNull JobRabbitTextView txtOutMessage) {
    this.rootView = rootView;
    this.chatIncomeLay = chatIncomeLay;
    this.ivUser = ivUser;
    this.txtInMessage = txtInMessage;
    this.txtOutMessage = txtOutMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row gets no layout params from a container until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.list_item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Suppose chat_income_lay is found but iv_user is not. Then id still holds R.id.iv_user at the
    // break, so the exception names iv_user and the two text ids are never checked.
    missingId: {
      id = R.id.chat_income_lay;
      LinearLayout chatIncomeLay = ViewBindings.findChildViewById(rootView, id);
      if (chatIncomeLay == null) {
        break missingId;
      }

      id = R.id.iv_user;
      CircleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.txt_in_Message;
      JobRabbitTextView txtInMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtInMessage == null) {
        break missingId;
      }

      id = R.id.txt_out_Message;
      JobRabbitTextView txtOutMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtOutMessage == null) {
        break missingId;
      }

      return new ListItemChatMessageBinding((RelativeLayout) rootView, chatIncomeLay, ivUser,
          txtInMessage, txtOutMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
