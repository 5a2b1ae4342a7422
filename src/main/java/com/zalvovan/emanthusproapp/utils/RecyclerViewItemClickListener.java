/*
 * Feeds touch events that fall on a row into a GestureDetector and, when the detector reports a
 * completed single tap, calls the listener with that row and its adapter position.
 */
package com.zalvovan.emanthusproapp.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap on a RecyclerView row with the row's view and adapter position.
 */
public class RecyclerViewItemClickListener implements RecyclerView.OnItemTouchListener {
    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /** Takes every single tap as a row tap; a subclass adds the other gestures it reports. */
    protected static class Taps extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Returning true makes the detector's onTouchEvent return true for the lifting event,
            // which is what onInterceptTouchEvent waits for.
            return true;
        }
    }

    public RecyclerViewItemClickListener(Context context, OnItemClickListener listener) {
        this(context, listener, new Taps());
    }

    /**
     * Protected so a subclass can supply its own Taps with extra gestures while keeping the tap
     * reporting here.
     */
    protected RecyclerViewItemClickListener(Context context, OnItemClickListener listener, Taps taps) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, taps);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // Events outside any row are never passed to the detector, so a gesture that starts
        // between rows is not seen from its start.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, view.getChildAdapterPosition(child));
            // Returning true claims the event from the row's child views.
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
