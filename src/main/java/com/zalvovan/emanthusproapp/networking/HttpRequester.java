/*
 * Wraps Volley so one constructor call sends one request and routes its reply to an
 * AsyncTaskCompleteListener, tagged with the caller's service code. The caller puts the endpoint
 * under the key "url"; the constructor takes it out of the map, so the remaining entries become
 * the form body, and queues the request at once on the shared AppController queue. Every non-null
 * reply first passes through responseHandling, which may post a ResponseHandler event on the
 * default EventBus, and only then reaches onTaskCompleted. Failures go to onError, with a fixed
 * message when no connection exists.
 */
package com.zalvovan.emanthusproapp.networking;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.app.AppController;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.model.ResponseHandler;
import com.zalvovan.emanthusproapp.utils.AndyUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequester {
    private final Context activity;
    private final AsyncTaskCompleteListener asyncTaskCompleteListener;
    private final Map<String, String> map;
    /**
     * Passed back with every callback so one listener can tell several requests apart.
     */
    final int servicecode;


    /**
     * Five-argument form, without custom headers. GET becomes a JSON-object request to the bare
     * url and the remaining map entries are not sent at all; every other method is sent as a form.
     */
    public HttpRequester(Context activity, int methodType, Map<String, String> map, int selectedService,
                         AsyncTaskCompleteListener asyncTaskCompleteListener) {
        this.activity = activity;
        this.asyncTaskCompleteListener = asyncTaskCompleteListener;
        this.map = map;
        servicecode = selectedService;
        // Any methodType other than Request.Method.GET is sent as POST, so passing
        // Request.Method.PUT still posts.
        int method;
        if (methodType == Request.Method.GET) {
            method = Request.Method.GET;

        } else {
            method = Request.Method.POST;
        }
        // Removing the key changes the caller's map, so reusing that map for another request finds
        // no url.
        String url = map.get("url");
        map.remove("url");
        if (method == Request.Method.POST) {
            volley_requester(method, url, map);
        } else {
            volley_requester(url);

        }
    }

    /**
     * Six-argument form: adds headerMap, returned from getHeaders, and supports PUT and DELETE.
     * POST, PUT and DELETE send the remaining entries as form fields, while GET sends only the
     * headers.
     */
    public HttpRequester(Context activity, int methodType, Map<String, String> map, int selectedService,
                         AsyncTaskCompleteListener asyncTaskCompleteListener, Map<String, String> headerMap) {
        this.activity = activity;
        this.asyncTaskCompleteListener = asyncTaskCompleteListener;
        this.map = map;
        servicecode = selectedService;

        // methodType values other than GET, POST, PUT and DELETE fall back to GET.
        int method = Request.Method.GET;
        if (methodType == Request.Method.GET) {
            method = Request.Method.GET;
        } else if (methodType == Request.Method.POST) {
            method = Request.Method.POST;
        } else if (methodType == Request.Method.PUT) {
            method = Request.Method.PUT;
        } else if (methodType == Request.Method.DELETE) {
            method = Request.Method.DELETE;
        }
        String url = map.get("url");
        map.remove("url");

        if (method == Request.Method.POST || method == Request.Method.PUT || method == Request.Method.DELETE) {
            volley_requesterHeader(method, url, map, headerMap);
        } else if (method == Request.Method.GET) {
            volley_requesterHeader(url, headerMap);

        }
    }

    /**
     * getParams returns the remaining map, which Volley url-encodes as the body. A null reply
     * reaches neither responseHandling nor the listener, and the listener is null-checked on
     * success and on error.
     */
    public void volley_requester(int method, String url, final Map<String, String> requestbody) {
        AndyUtils.appLog(AppController.TAG, "Url in http " + url);
        StringRequest stringRequest = new StringRequest(method, url,
                response -> {
                    if (response != null) {
                        AndyUtils.appLog("HttpRequester Response", response);
                        responseHandling(response);
                        if (asyncTaskCompleteListener != null) {
                            asyncTaskCompleteListener.onTaskCompleted(response, servicecode);
                        }
                    }
                }, error -> {
            AndyUtils.appLog("HttpRequester Error", error.toString());
            if (asyncTaskCompleteListener != null) {
                if (error instanceof NoConnectionError) {
                    asyncTaskCompleteListener.onError("No network connection.Please check your internet", servicecode);
                } else {
                    asyncTaskCompleteListener.onError(error.getMessage(), servicecode);
                }
            }
        }) {
            protected Map<String, String> getParams() {
                AndyUtils.appLog("HttpRequester", " GetParams");
                return requestbody;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }
        };

        // With the default backoff multiplier of 1 the timeout doubles per retry, so one call can
        // make up to four attempts waiting 20, 40, 80 and 160 seconds.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * Same as the form-posting volley_requester plus headers; here onTaskCompleted is called on
     * the listener directly, so a non-null listener is expected whenever a reply arrives.
     */
    public void volley_requesterHeader(int method, String url, final Map<String, String> requestbody, final Map<String, String> headerMap) {
        AndyUtils.appLog("Marlow", "Url in http " + url);
        StringRequest stringRequest = new StringRequest(method, url,
                response -> {
                    if (response != null) {
                        AndyUtils.appLog("HttpRequester Response", response);
                        responseHandling(response);

                        asyncTaskCompleteListener.onTaskCompleted(response, servicecode);

                    }
                }, error -> {
            AndyUtils.appLog("HttpRequester Error", error.toString());
            if (asyncTaskCompleteListener != null) {
                if (error instanceof NoConnectionError) {
                    asyncTaskCompleteListener.onError("No network connection.Please check your internet", servicecode);
                } else {
                    asyncTaskCompleteListener.onError(error.getMessage(), servicecode);
                }
            }
        }) {
            protected Map<String, String> getParams() {
                AndyUtils.appLog("HttpRequester", " GetParams");
                return requestbody;
            }

            public Map<String, String> getHeaders() {
                return headerMap;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }
        };


        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * Sends a GET with the empty "{}" object as its body and no custom retry policy, so Volley's
     * default applies. The parsed JSON reply is turned back into a string for responseHandling and
     * the listener, which is called directly on success.
     */
    public void volley_requester(String url) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject("{}");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Creating a new json request
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, jsonObject,
                response -> {
                    if (response != null) {
                        responseHandling(response.toString());
                        asyncTaskCompleteListener.onTaskCompleted(response.toString(), servicecode);
                        Log.d("Login Success", "volley requester response " + response);
                    }
                }, error -> {
            Log.d("Marlow", "volley requester 2" + error.toString());
            if (asyncTaskCompleteListener != null) {
                if (error instanceof NoConnectionError) {
                    asyncTaskCompleteListener.onError("No network connection.Please check your internet", servicecode);
                } else {
                    asyncTaskCompleteListener.onError(error.getMessage(), servicecode);
                }
            }
        });

        // Add the Request to the Queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }


    /**
     * GET with headers and no body; as in the other GET path, the default retry policy applies and
     * the listener is called directly on success.
     */
    public void volley_requesterHeader(String url, final Map<String, String> headerMap) {
        // Creating a new json request
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    if (response != null) {
                        responseHandling(response.toString());
                        asyncTaskCompleteListener.onTaskCompleted(response.toString(), servicecode);

                        Log.d("Marlow", "volley requester response " + response);
                    }
                }, error -> {
            Log.d("Marlow", "volley requester 2" + error.toString());
            if (asyncTaskCompleteListener != null) {
                if (error instanceof NoConnectionError) {
                    asyncTaskCompleteListener.onError("No network connection.Please check your internet", servicecode);
                } else {
                    asyncTaskCompleteListener.onError(error.getMessage(), servicecode);
                }
            }

        }) {
            public Map<String, String> getHeaders() {
                return headerMap;
            }
        };

        // Add the Request to the Queue
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Static, so any response string can be checked. When error_code is 103, 104, 502, 503 or 504,
     * a ResponseHandler holding true and the "error" text goes to the default EventBus. A missing
     * error_code reads as 0 through optInt and posts nothing, while a reply that is not a JSON
     * object is caught and only printed.
     */
    public static void responseHandling(String response) {
        JSONObject jResponse = null;
        try {
            jResponse = new JSONObject(response);
            if (jResponse.optInt("error_code") == 103
                    || jResponse.optInt("error_code") == 104
                    || jResponse.optInt("error_code") == 502
                    || jResponse.optInt("error_code") == 503
                    || jResponse.optInt("error_code") == 504) {
                EventBus.getDefault().post(new ResponseHandler(true, jResponse.optString("error")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private class SeekbarTimer extends CountDownTimer {

        public SeekbarTimer(long startTime, long interval) {
            super(startTime, interval);
            AndyUtils.appLog("Marlow ", "seek bar " + interval);
        }

        public void onFinish() {
            Toast.makeText(activity, activity.getText(R.string.slow_internet_error), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

}
