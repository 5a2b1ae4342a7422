/*
 * Wraps the chat_layout resource as a typed object. The two inflate methods build the view tree,
 * and bind finds eight required child views by resource ID. It then hands them, with the root cast
 * to RelativeLayout, to the private constructor. Callers reach each view through its public final
 * field and the top view through getRoot. The fields are set once and never reassigned, so a
 * binding stays tied to the one tree it was built from. bind throws before any object exists if a
 * required child is absent.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitEditText;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class ChatLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; typed RelativeLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbarLay;

  @NonNull
  public final RelativeLayout bottomLay;

  @NonNull
  public final ImageView btnBackChat;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ListView chatLv;

  @NonNull
  public final JobRabbitEditText etMessage;

  @NonNull
  public final Toolbar toolbarChat;

  @NonNull
  public final JobRabbitTextView toolbarProfile;

  private ChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionbarLay,
      @NonNull RelativeLayout bottomLay, @NonNull ImageView btnBackChat,
      @NonNull ImageView btnSend, @NonNull ListView chatLv, @NonNull JobRabbitEditText etMessage,
      @NonNull Toolbar toolbarChat, @NonNull JobRabbitTextView toolbarProfile) {
    this.rootView = rootView;
    this.actionbarLay = actionbarLay;
    this.bottomLay = bottomLay;
    this.btnBackChat = btnBackChat;
    this.btnSend = btnSend;
    this.chatLv = chatLv;
    this.etMessage = etMessage;
    this.toolbarChat = toolbarChat;
    this.toolbarProfile = toolbarProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; a non-null parent only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; with
    // a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id always holds the ID being checked. The first null
    // breaks out with id still naming that view, so only one missing view is reported. Example: if
    // chat_lv and et_message are both absent, the break at chat_lv leaves id = R.id.chat_lv and
    // et_message is never searched.
    missingId: {
      id = R.id.actionbar_lay;
      RelativeLayout actionbarLay = ViewBindings.findChildViewById(rootView, id);
      if (actionbarLay == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      RelativeLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.btn_back_chat;
      ImageView btnBackChat = ViewBindings.findChildViewById(rootView, id);
      if (btnBackChat == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chat_lv;
      ListView chatLv = ViewBindings.findChildViewById(rootView, id);
      if (chatLv == null) {
        break missingId;
      }

      id = R.id.et_message;
      JobRabbitEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.toolbar_chat;
      Toolbar toolbarChat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChat == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      JobRabbitTextView toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast throws ClassCastException
      // if the bound root is not a RelativeLayout.
      return new ChatLayoutBinding((RelativeLayout) rootView, actionbarLay, bottomLay, btnBackChat,
          btnSend, chatLv, etMessage, toolbarChat, toolbarProfile);
    }
    // getResourceName turns the integer ID left by the break into its full resource name, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
