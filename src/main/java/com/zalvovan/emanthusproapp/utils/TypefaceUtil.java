/*
 * Holds a public string constant and a static overrideFont method that takes a Context and two
 * strings.
 */
package com.zalvovan.emanthusproapp.utils;

import android.content.Context;

public class TypefaceUtil {

    public static final String COMPANION_OBJECT_PROPERTY = "value";

    public static void overrideFont(Context context, String defaultFontToOverride, String customFontFileNameInAssets) {
    }
}
