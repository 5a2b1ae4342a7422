/*
 * Shows a progress dialog built in code: a horizontal layout holding an indeterminate ProgressBar
 * next to a black message label. The dialog lives in a static field, so at most one exists through
 * these methods. showDialog does nothing while the field is set. dismissDialog closes the dialog
 * and clears the field, so the next showDialog builds a fresh one. isDialogVisible reports whether
 * the stored dialog is on screen.
 */
package com.zalvovan.emanthusproapp.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressHelper {
    /**
     * The one dialog kept between calls; a non-null value makes showDialog return without building
     * another.
     */
    private static AlertDialog dialog;

    public static void showDialog(Context context, String msg) {
        if (dialog == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setPadding(30, 30, 30, 30);
            layout.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParam.gravity = Gravity.CENTER;

            layout.setLayoutParams(layoutParam);
            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            progressBar.setPadding(0, 0, 30, 0);
            progressBar.setLayoutParams(layoutParam);

            // A fresh params object for the label, because the first one is already attached to
            // the layout and the progress bar.
            layoutParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParam.gravity = Gravity.CENTER;

            TextView dialogmsg = new TextView(context);
            dialogmsg.setText(msg);
            dialogmsg.setTextColor(Color.parseColor("#000000"));
            dialogmsg.setTextSize(20);
            dialogmsg.setLayoutParams(layoutParam);

            layout.addView(progressBar);
            layout.addView(dialogmsg);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Being cancelable, the dialog can close on back press or an outside tap without
            // dismissDialog, which leaves the field set. isDialogVisible then returns false, but
            // showDialog still does nothing until dismissDialog clears the field.
            builder.setCancelable(true);
            builder.setView(layout);

            dialog = builder.create();
            dialog.show();

            // Set after show so the wrap-content size replaces the default dialog width, shrinking
            // the window to fit the spinner and text.
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(layoutParams);
            }
        }
    }
    public static boolean isDialogVisible() {

        if (dialog != null) {
            return dialog.isShowing();
        }
        return  false;

    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
