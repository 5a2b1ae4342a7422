/*
 * Handles a job broadcast by building a notification from its "JobAvailable" extra, then always
 * shows a short toast.
 */
package com.zalvovan.emanthusproapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class JobBroadcastReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        PushNotification push = new PushNotification(context);
        Bundle bundle = intent.getExtras();
        // Without extras no notification is sent, but the toast below still appears.
        if (bundle != null) {
            push.push("AvailableJobs", "Available Job", bundle.getString("JobAvailable"));
            push.call();
        }
        AndyUtils.showShortToast("Job notification received ", context);
    }
}
