/*
 * Stores each new messaging token through the shared PreferenceHelper, saving "NOTOKEN" when the
 * token is empty.
 */
package com.zalvovan.emanthusproapp.fcmservices;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zalvovan.emanthusproapp.utils.PreferenceHelper;
import com.google.firebase.messaging.FirebaseMessagingService;

public class InstanceIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Log.e("FCMToken",token);

        // Only the exact empty string takes the "NOTOKEN" path; a token made of spaces is stored
        // as it is.
        if (!token.equals(""))
            saveDeviceToken(token);
        else
            saveDeviceToken("NOTOKEN");
    }

    private void saveDeviceToken(String token) {
        PreferenceHelper.getInstance().putDeviceToken(token);
    }


}
