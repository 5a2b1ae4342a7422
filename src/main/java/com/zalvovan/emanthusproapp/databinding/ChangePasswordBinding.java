/*
 * Binds the change_password screen: a RelativeLayout root with a Toolbar and its title text view,
 * a back image, three EditTexts for the old, new and confirmed password, and a change button.
 * inflate loads the layout and passes it to bind, which resolves seven ids in the order listed
 * there. The binding reads no input and performs no checks of its own; it only hands out the
 * views.
 */
package com.zalvovan.emanthusproapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackPassword;

  @NonNull
  public final Button btnChangePass;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etNewPass;

  @NonNull
  public final EditText etOldPass;

  /**
   * This is the androidx.appcompat Toolbar, not the platform one. The view with id tb_password
   * must be that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar tbPassword;

  @NonNull
  public final JobRabbitTextView toolbarPass;

  private ChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBackPassword, @NonNull Button btnChangePass,
      @NonNull EditText etConfirmPass, @NonNull EditText etNewPass, @NonNull EditText etOldPass,
      @NonNull Toolbar tbPassword, @NonNull JobRabbitTextView toolbarPass) {
    this.rootView = rootView;
    this.btnBackPassword = btnBackPassword;
    this.btnChangePass = btnChangePass;
    this.etConfirmPass = etConfirmPass;
    this.etNewPass = etNewPass;
    this.etOldPass = etOldPass;
    this.tbPassword = tbPassword;
    this.toolbarPass = toolbarPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root gets no layout parameters from its XML until
    // it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The seven lookups run in the order below, and the first null jumps past the return. For
    // example, a layout lacking both et_new_pass and tb_password reports only et_new_pass.
    missingId: {
      id = R.id.btn_back_password;
      ImageView btnBackPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPassword == null) {
        break missingId;
      }

      id = R.id.btn_change_pass;
      Button btnChangePass = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePass == null) {
        break missingId;
      }

      id = R.id.et_confirm_pass;
      EditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.et_new_pass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      // et_old_pass is looked up after the new and confirm fields, which only affects which id the
      // error names.
      id = R.id.et_old_pass;
      EditText etOldPass = ViewBindings.findChildViewById(rootView, id);
      if (etOldPass == null) {
        break missingId;
      }

      id = R.id.tb_password;
      Toolbar tbPassword = ViewBindings.findChildViewById(rootView, id);
      if (tbPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_pass;
      JobRabbitTextView toolbarPass = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPass == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another top element throws
      // ClassCastException here after every lookup has passed.
      return new ChangePasswordBinding((RelativeLayout) rootView, btnBackPassword, btnChangePass,
          etConfirmPass, etNewPass, etOldPass, tbPassword, toolbarPass);
    }
    // getResourceName expands the int id into its full resource name for the message. The error is
    // raised as NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
