/*
 * Each form is inflated into one container after the previous one is removed, so only one form's
 * views exist at a time. Each form's button handlers check the input on the device before calling
 * send. send checks the network, shows a blocking progress dialog and posts the map. Every reply
 * returns to onTaskCompleted, where the service code separates the password-reset reply from
 * log-in and sign-up, which share the success path. On that path the reply's session data is saved
 * and the task is cleared before MainActivity starts.
 */
package com.zalvovan.emanthusproapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.databinding.ActivityLoginRegisterBinding;
import com.zalvovan.emanthusproapp.databinding.ForgotPasswordBinding;
import com.zalvovan.emanthusproapp.databinding.FragmentLoginLayoutBinding;
import com.zalvovan.emanthusproapp.databinding.FragmentSignupLayoutBinding;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Log-in and sign-up. The extra signin_signup picks the form: "login_fragment" or
 * "signup_fragment". A session the server grants is stored and MainActivity opens.
 */
public class LoginRegisterActivity extends BaseActivity implements AsyncTaskCompleteListener {
    /**
     * Service codes handed back to onTaskCompleted. Only FORGOT_PASSWORD is checked there, so
     * LOGIN and REGISTER take the same path.
     */
    private static final int LOGIN = 1;
    private static final int REGISTER = 2;
    private static final int FORGOT_PASSWORD = 3;
    private ActivityLoginRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // Any other value of the extra, or no extra at all, shows the log-in form.
        if ("signup_fragment".equals(getIntent().getStringExtra("signin_signup"))) {
            showSignUp();
        } else {
            showLogIn();
        }
    }

    private void showLogIn() {
        binding.toolbarHeader.setText("Log in");
        // The container is cleared first so only one form exists. Coming back here from the reset
        // form builds the log-in views fresh, so any text typed earlier is lost.
        binding.flContainer.removeAllViews();
        FragmentLoginLayoutBinding login = FragmentLoginLayoutBinding.inflate(getLayoutInflater(), binding.flContainer, true);
        login.btnForgotPass.setOnClickListener(v -> showForgotPassword());
        login.tvLogin.setOnClickListener(v -> {
            String email = text(login.etEmail);
            String password = text(login.etPassword);
            // The fields are already trimmed, so input made only of spaces counts as empty.
            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
                AndyUtils.showShortToast("Please enter your e-mail and password", this);
            } else if (AndyUtils.isEmailInvalid(email)) {
                AndyUtils.showShortToast("Please enter a valid e-mail", this);
            } else {
                HashMap<String, String> map = new HashMap<>();
                map.put("url", Const.ServiceType.LOGIN);
                map.put("email", email);
                map.put("password", password);
                map.put("login_by", "manual");
                map.put("device_type", "android");
                // The stored push token is sent when there is one, otherwise an empty string, so
                // the key is always present.
                map.put("device_token", TextUtils.isEmpty(PreferenceHelper.getInstance().getDeviceToken()) ? "" : PreferenceHelper.getInstance().getDeviceToken());
                send(map, LOGIN);
            }
        });
    }

    private void showSignUp() {
        binding.toolbarHeader.setText("Sign up");
        binding.flContainer.removeAllViews();
        // This layout is one of those the data-binding mapper knows, so it is inflated through
        // DataBindingUtil, which gives it the handler variable set next.
        FragmentSignupLayoutBinding signUp = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_signup_layout, binding.flContainer, true);
        signUp.setHandler(this);
        signUp.tvSignup.setOnClickListener(v -> {
            // The order matters: indexes 0 to 4 are name, e-mail, date of birth, phone and
            // password, and they are read back by those indexes below.
            String[] values = {text(signUp.inputName), text(signUp.inputEmail), text(signUp.inputDob), text(signUp.inputPhone), text(signUp.inputPassword)};
            for (String value : values) {
                if (TextUtils.isEmpty(value)) {
                    AndyUtils.showShortToast("Please fill in every field", this);
                    return;
                }
            }
            // Only the e-mail has a format check; the date of birth and phone only have to be
            // non-empty.
            if (AndyUtils.isEmailInvalid(values[1])) {
                AndyUtils.showShortToast("Please enter a valid e-mail", this);
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("url", Const.ServiceType.REGISTER);
            map.put("name", values[0]);
            map.put("email", values[1]);
            map.put("dob", values[2]);
            map.put("mobile", values[3]);
            map.put("password", values[4]);
            map.put("login_by", "manual");
            map.put("device_type", "android");
            // Unlike log-in, sign-up sends no device token.
            send(map, REGISTER);
        });
    }

    private void showForgotPassword() {
        binding.toolbarHeader.setText("Forgot password");
        binding.flContainer.removeAllViews();
        ForgotPasswordBinding forgot = ForgotPasswordBinding.inflate(getLayoutInflater(), binding.flContainer, true);
        // Back from the reset form rebuilds the log-in form in place instead of finishing the
        // activity.
        forgot.btnBackForgot.setOnClickListener(v -> showLogIn());
        forgot.reqPassword.setOnClickListener(v -> {
            String email = text(forgot.etForgotEmail);
            // Unlike the log-in form, this form has no separate empty-field check before the
            // e-mail check.
            if (AndyUtils.isEmailInvalid(email)) {
                AndyUtils.showShortToast("Please enter a valid e-mail", this);
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("url", Const.ServiceType.FORGOT_PASSWORD);
            map.put("email", email);
            send(map, FORGOT_PASSWORD);
        });
    }

    private static String text(EditText field) {
        // Trimming here means every form's checks and request values ignore leading and trailing
        // spaces.
        return field.getText().toString().trim();
    }

    private void send(HashMap<String, String> map, int serviceCode) {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }
        // The dialog opens only after the network check, so the no-internet path never leaves one
        // on screen. Both callbacks close it.
        AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
        new HttpRequester(this, Request.Method.POST, map, serviceCode, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        AndyUtils.hideProgressDialog();
        try {
            JSONObject reply = new JSONObject(response);
            // optBoolean gives false when "success" is missing, so such a reply goes down the
            // error path.
            if (!reply.optBoolean("success")) {
                AndyUtils.showShortToast(reply.optString("error"), this);
            } else if (serviceCode == FORGOT_PASSWORD) {
                // A successful reset shows the server's message and returns to the log-in form.
                AndyUtils.showLongToast(reply.optString("message"), this);
                showLogIn();
            } else {
                // The id and token are required: if either is missing, the code throws before
                // MainActivity starts. The e-mail, name and picture fall back to empty strings.
                JSONObject data = reply.getJSONObject("data");
                PreferenceHelper preferences = PreferenceHelper.getInstance();
                preferences.putUserId(data.getString("id"));
                preferences.putSessionToken(data.getString("token"));
                // The log-in type "manual" is stored for both log-in and sign-up.
                preferences.putLoginType("manual");
                preferences.putEmail(data.optString("email"));
                preferences.putUser_name(data.optString("provider_name"));
                preferences.putPicture(data.optString("provider_picture"));
                // Clearing the task removes this screen and any earlier ones, so Back from
                // MainActivity doesn't return to the log-in form.
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        } catch (JSONException e) {
            // A reply that isn't JSON, or that lacks data, id or token, ends here with the generic
            // message.
            AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
        }
    }

    @Override
    public void onError(String error, int serviceCode) {
        // A failed request closes the dialog and leaves the current form and its input as they
        // are.
        AndyUtils.hideProgressDialog();
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
    }
}
