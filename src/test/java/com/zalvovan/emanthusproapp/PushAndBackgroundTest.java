/*
 * Covers push messages, push-token refresh, the background job polling, the alarm set after
 * available jobs load, the provider location upload, and the Room DAOs. A Robolectric shadow
 * replaces LocationServices so that the fused client is a dynamic proxy holding one fixed
 * position. A local-broadcast receiver, registered before and removed after each test, collects
 * every broadcast with the action "ChatActivity". Tests drive services and activities directly,
 * then use await on notifications, logs, broadcasts or server state, because replies come back
 * asynchronously from the replacement server.
 */
package com.zalvovan.emanthusproapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.impl.WorkManagerInitializer;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.zalvovan.emanthusproapp.activity.ChatActivity;
import com.zalvovan.emanthusproapp.activity.ListJobsActivity;
import com.zalvovan.emanthusproapp.activity.MainActivity;
import com.zalvovan.emanthusproapp.data.database.ProviderDatabase;
import com.zalvovan.emanthusproapp.data.database.entities.ChatEntity;
import com.zalvovan.emanthusproapp.fcmservices.InstanceIDService;
import com.zalvovan.emanthusproapp.fcmservices.MessageService;
import com.zalvovan.emanthusproapp.model.BiddingRequestDetails;
import com.zalvovan.emanthusproapp.model.RequestDetails;
import com.zalvovan.emanthusproapp.utils.BackgroundService;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import replacementserver.ReplacementServer;

/**
 * Robolectric applies shadows only to classes it instruments, so the Play services location
 * package is added here for the FusedLocation shadow to take effect.
 */
@Config(shadows = PushAndBackgroundTest.FusedLocation.class, instrumentedPackages = "com.google.android.gms.location")
public class PushAndBackgroundTest extends ServerTestCase {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Its shadow returns posted notifications by id. The tests read id 0 for push messages and id
     * 1 for job notifications.
     */
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    /**
     * Filled by the chat receiver. It is an instance field, and JUnit makes a new instance for
     * each test, so every test starts with it empty.
     */
    private final List<Intent> chatBroadcasts = new ArrayList<>();

