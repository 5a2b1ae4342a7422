package com.zalvovan.emanthusproapp.GCMhandlers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zalvovan.emanthusproapp.utils.AndyUtils;

/**
 * Registers the receiver for the push registration result, then asks Firebase for this device's
 * token and broadcasts it to that receiver.
 */
public class GCMRegisterHandler {
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String EXTRA_TOKEN = "token";

    public GCMRegisterHandler(Activity activity, BroadcastReceiver receiver) {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(activity);
        broadcastManager.registerReceiver(receiver, new IntentFilter(REGISTRATION_COMPLETE));
        try {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token ->
                    broadcastManager.sendBroadcast(new Intent(REGISTRATION_COMPLETE).putExtra(EXTRA_TOKEN, token)));
        } catch (IllegalStateException e) {
            // Firebase is not set up in this build, so no token can be had.
            AndyUtils.appLog("GCMRegisterHandler", String.valueOf(e));
        }
    }
}
