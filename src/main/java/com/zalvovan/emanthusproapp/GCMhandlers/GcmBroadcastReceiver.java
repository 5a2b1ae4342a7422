/*
 * Receives the push token that is broadcast locally and saves it through the shared preference
 * helper.
 */
package com.zalvovan.emanthusproapp.GCMhandlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

/**
 * Stores the device token that GCMRegisterHandler broadcasts.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String token = intent.getStringExtra(GCMRegisterHandler.EXTRA_TOKEN);
        // An intent without the token extra is ignored, so any token already stored is kept.
        if (token != null) {
            PreferenceHelper.getInstance().putDeviceToken(token);
        }
    }
}
