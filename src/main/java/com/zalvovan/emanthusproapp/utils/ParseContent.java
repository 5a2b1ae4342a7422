package com.zalvovan.emanthusproapp.utils;

import android.content.Context;

/**
 * Turns the server's JSON replies into the app's models.
 */
public class ParseContent {
    private final Context context;

    public ParseContent(Context context) {
        this.context = context;
    }
}
