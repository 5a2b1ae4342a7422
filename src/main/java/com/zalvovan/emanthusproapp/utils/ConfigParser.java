/*
 * Loads config.json from the app assets once, keeps the result in a static field, and serves the
 * currency symbol, per-credit amount and payment key from that shared instance.
 */
package com.zalvovan.emanthusproapp.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app config shipped in the assets as config.json. The first call with a context loads it;
 * later calls, with or without a context, answer from what was loaded.
 */
public class ConfigParser {
    /**
     * Null until the first successful load; it stays null after a failed one, so the next call
     * tries the file again.
     */
    private static ConfigParser config;
    private final String currencySymbol;
    private final String perCreditAmount;
    private final PaymentCreds paymentCreds;

    private ConfigParser(JSONObject json) {
        currencySymbol = json.optString("currency_symbol");
        perCreditAmount = json.optString("per_credit_amount");
        // A missing payment_creds object gives an empty key instead of a null PaymentCreds; a
        // missing key inside it also gives an empty string, since optString returns one for absent
        // keys.
        paymentCreds = new PaymentCreds(json.optJSONObject("payment_creds") == null ? "" : json.optJSONObject("payment_creds").optString("stripe_pub_key"));
    }

    /**
     * Synchronized so two first calls cannot both read the file; the context must be non-null on
     * the first call, and an unreadable or malformed file becomes an IllegalStateException.
     */
    public static synchronized ConfigParser getConfig(Context context) {
        if (config == null) {
            try (InputStream in = context.getAssets().open("config.json")) {
                config = new ConfigParser(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("The app config could not be read", e);
            }
        }
        return config;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getPerCreditAmount() {
        return perCreditAmount;
    }

    public PaymentCreds getPaymentCreds() {
        return paymentCreds;
    }

    public static class PaymentCreds {
        private final String stripePubKey;

        PaymentCreds(String stripePubKey) {
            this.stripePubKey = stripePubKey;
        }

        public String getStripePubKey() {
            return stripePubKey;
        }
    }
}
