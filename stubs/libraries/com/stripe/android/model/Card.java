// Stand-in for Stripe's card model (Stripe's Android SDK with this API is not served).
package com.stripe.android.model;

public class Card {
    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;

    public Card(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public String getNumber() {
        return number;
    }

    public int getExpMonth() {
        return expMonth;
    }

    public int getExpYear() {
        return expYear;
    }

    public String getCvc() {
        return cvc;
    }

    public String getLast4() {
        // A null number, or one under four characters, throws here; Stripe's Card gives null
        // instead.
        return number.substring(number.length() - 4);
    }
}
