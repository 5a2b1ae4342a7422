/*
 * The form is checked on the device first. All three fields must be filled in and the new password
 * must equal its confirmation, or a toast is shown and nothing is sent. A valid form posts the
 * user id, the session token and both passwords while a blocking progress dialog is shown. The
 * reply callbacks close the dialog, then either finish the screen on success or show the server's
 * error.
 */
package com.zalvovan.emanthusproapp.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.databinding.ChangePasswordBinding;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Changes the password of a "manual" log-in: the old one, the new one and its confirmation. The
 * server checks the old password.
 */
public class ChangePasswordActivity extends BaseActivity implements AsyncTaskCompleteListener {
    /**
     * Request code passed to HttpRequester and handed back to the callbacks, which don't compare
     * it.
     */
    private static final int CHANGE_PASSWORD = 12;
    private ChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarPass.setText("Change password");
        binding.btnBackPassword.setOnClickListener(v -> finish());
        binding.btnChangePass.setOnClickListener(v -> changePassword());
    }

    private void changePassword() {
        String oldPassword = binding.etOldPass.getText().toString();
        String newPassword = binding.etNewPass.getText().toString();
        // The values are not trimmed, so a password made only of spaces counts as filled in.
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(binding.etConfirmPass.getText())) {
            AndyUtils.showShortToast("Please fill in every field", this);
        } else if (!newPassword.equals(binding.etConfirmPass.getText().toString())) {
            AndyUtils.showShortToast("The new password and its confirmation differ", this);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("url", Const.ServiceType.CHANGE_PASSWORD);
            // The id and token come from the stored session, so this screen only works while a
            // user is logged in.
            map.put("id", PreferenceHelper.getInstance().getUserId());
            map.put("token", PreferenceHelper.getInstance().getSessionToken());
            map.put("old_password", oldPassword);
            map.put("password", newPassword);
            // The dialog opens before the request is sent, and each callback closes it as its
            // first step.
            AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
            new HttpRequester(this, Request.Method.POST, map, CHANGE_PASSWORD, this);
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        AndyUtils.hideProgressDialog();
        try {
            JSONObject reply = new JSONObject(response);
            // optBoolean gives false when "success" is missing, so such a reply shows the "error"
            // text. optString gives an empty string when that key is missing too.
            if (reply.optBoolean("success")) {
                AndyUtils.showShortToast(reply.optString("message"), this);
                finish();
            } else {
                AndyUtils.showShortToast(reply.optString("error"), this);
            }
        } catch (JSONException e) {
            // A reply that isn't a JSON object lands here and gets the generic message.
            AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
        }
    }

    @Override
    public void onError(String error, int serviceCode) {
        AndyUtils.hideProgressDialog();
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
    }
}