    /** Play services' fused location client, which the JVM lacks: it hands out one fix in Maseru. */
    @Implements(value = LocationServices.class, isInAndroidSdk = false)
    public static class FusedLocation {
        @Implementation
        protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
            Location fix = new Location("fused");
            fix.setLatitude(-29.31);
            fix.setLongitude(27.48);
            return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocation.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                        // args[1] is taken to be the LocationCallback, and it gets the single-fix
                        // result at once on the calling thread, before the Task returns.
                        if (method.getName().equals("requestLocationUpdates")) {
                            ((LocationCallback) args[1]).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
                        }
                        return Tasks.forResult(method.getName().equals("getLastLocation") ? fix : null);
                    });
        }
    }

    private final BroadcastReceiver chat = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            chatBroadcasts.add(intent);
        }
    };

    @Before
    public void listenToTheChat() {
        // Registering before each test means a broadcast sent at any point in it is captured.
        LocalBroadcastManager.getInstance(app).registerReceiver(chat, new IntentFilter("ChatActivity"));
    }

    @After
    public void stopListening() {
        LocalBroadcastManager.getInstance(app).unregisterReceiver(chat);
    }

    /**
     * Builds the message from a bundle keyed the way Firebase messaging reads it: title, body and
     * sender. When a redirectClass is given, it goes under RedirectClass, which the tests use to
     * pick the screen the notification opens.
     */
    private static RemoteMessage message(String redirectClass) {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", "New message");
        bundle.putString("gcm.notification.body", "Are you on your way?");
        bundle.putString("sender", "Nora Client");
        if (redirectClass != null) {
            bundle.putString("RedirectClass", redirectClass);
        }
        return new RemoteMessage(bundle);
    }

    /**
     * Follows the notification's PendingIntent to the Intent it saved and returns the class name
     * of the activity that intent targets.
     */
    private static String target(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    /**
     * Runs the work on a new single-thread executor and blocks for the result, because Room by
     * default refuses queries on the main thread. A failure inside surfaces as an
     * ExecutionException.
     */
    private static <T> T offMainThread(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void aMessageShowsItsNotificationWhichOpensMainOrTheChat() {
        MessageService service = Robolectric.setupService(MessageService.class);
        service.onMessageReceived(message(null));
        // Exactly one notification after the first message. Each later message is read through id
        // 0 again, so the newest one must be posted under that id.
        assertEquals(1, shadowOf(notifications).size());
        Notification shown = shadowOf(notifications).getNotification(0);
        assertEquals("New message", shadowOf(shown).getContentTitle().toString());
        assertEquals("Are you on your way?", shadowOf(shown).getContentText().toString());
        // With no RedirectClass the tap opens MainActivity. "ChatActivity" routes to the chat, and
        // "MainActivity" routes back to main.
        assertEquals(MainActivity.class.getName(), target(shown));

        service.onMessageReceived(message("ChatActivity"));
        assertEquals(ChatActivity.class.getName(), target(shadowOf(notifications).getNotification(0)));
        service.onMessageReceived(message("MainActivity"));
        assertEquals(MainActivity.class.getName(), target(shadowOf(notifications).getNotification(0)));
    }

    @Test
    public void aNewPushTokenIsSaved() {
        Robolectric.setupService(InstanceIDService.class).onNewToken("token-from-firebase");
        // The token lands in the preference singleton, which the base class resets before each
        // test, so a value from another test cannot satisfy this check.
        assertEquals("token-from-firebase", PreferenceHelper.getInstance().getDeviceToken());
    }

    @Test
    public void aChatPushOpensTheChatOfTheCheckedRequestWhichTheNextMessageBroadcasts() {
        signIn();
        MessageService service = Robolectric.setupService(MessageService.class);
        service.onMessageReceived(message("ChatActivity"));
        // A "status" log entry marks the request check as done. Because the chat is not yet open,
        // that first push must not have produced any chat broadcast.
        await(() -> !ShadowLog.getLogsForTag("status").isEmpty());
        assertTrue(chatBroadcasts.isEmpty());
        Intent tap = shadowOf(shadowOf(notifications).getNotification(0).contentIntent).getSavedIntent();
        // Opening the notification's own intent starts the chat for the request it carries. The
        // await on one row shows that request's messages loaded.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, tap).setup().get();
        ListView messages = chat.findViewById(R.id.chat_lv);
        await(() -> messages.getCount() == 1);
        assertEquals("301", tap.getStringExtra("request_id"));

        // A second push while the chat is open is delivered as a local broadcast instead. Idling
        // dispatches it so its request, receiver and mobile extras can be read.
        service.onMessageReceived(message("ChatActivity"));
        shadowOf(Looper.getMainLooper()).idle();
        Bundle extras = chatBroadcasts.get(0).getExtras();
        assertEquals("301", extras.getString("request_id"));
        assertEquals("7", extras.getString("reciver_id"));
        assertEquals("26650001111", extras.getString("mobile"));
    }

    @Test
    public void aLegacyPushShowsItsNotificationAndItsWorkerChecksTheStatusOnceOnline() {
        signIn();
        // The manifest's WorkManager initializer, which Robolectric does not create by itself.
        Robolectric.setupContentProvider(WorkManagerInitializer.class);
        // Online: WorkManager's network constraint wants a validated network.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Sends the legacy receive action to the app's own package with plain string extras rather
        // than a RemoteMessage. Idling lets the receiver run and post its notification.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("notification", "1").putExtra("title", "Job confirmed").putExtra("body", "See your jobs"));
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf(notifications).getNotification(0);
        assertEquals("Job confirmed", shadowOf(shown).getContentTitle().toString());
        assertEquals(MainActivity.class.getName(), target(shown));
        // The content PendingIntent must be created immutable.
        assertTrue(shadowOf(shown.contentIntent).isImmutable());

        // Once the network constraint is met, the worker checks the request status. The test waits
        // for that check to end in a chat broadcast for request 301.
        await(() -> !chatBroadcasts.isEmpty());
        assertEquals("301", chatBroadcasts.get(0).getExtras().getString("request_id"));
    }

    @Test
    public void theHomeStartsThePollingWhichKeepsTheJobsAndNotifiesThemOnce() throws Exception {
        signIn();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Creating MainActivity only records the service start, so the test takes that intent and
        // creates and starts BackgroundService itself.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(BackgroundService.class, started).create().startCommand(0, 1);

        ProviderDatabase database = ProviderDatabase.getInstance(app);
        // The first poll keeps the jobs, then notifies them.
        await(() -> shadowOf(notifications).getNotification(1) != null
                && String.valueOf(shadowOf(shadowOf(notifications).getNotification(1)).getContentTitle()).startsWith("Job Available - "));
        // Job notifications are posted under id 1 and open ListJobsActivity.
        assertEquals(ListJobsActivity.class.getName(), target(shadowOf(notifications).getNotification(1)));
        // Queries the SQLite database under Room directly. Both seeded jobs, 101 and 102, must
        // have been stored by the first poll.
        try (Cursor jobs = database.getOpenHelper().getReadableDatabase().query("SELECT jobTitle FROM bidding WHERE requestId IN ('101', '102')")) {
            assertEquals(2, jobs.getCount());
        }

        // The next tick polls again, and the jobs already notified are not notified again. The
        // first reply's last batch may still be notifying, so it is given time to end first.
        Thread.sleep(500);
        // Clearing everything means that any job notification seen after the next poll must be a
        // new one.
        notifications.cancelAll();
        // Counts the "jdoe" log entries so far; a higher count later shows that the next poll's
        // reply has arrived.
        int replies = ShadowLog.getLogsForTag("jdoe").size();
        // Advances the looper clock by a second, which lets the next polling tick run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> ShadowLog.getLogsForTag("jdoe").size() > replies);
        // Gives that reply's processing time to post anything before the final idle. Nothing
        // should appear under id 1 because both jobs were already notified.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification(1));
    }

    @Test
    public void theAlarmSetAfterTheAvailableJobsLoadNotifiesThem() {
        signIn();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ListJobsActivity jobs = Robolectric.buildActivity(ListJobsActivity.class).setup().get();
        // Loading the available jobs is what sets the alarm, so the test waits for one to be
        // scheduled before firing it.
        jobs.findViewById(R.id.btn_available).performClick();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        await(() -> alarms.peekNextScheduledAlarm() != null);
        // Fires the alarm by hand. Idling then runs its receiver, which shows the toast and posts
        // the job notification.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Job notification received ", ShadowToast.getTextOfLatestToast());
        Notification shown = shadowOf(notifications).getNotification(1);
        assertEquals("Available Job", shadowOf(shown).getContentTitle().toString());
        // The content text joins the seeded job titles with a comma and a space.
        assertEquals("Fix kitchen sink, Paint the garden fence", shadowOf(shown).getContentText().toString());
    }

    @Test
    public void theHomeSendsTheProvidersPositionToTheServer() {
        signIn();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The live provider object from the server state. Because await polls this same object,
        // the server has to update it in place for the wait to end.
        JsonObject provider = ReplacementServer.find(server.array("providers"), "id", "1");
        await(() -> provider.has("latitude"));
        // Both coordinates come back as the strings of the proxy's fixed position.
        assertEquals("-29.31", provider.get("latitude").getAsString());
        assertEquals("27.48", provider.get("longitude").getAsString());
    }

    @Test
    public void theDaosWriteAndReadBack() throws Exception {
        // Uses only the database singleton, with no sign-in and no server call.
        ProviderDatabase database = ProviderDatabase.getInstance(app);
        BiddingRequestDetails job = new BiddingRequestDetails();
        job.setBiddingId(7);
        job.setJobTitle("Fix kitchen sink");
        RequestDetails request = new RequestDetails();
        request.setRequestId(301);
        request.setClientName("Lerato Mokoena");
        // All three inserts run in one background call before any read.
        offMainThread(() -> {
            database.providerDao().insertChat(new ChatEntity("On my way"));
            database.biddingRequestDao().insert(job);
            database.requestDao().insert(request);
            return null;
        });
        List<ChatEntity> chats = offMainThread(() -> database.providerDao().getAllChats());
        // The last row is checked because the shared database may already hold earlier chats.
        assertEquals("On my way", chats.get(chats.size() - 1).mMessage);
        // The database outlives a test, so other tests' rows may be there too.
        assertTrue(offMainThread(() -> database.biddingRequestDao().loadAllBidding()).stream()
                .anyMatch(row -> row.getBiddingId() == 7 && row.getJobTitle().equals("Fix kitchen sink")));
        // A request row inserted with id 301 must read back with the same client name.
        assertTrue(offMainThread(() -> database.requestDao().loadAllRequests()).stream()
                .anyMatch(row -> row.getRequestId() == 301 && row.getClientName().equals("Lerato Mokoena")));
    }
}
