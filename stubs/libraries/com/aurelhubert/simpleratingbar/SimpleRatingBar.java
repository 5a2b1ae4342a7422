// Stand-in for the SimpleRatingBar library (not served in a usable form): a text view that shows
// the rating as five stars, with only the members the app calls.
package com.aurelhubert.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SimpleRatingBar extends AppCompatTextView {
    private static final int MAX_STARS = 5;
    private int rating;

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRating(0);
    }

    public void setRating(int rating) {
        this.rating = Math.max(0, Math.min(MAX_STARS, rating));
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < MAX_STARS; i++) {
            stars.append(i < this.rating ? '\u2605' : '\u2606');
        }
        setText(stars);
    }

    public int getRating() {
        return rating;
    }
}
