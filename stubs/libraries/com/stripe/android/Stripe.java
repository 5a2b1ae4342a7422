// Stand-in for Stripe's client (Stripe's Android SDK with this API is not served). Turning a card
// into a token is billing, so it answers unpaid: createToken reports an error. Only test code may
// switch it to issue tokens.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.UUID;

public class Stripe {
    /** Set only by test code: createToken then issues "tok_<last four>_<random>". */
    static boolean issuesTokens;

    public Stripe(Context context, String publishableKey) {
    }

    /** Answers on the main thread, as the widget's network call would. */
    public void createToken(Card card, TokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (issuesTokens) {
                callback.onSuccess(new Token("tok_" + card.getLast4() + "_" + UUID.randomUUID().toString().substring(0, 8)));
            } else {
                callback.onError(new Exception("Card payments are not available: the card was not accepted"));
            }
        });
    }
}
