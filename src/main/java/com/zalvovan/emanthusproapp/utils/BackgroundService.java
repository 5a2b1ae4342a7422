/*
 * Foreground service that polls the available-jobs endpoint for a short window and raises a local
 * notification for each job not yet notified. Each start goes foreground, fires one request and
 * starts a ten-second countdown whose ticks each fire another request; the service stops itself
 * when the countdown ends. Responses come back through onTaskCompleted, which parses the jobs into
 * biddedList and passes them to handleDatabase. That method stores them in the local database and
 * notifies those whose bidding id is not yet in notifiedJobs, a set written from executor threads.
 */
package com.zalvovan.emanthusproapp.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.data.database.BiddingRequestDao;
import com.zalvovan.emanthusproapp.data.database.ProviderDatabase;
import com.zalvovan.emanthusproapp.model.BiddingRequestDetails;
import com.zalvovan.emanthusproapp.networking.HttpRequester;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackgroundService extends Service implements AsyncTaskCompleteListener {

    private static final int NOTIFICATION_ID = 1;
    private static final long TOTAL_COUNTDOWN_TIME = 10000; // 10 seconds in milliseconds
    private static final long COUNTDOWN_INTERVAL = 1000; // 1 second in milliseconds
    /**
     * Buffer for the jobs parsed from the latest response; cleared at the start of each response
     * with service code 25.
     */
    ArrayList<BiddingRequestDetails> biddedList;
    private String jobTitle;

    PushNotification pushNotification;
    /**
     * Concurrent because the executor threads in handleDatabase add to it; add returning false
     * marks a job already notified.
     */
    private final Set<Integer> notifiedJobs = ConcurrentHashMap.newKeySet();
    /**
     * Kept so onDestroy can stop the ticks once the service ends.
     */
    private CountDownTimer countDownTimer;


    @Override
    public void onCreate() {
        super.onCreate();
        biddedList  = new ArrayList<>();
        pushNotification = new PushNotification(this.getApplicationContext());
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AndyUtils.appLog("Background","Testing it ");
        Notification notification = createNotification();
        // The foreground notification is posted before any network work, since a
        // foreground-started service has to call startForeground promptly.
        startForeground(NOTIFICATION_ID, notification);

        // Start the countdown timer
        startCountdown();
        getAvialablejobs();
        // Sticky, so if the system kills the service it may recreate it and call this method
        // again, which restarts the countdown.
        return START_STICKY;
    }

    private void getAvialablejobs() {
        // Skips quietly when offline; the next tick tries again.
        if (!AndyUtils.isNetworkAvailable(this.getApplicationContext()))
            return;

        HashMap<String, String> params = new HashMap<>();
        params.put("url", Const.ServiceType.AVAILABLE_JOBS);
        params.put("id",new PreferenceHelper(this.getApplicationContext()).getUserId());
        params.put("token",new PreferenceHelper(this.getApplicationContext()).getSessionToken());
        // Service code 25 tags this request, and onTaskCompleted acts only on that code; the
        // result comes back to this service as the listener.
        new HttpRequester(this.getApplicationContext(), Request.Method.POST, params, 25, this);
    }

    private void startCountdown() {
        countDownTimer = new CountDownTimer(TOTAL_COUNTDOWN_TIME, COUNTDOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 9500 ms left logs 9 seconds.
                long seconds = millisUntilFinished / 1000;
                // Poll for available jobs on every tick
                getAvialablejobs();
                Log.e("Countdown", "Seconds remaining: " + seconds);
            }

            @Override
            public void onFinish() {
                Log.d("Countdown", "Countdown finished");
                // Stop the service when the timer ends
                stopSelf();
            }
        }.start();
    }


    /**
     * Each call inserts a copy of the list on its own single-thread executor, then reads on the
     * same executor, so the read sees this batch. A stored job is notified once while the service
     * runs.
     */
    public void handleDatabase(List<BiddingRequestDetails> biddingList) {

        ProviderDatabase database = ProviderDatabase.getInstance(getApplicationContext());
        // A new executor per call; shutdown below lets the two queued tasks finish but accepts no
        // more.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        BiddingRequestDao dao = database.biddingRequestDao();
        // The copy keeps the background tasks apart from biddedList, which later responses clear
        // and refill.
        List<BiddingRequestDetails> batch = new ArrayList<>(biddingList);
        executor.execute(()-> {
            //Inserting data
            for (int i =0; i<batch.size();i++){
                dao.insert(batch.get(i));
            }
        });

        executor.execute(()->{
            //Reading data
            List<BiddingRequestDetails> biddingRequestDetailsList = dao.loadAllBidding();
            for (BiddingRequestDetails details : biddingRequestDetailsList){
                if (!notifiedJobs.add(details.getBiddingId()))
                    continue;
                jobTitle =  details.getJobTitle();
                pushNotification.push("jOBS","Job Available - "+details.getJobTitle(),details.getDescription());
                pushNotification.call();
            }
        });
        executor.shutdown();
    }

    private Notification createNotification() {
        String channelId = "foregroundTesting";
        // Notification channels exist only from Android O on; below that the builder ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a notification channel for Android Oreo and above
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    channelId,
                    NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // Configure the notification
        return new NotificationCompat.Builder(this, channelId)
                .setContentTitle("Foreground Service")
                .setContentText("Service is running")
                .setSmallIcon(R.drawable.appicon)
                .build();
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {

        // Responses with any other service code are ignored.
        if (serviceCode== 25){
            Log.d("jdoe","avai response" + response);
            biddedList.clear();
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The flag is read as a string; a missing key or data array throws JSONException,
                // which is caught below and leaves biddedList empty.
                if (jsonObject.getString("success").equals("true")){
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject jsonDataObject = dataArray.getJSONObject(i);
                        AndyUtils.appLog("countdown",jsonDataObject.optString("name"));

                        BiddingRequestDetails details = new BiddingRequestDetails();

                        details.setRequestId(jsonDataObject.optString("request_id"));
                        // The same request_id fills both the string request id and the int bidding
                        // id used for deduplication; optInt gives 0 when the value is missing or
                        // not numeric.
                        details.setBiddingId(jsonDataObject.optInt("request_id"));
                        details.setJobTitle(jsonDataObject.optString("name"));
                        details.setDescription(jsonDataObject.optString("description"));
                        details.setServiceType(jsonDataObject.optString("sub_category_name"));
                        details.setPrice(jsonDataObject.optString("user_price"));
                        details.setServicePicture(jsonDataObject.optString("service_picture"));
                        details.setCurrency(jsonDataObject.optString("currency"));
                        details.setBid_status("1");
                        details.setRequestDateTime(jsonDataObject.optString("request_date"));

                        biddedList.add(details);
                        handleDatabase(biddedList);
                    }
                }

            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String errorMsg, int serviceCode) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the service is destroyed before onStartCommand has run.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Return null as we don't provide binding
        return null;
    }
}
