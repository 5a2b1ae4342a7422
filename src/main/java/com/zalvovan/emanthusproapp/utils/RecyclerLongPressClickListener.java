/*
 * Extends the tap listener by handing it a Taps subclass whose onLongPress finds the row under the
 * press and reports it through the extended callback interface.
 */
package com.zalvovan.emanthusproapp.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a tap and a long press on a RecyclerView row with the row's view and adapter position.
 */
public class RecyclerLongPressClickListener extends RecyclerViewItemClickListener {

    public interface OnItemClickListener extends RecyclerViewItemClickListener.OnItemClickListener {
        void onLongItemClick(View view, int position);
    }

    public RecyclerLongPressClickListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        super(context, listener, new Taps() {
            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // A press in the gap between rows has no row under it, so nothing is reported
                // then; the position can be RecyclerView.NO_POSITION for a row not bound to the
                // adapter.
                if (child != null) {
                    listener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }
}
