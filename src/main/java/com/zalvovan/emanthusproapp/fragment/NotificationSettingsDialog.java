/*
 * Shows three switches for push, email and SMS notifications, loads their states from
 * PreferenceHelper on resume, and sends each user toggle to the server. On success the new state
 * is saved locally; on a failed response, a parse error or a network error, the switch is set back
 * to its prior state. Listeners are attached only after states are set, and detached while a
 * request is pending, so the code's own setChecked calls start no request. onViewCreated must bind
 * the switches before onResume uses them.
 */
package com.zalvovan.emanthusproapp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationSettingsDialog extends DialogFragment {

    private SwitchCompat pushSwitch;
    private SwitchCompat emailSwitch;
    private SwitchCompat smsSwitch;

    /**
     * The three listeners are held as fields so setSwitchCheckListeners can attach the same
     * instances again after removing them. Each one maps its switch to a SwitchType and passes on
     * the new checked state.
     */
    private final CompoundButton.OnCheckedChangeListener smsChangeListener = (buttonView, isChecked) -> toggleSwitchStatus(SwitchType.SWITCH_SMS, isChecked);
    private final CompoundButton.OnCheckedChangeListener emailChangeListener = (buttonView, isChecked) -> toggleSwitchStatus(SwitchType.SWITCH_EMAIl, isChecked);
    private final CompoundButton.OnCheckedChangeListener pushChangeListener = (buttonView, isChecked) -> toggleSwitchStatus(SwitchType.SWITCH_PUSH, isChecked);


    public NotificationSettingsDialog() {

    }

    /**
     * Builds the dialog with an empty argument Bundle; no argument is read anywhere in this class.
     */
    public static NotificationSettingsDialog getInstance() {
        Bundle args = new Bundle();
        NotificationSettingsDialog fragment = new NotificationSettingsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_notifications, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pushSwitch = view.findViewById(R.id.pushNotification);
        emailSwitch = view.findViewById(R.id.emailNotification);
        smsSwitch = view.findViewById(R.id.smsNotification);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The states are set before the listeners are attached, so on first display these
        // setChecked calls send no request.
        pushSwitch.setChecked(PreferenceHelper.getInstance().getPushStatus());
        emailSwitch.setChecked(PreferenceHelper.getInstance().getEmailStatus());
        smsSwitch.setChecked(PreferenceHelper.getInstance().getSmsStatus());
        setSwitchCheckListeners(true);
    }

    /**
     * Passing false removes all three listeners and true restores them; calls with false and true
     * surround each request.
     */
    private void setSwitchCheckListeners(boolean set) {
        pushSwitch.setOnCheckedChangeListener(set ? pushChangeListener : null);
        emailSwitch.setOnCheckedChangeListener(set ? emailChangeListener : null);
        smsSwitch.setOnCheckedChangeListener(set ? smsChangeListener : null);
    }

    private void toggleSwitchStatus(final SwitchType switchType, final boolean isChecked) {
        AndyUtils.showSimpleProgressDialog(getActivity(), getString(R.string.please_wait), false);
        // With the listeners removed, the rollback's setChecked does not start a second request,
        // and tapping another switch while this one is pending sends nothing.
        setSwitchCheckListeners(false);

        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.TOGGLE_SWITCH_STATUS);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        // For example, turning email off sends notification_type "email" with status "0" under
        // service type 58.
        map.put("status", isChecked ? "1" : "0");
        int serviceType = 0;
        switch (switchType) {
            case SWITCH_PUSH:
                serviceType = 57;
                map.put("notification_type", "push");
                break;
            case SWITCH_EMAIl:
                serviceType = 58;
                map.put("notification_type", "email");
                break;
            case SWITCH_SMS:
                serviceType = 59;
                map.put("notification_type", "sms");
                break;
        }

        new HttpRequester(getActivity(), Request.Method.POST, map, serviceType, new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, int serviceCode) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a response whose success field is true stores the new state, which is
                    // what onResume shows the next time.
                    if (jsonObject.optBoolean("success")) {
                        AndyUtils.hideProgressDialog();
                        AndyUtils.showShortToast(jsonObject.optString("message"), getActivity());
                        switch (switchType) {
                            case SWITCH_PUSH:
                                PreferenceHelper.getInstance().setPushStatus(isChecked);
                                break;
                            case SWITCH_EMAIl:
                                PreferenceHelper.getInstance().setEmailStatus(isChecked);
                                break;
                            case SWITCH_SMS:
                                PreferenceHelper.getInstance().setSmsStatus(isChecked);
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Any other response sets the switch to !isChecked, the state before the
                        // tap, and shows the server's error text.
                        rollBackSwitchState(switchType, !isChecked, jsonObject.optString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    rollBackSwitchState(switchType, !isChecked, getString(R.string.something_went_wrong));
                }
                // This runs after success, a failed response or a parse error, so the switches
                // react to taps again once a reply arrives.
                setSwitchCheckListeners(true);
            }

            @Override
            public void onError(String errorMsg, int serviceCode) {
                rollBackSwitchState(switchType, !isChecked, getString(R.string.something_went_wrong));
                setSwitchCheckListeners(true);
            }
        });
    }

    /**
     * Shows the message, hides the progress dialog and sets the switch back. It is only called
     * while the listeners are removed, so this setChecked sends nothing.
     */
    private void rollBackSwitchState(final SwitchType switchType, final boolean oldState,
                                     final String errorMsg) {
        AndyUtils.showShortToast(errorMsg, getActivity());
        AndyUtils.hideProgressDialog();
        switch (switchType) {
            case SWITCH_PUSH:
                pushSwitch.setChecked(oldState);
                break;
            case SWITCH_EMAIl:
                emailSwitch.setChecked(oldState);
                break;
            case SWITCH_SMS:
                smsSwitch.setChecked(oldState);
                break;
        }
    }

    private enum SwitchType {
        SWITCH_PUSH, SWITCH_EMAIl, SWITCH_SMS
    }
}
