// Stand-in for Stripe's token callback (Stripe's Android SDK with this API is not served).
package com.stripe.android;

import com.stripe.android.model.Token;

public interface TokenCallback {
    void onError(Exception error);

    void onSuccess(Token token);
}
