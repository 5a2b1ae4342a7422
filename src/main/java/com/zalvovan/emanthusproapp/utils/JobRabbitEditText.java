/*
 * An edit text whose text is drawn in the typeface from the asset google_sans.ttf. The
 * constructors used for XML inflation read the app styleable set and apply that typeface; the
 * code-only constructor does not, so the field keeps the theme's font.
 */
package com.zalvovan.emanthusproapp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalvovan.emanthusproapp.R;

public class JobRabbitEditText extends AppCompatEditText {
    private static final String TAG = "EditText";
    /**
     * Set on the first successful load; while it is non-null, the asset is not read again for this
     * field.
     */
    private Typeface typeface;

    public JobRabbitEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    public JobRabbitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public JobRabbitEditText(Context context) {
        super(context);
    }

    private void setCustomFont(Context ctx, AttributeSet attrs) {
        TypedArray ta = ctx.obtainStyledAttributes(attrs, R.styleable.app);
        setCustomFont(ctx, ta.getString(R.styleable.app_customFont));
        ta.recycle();
    }

    private void setCustomFont(Context ctx, String asset) {
        try {
            if (typeface == null) {
                Log.i(TAG, "asset:: fonts/" + asset);
                typeface = Typeface.createFromAsset(ctx.getAssets(), "google_sans.ttf");
            }
        } catch (Exception e) {
            // Any failure to load is printed, and the return skips setTypeface, leaving the
            // default font.
            e.printStackTrace();
            return;
        }
        setTypeface(typeface);
    }
}
