// Stand-in for Stripe's card token (Stripe's Android SDK with this API is not served).
package com.stripe.android.model;

public class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
