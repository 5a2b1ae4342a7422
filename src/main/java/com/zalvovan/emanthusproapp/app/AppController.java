/*
 * Application subclass that runs first in the process: it stores itself in a static field,
 * initialises the preferences helper and then loads the config. It also lazily builds one Volley
 * request queue that all requests go through, tagging each with the class name.
 */
package com.zalvovan.emanthusproapp.app;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.zalvovan.emanthusproapp.utils.ConfigParser;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

/**
 * The application: prepares the preferences and the app config, and holds the one Volley queue.
 */
public class AppController extends Application {
    public static final String TAG = AppController.class.getSimpleName();
    /**
     * Set in onCreate; getInstance returns null before the application has been created.
     */
    private static AppController instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PreferenceHelper.initPreferenceHelper(this);
        // Runs after the preferences helper is initialised.
        ConfigParser.getConfig(this);
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        // Created on first use with the application context, so the queue does not hold a
        // shorter-lived context.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // Every request shares this tag, so a single cancel-by-tag on the queue can stop them all.
        request.setTag(TAG);
        getRequestQueue().add(request);
    }
}
