/*
 * Handles incoming push messages. A message with a notification part is shown as a system
 * notification whose tap opens MainActivity or ChatActivity, and every message then starts a
 * request-status check against the server. The status response is parsed into requestDetails,
 * which later notifications use to broadcast chat extras to listeners registered for the
 * "ChatActivity" action. sendNotification runs before the check that openChat starts, so it sees
 * details from an earlier completed check, or none on the first message.
 */
package com.zalvovan.emanthusproapp.fcmservices;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.ChatActivity;
import com.zalvovan.emanthusproapp.activity.MainActivity;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.model.RequestDetails;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.ParseContent;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageService extends FirebaseMessagingService implements AsyncTaskCompleteListener {

    private static final String TAG = "FCM Message";
    private MainActivity activity;
    /**
     * Holds the last request parsed from a status response that had a data object. It stays null
     * until such a response arrives and keeps its value across messages for as long as this
     * service instance lives.
     */
    private RequestDetails requestDetails;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            // Messages with only a data payload skip the notification but still reach openChat.
            if (remoteMessage.getNotification() != null) {
                Log.d(TAG, "From: " + remoteMessage.getFrom());
                Log.d(TAG, "Notification Message Body: " + remoteMessage.getNotification().getBody());
                sendNotification(remoteMessage.getNotification().getBody(), remoteMessage);
            }

            openChat();


        } catch (NullPointerException e) {

            // A NullPointerException is only logged; if it comes from sendNotification, openChat
            // is skipped for that message.
            e.printStackTrace();
        }

    }

    private void openChat() {
        checkRequestStatus();
    }

    public void checkRequestStatus() {
        PreferenceHelper preferenceHelper = new PreferenceHelper(getApplicationContext());
        // Without a stored user id, or with no network, no request is sent and requestDetails
        // keeps its old value.
        if (preferenceHelper.getUserId() != null) {
            if (!AndyUtils.isNetworkAvailable(this)) {
                return;
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("url", Const.ServiceType.STATUS_CHECK);
            map.put("id", preferenceHelper.getUserId());
            map.put("token", preferenceHelper.getSessionToken());
            Log.d("RequestStatus", "check req status no calling" + map.keySet());
            // Service code 11 is the value onTaskCompleted checks to recognise this status
            // response; the response comes back to this service as the listener.
            new HttpRequester(getApplicationContext(), Request.Method.POST, map, 11, this);

        }

    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // Stores the token through a fresh PreferenceHelper on the application context, without
        // the empty-token substitution that InstanceIDService applies.
        new PreferenceHelper(getApplicationContext()).putDeviceToken(token);
        AndyUtils.appLog("Token", token);
    }

    private void sendNotification(String messageBody, RemoteMessage remoteMessage) {
        Class<?> cls = MainActivity.class;
        // RedirectClass "ChatActivity" opens ChatActivity; any other value, or none, opens
        // MainActivity.
        if (remoteMessage.getData().size() > 0) {
            if("ChatActivity".equals(remoteMessage.getData().get("RedirectClass")))
                cls=ChatActivity.class;
            Log.d(TAG, "Message data payload: " + remoteMessage.getData().get("RedirectClass"));

        }
        Intent intent = new Intent(getApplicationContext() ,cls);

        // Request code 0 with FLAG_UPDATE_CURRENT means a later PendingIntent for an equal intent,
        // with the same target class and no action, reuses this one and has its extras replaced.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent intentTxtchat = new Intent("ChatActivity");
        // Sends the broadcast only after a status check has filled requestDetails; receivers
        // registered on LocalBroadcastManager for the "ChatActivity" action get the chat extras in
        // the bundle.
        if(requestDetails!=null ) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
            Bundle bundle = chatExtras();
            intentTxtchat.putExtras(bundle);
            localBroadcastManager.sendBroadcast(intentTxtchat);
            AndyUtils.appLog("checking", bundle.toString());
        }
        PendingIntent.getBroadcast(this, 0, intentTxtchat, PendingIntent.FLAG_UPDATE_CURRENT|
                PendingIntent.FLAG_IMMUTABLE);
        String channelId = "Default";
        // onMessageReceived calls this method only when getNotification is non-null, and
        // requireNonNull states that precondition.
        String title = Objects.requireNonNull(remoteMessage.getNotification()).getTitle();
        // The vibration pattern alternates off and on times in milliseconds, starting with a
        // delay: wait 1000, vibrate 1000, wait 1000, vibrate 1000.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.appicon)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setVibrate(new long[]{1000, 1000, 1000, 1000})
                        .setPriority(NotificationCompat.PRIORITY_HIGH);


        NotificationManager notificationManager =
                getSystemService(NotificationManager.class);

        // Channels exist only from API 26 on, so the "Default" channel is created before
        // notifying. Receiver creates the same channel id with default importance instead of high.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Default channel", NotificationManager.IMPORTANCE_HIGH);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        if (notificationManager != null) {
            // The fixed id 0 is also used by Receiver, so each new notification replaces the one
            // currently shown from either class.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    /** The chat of the last status check's request, as ChatActivity reads its extras. */
    private Bundle chatExtras() {
        // The request id is converted to a string, so readers fetch every value with getString;
        // the keys, including "reciver_id" as spelled, must match on the reading side.
        Bundle bundle = new Bundle();
        bundle.putString("request_id", String.valueOf(requestDetails.getRequestId()));
        bundle.putString("user_picture", requestDetails.getClientProfile());
        bundle.putString("reciver_id", requestDetails.getClientId());
        bundle.putString("mobile", requestDetails.getClientPhoneNumber());
        return bundle;
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        if (serviceCode == 11) {
            AndyUtils.appLog("status", "CheckStatusResponse" + response);

            try {
                // A response that is not JSON throws and is only logged. A missing or non-object
                // "data" leaves requestDetails unchanged.
                JSONObject jsonObject = new JSONObject(response);
                JSONObject dataObject = jsonObject.optJSONObject("data");
                if (dataObject != null) {
                    // The parser receives the whole response string, not dataObject.
                    requestDetails = new ParseContent(activity).parseRequestArrayStatus(response);
                    // A chat push's notification, which shares this PendingIntent, opens the chat
                    // of the request just found.
                    PendingIntent.getActivity(this, 0, new Intent(getApplicationContext(), ChatActivity.class).putExtras(chatExtras()),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


    }

    @Override
    public void onError(String errorMsg, int serviceCode) {

    }
}
