/*
 * Logs every received broadcast, and for the "ChatActivity" action reads the extras and logs
 * again.
 */
package com.zalvovan.emanthusproapp.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("ChatMessage", "its working");

        // getAction() may return null, so it is checked first to keep equals from throwing.
        if (intent.getAction() != null) {
            if (intent.getAction().equals("ChatActivity")) {
                intent.getExtras();
                Log.d("ChatMessage", "its working");
            }
        }
    }
}
