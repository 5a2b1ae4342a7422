/*
 * Reacts to a broadcast carrying a "notification" extra. It queues a one-time GCMWorker that runs
 * once the device has a network connection, then posts a notification built from the "title" and
 * "body" extras that opens MainActivity when tapped. Intents with no extras, or without that key,
 * are ignored.
 */
package com.zalvovan.emanthusproapp.fcmservices;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.zalvovan.emanthusproapp.GCMhandlers.GCMWorker;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.MainActivity;
import com.zalvovan.emanthusproapp.app.AppController;
import com.zalvovan.emanthusproapp.utils.AndyUtils;

public class Receiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
      if(bundle!=null) {
          // Only the key's presence matters; its value is never read.
          if (bundle.containsKey("notification")) {
              String title = bundle.getString("title");
              String body = bundle.getString("body");
              AndyUtils.appLog(AppController.TAG, "Receiver working");
              AndyUtils.appLog("ChatMessage", "Receiver working");
              // The CONNECTED constraint holds the work until any network is available, and
              // WorkManager keeps the request queued until it can run.
              OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(GCMWorker.class)
                      .setConstraints(new Constraints.Builder()
                              .setRequiredNetworkType(NetworkType.CONNECTED).build())
                      .build();
              WorkManager.getInstance(context).enqueue(workRequest);

              // Request code 0 and FLAG_UPDATE_CURRENT make this the same PendingIntent as any
              // other request-code-0 PendingIntent for a MainActivity intent with no action or
              // extras, including the one MessageService builds.
              PendingIntent contentIntent = PendingIntent.getActivity
                      (context, 0, new Intent
                                      (context, MainActivity.class),
                                      PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
              // If the extras lack "title" or "body", getString returns null and that part of the
              // notification is left empty.
              NotificationCompat.Builder nBuilder = new NotificationCompat.Builder
                      (context,"Default").setSmallIcon(R.drawable.appicon)
                      .setContentTitle(title)
                      .setPriority(NotificationCompat.PRIORITY_HIGH)
                      .setContentText(body)
                      .setAutoCancel(true)
                      .setContentIntent(contentIntent);

              NotificationManager nm =context.getSystemService(NotificationManager.class);

              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                  // This is the same "Default" channel id that MessageService creates with high
                  // importance; here it is created with default importance.
                  NotificationChannel channel = new NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT);

                  if (nm != null) {
                      nm.createNotificationChannel(channel);

                  }
              }
              if (nm != null) {
                  // Id 0 is shared with MessageService, so each post replaces the notification
                  // currently shown from either class.
                  nm.notify(0, nBuilder.build());
              }
          }
      }
    }
}
