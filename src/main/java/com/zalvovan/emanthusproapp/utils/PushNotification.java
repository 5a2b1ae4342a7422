/*
 * Builds a high-priority notification that opens ListJobsActivity when tapped, then posts it in a
 * separate step. push must run before call: it creates the channel on Android 8 and later, builds
 * the notification and gets the manager, keeping both in fields. Any exception it hits is printed,
 * not thrown. call posts under the fixed id 1, so each post replaces the previous one from this
 * class, and it does nothing without the POST_NOTIFICATIONS permission. If push never ran, the
 * NullPointerException from the null manager is caught and printed.
 */
package com.zalvovan.emanthusproapp.utils;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.ListJobsActivity;

public class PushNotification {
Notification notification;
NotificationManagerCompat notificationManagerCompat;
final Context mContex;
// Constructor

    public PushNotification(Context context){
    mContex=context;
    }


    public  void push(String channelID,String tittle,String body) {
try {
    Intent intent = new Intent(mContex.getApplicationContext(), ListJobsActivity.class);

    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot for every
    // notification. FLAG_IMMUTABLE supplies the explicit mutability that Android 12 and later
    // require.
    PendingIntent pendingIntent = PendingIntent.getActivity(mContex, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        CharSequence name = tittle;
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(channelID, name, importance);
        NotificationManager notificationManager = mContex.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    notification = new NotificationCompat.Builder(mContex, channelID).setSmallIcon(R.drawable.appicon)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setContentTitle(tittle)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent).build();

    notificationManagerCompat = NotificationManagerCompat.from(mContex);
}catch (Exception ex){
    ex.printStackTrace();
}
    }
    public void call(){
        if (ActivityCompat.checkSelfPermission(mContex, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

       try{

           notificationManagerCompat.notify(1, notification);}
           catch (NullPointerException e){
           e.printStackTrace();
       }

    }


}
