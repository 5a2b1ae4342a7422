/*
 * Uploads a multipart form with OkHttp on an AsyncTask and passes the reply text to an
 * AsyncTaskCompleteListener. The constructor stores the service code and activity in static
 * fields, then starts the task at once with the map's "url" entry, or only shows a toast when no
 * network is available. In the background the image keys become file parts and every other entry a
 * text part, posted with 60-second timeouts. Any exception, out-of-memory error or non-2xx status
 * yields null, which onPostExecute still hands to the listener.
 */
package com.zalvovan.emanthusproapp.networking;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.impl.client.CloseableHttpClient;

public class MultiPartRequester {

    private CloseableHttpClient httpclient;
    /**
     * Static, so shared by all instances; each task keeps the code set when it was made.
     */
    private static int serviceCode;
    /**
     * The background task posts its out-of-memory toast through this field; each new instance
     * replaces it for all tasks.
     */
    private static Activity activity;
    private AsyncHttpRequest request;

    public MultiPartRequester(Activity activity, Map<String, String> map, int serviceCode,
                              AsyncTaskCompleteListener asynListener) {
        MultiPartRequester.serviceCode = serviceCode;
        MultiPartRequester.activity = activity;
        if (AndyUtils.isNetworkAvailable(activity)) {
            try {
                // execute returns at once, so the upload finishes after the constructor does;
                // request stays null when no network is available.
                request = (AsyncHttpRequest) new AsyncHttpRequest(activity, map, asynListener)
                        .execute(new String[]{map.get("url")});
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else {
            showToast();
        }

    }

    private void showToast() {
        Toast.makeText(activity, "Network is not available!!!", Toast.LENGTH_SHORT).show();
        return;
    }

    /**
     * A cancelled AsyncTask skips onPostExecute, so the listener gets no reply.
     */
    public void cancelTask() {
        request.cancel(true);

    }

    public static class AsyncHttpRequest extends AsyncTask<String, Void, String> {
        private final OkHttpClient httpClient;
        private final Map<String, String> map;
        private final AsyncTaskCompleteListener mAsynclistener;
        private final int serviceCode = MultiPartRequester.serviceCode;

        public AsyncHttpRequest(Context activity, Map<String, String> map,
                                AsyncTaskCompleteListener asynListener) {
            this.map = map;
            mAsynclistener = asynListener;
            httpClient = new OkHttpClient();
        }

        @Override
        protected String doInBackground(String... params) {
            Log.d("Corwin", "map sending" + map);
            String url, result = null;
            // The address already arrives in params[0], so the key is dropped to keep it out of
            // the form.
            map.remove("url");
            try {
                url = params[0];
                OkHttpClient.Builder builder = httpClient.newBuilder();
                // The 60000 ms value applies separately to connect, read and write, on a builder
                // derived from the shared client.
                long timeout = 60000;
                builder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
                builder.readTimeout(timeout, TimeUnit.MILLISECONDS);
                builder.writeTimeout(timeout, TimeUnit.MILLISECONDS);
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM);
                for (String key : map.keySet()) {
                    Log.d("Corwin", " " + key + "---->" + map.get(key));
                    // image fields are sent as file parts, everything else as plain form fields
                    if (key.equalsIgnoreCase("picture")
                            || key.equalsIgnoreCase("before_image")
                            || key.equalsIgnoreCase("after_image")) {
                        // A null value makes requireNonNull throw, which the catch below turns
                        // into a null result; a path to a missing file is skipped and the rest of
                        // the form is still sent.
                        File sourceFile = new File(Objects.requireNonNull(map.get(key)));
                        if (sourceFile.exists()) {
                            RequestBody fileBody = RequestBody.create(sourceFile, MediaType.parse("image/*"));
                            multipartBuilder.addFormDataPart(key, sourceFile.getName(), fileBody);
                        }
                    } else {
                        multipartBuilder.addFormDataPart(key, Objects.requireNonNull(map.get(key)));
                    }
                }
                RequestBody formBody = multipartBuilder.build();
                Request request = new Request.Builder().url(url).post(formBody).build();
                Response response = FirebasePerfOkHttpClient.execute(builder.build().newCall(request));
                // Only a 2xx status returns the body text; any other status closes the response
                // and falls through to null.
                if (response.isSuccessful()) {
                    return response.body().string();
                }
                response.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            } catch (OutOfMemoryError outOfMemoryError) {
                System.gc();
                activity.runOnUiThread(() -> Toast.makeText(activity,
                        "Run out of memory please close the other background apps and try again!",
                        Toast.LENGTH_LONG).show());
            }
            return result;
        }

        /**
         * Runs on the UI thread and hands over the result, possibly null, with the code copied
         * when this task was built.
         */
        @Override
        protected void onPostExecute(String response) {
            if (mAsynclistener != null) {
                mAsynclistener.onTaskCompleted(response, serviceCode);
            }
        }

        public interface AsyncResponse {
            void onTaskCompleted(String response, int serviceCode);
        }
    }


}
