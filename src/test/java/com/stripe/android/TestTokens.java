package com.stripe.android;

/** Lets tests make the Stripe stand-in issue card tokens. */
public final class TestTokens {
    private TestTokens() {
    }

    public static void issue(boolean issue) {
        Stripe.issuesTokens = issue;
    }
}
