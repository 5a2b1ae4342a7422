/*
 * Background work that runs a status-check request and, when the reply parses to a request,
 * broadcasts that request's chat details locally. doWork only starts the asynchronous request and
 * then returns. The reply arrives later in onTaskCompleted or onError through the listener
 * interface.
 */
package com.zalvovan.emanthusproapp.GCMhandlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.model.RequestDetails;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.ParseContent;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.util.HashMap;

/**
 * The follow-up of a push that Receiver shows, run once the device is online: asks the server for
 * the provider's current request (status check) and hands it to an open chat through the
 * "ChatActivity" broadcast, as MessageService does for its messages.
 */
public class GCMWorker extends Worker implements AsyncTaskCompleteListener {

    public GCMWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        PreferenceHelper preferenceHelper = new PreferenceHelper(getApplicationContext());
        // With no stored user id there is no session to check, so no request is sent.
        if (preferenceHelper.getUserId() != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("url", Const.ServiceType.STATUS_CHECK);
            map.put("id", preferenceHelper.getUserId());
            map.put("token", preferenceHelper.getSessionToken());
            // Service code 11 is handed back to the callbacks, but neither callback reads it.
            new HttpRequester(getApplicationContext(), Request.Method.POST, map, 11, this);
        }
        // Success is reported as soon as the request is started, so the work is not run again even
        // if the request later fails.
        return Result.success();
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        AndyUtils.appLog("GCMWorker", "CheckStatusResponse" + response);
        RequestDetails requestDetails = new ParseContent(getApplicationContext()).parseRequestArrayStatus(response);
        // When the parser returns null, nothing is broadcast.
        if (requestDetails != null) {
            Bundle bundle = new Bundle();
            bundle.putString("request_id", String.valueOf(requestDetails.getRequestId()));
            bundle.putString("user_picture", requestDetails.getClientProfile());
            bundle.putString("reciver_id", requestDetails.getClientId());
            bundle.putString("mobile", requestDetails.getClientPhoneNumber());
            // The extra keys match the ones ChatActivity.readExtras reads, including the spelling
            // "reciver_id". The "mobile" extra is added, but that method doesn't read it.
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("ChatActivity").putExtras(bundle));
        }
    }

    @Override
    public void onError(String errorMsg, int serviceCode) {
        // A failed status check is only logged, and no broadcast is sent.
        AndyUtils.appLog("GCMWorker", "CheckStatusError" + errorMsg);
    }
}
