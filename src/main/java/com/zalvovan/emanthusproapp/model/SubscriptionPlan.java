/*
 * Carries one plan or payment row as nine string fields filled through setters; nothing is
 * validated, and the only derived value is the display price, which joins currency and amount.
 */
package com.zalvovan.emanthusproapp.model;

/**
 * A subscription plan on sale or, on "my plans", one subscription payment.
 */
public class SubscriptionPlan {
    private String subscriptionId;
    private String title;
    private String description;
    private String picture;
    private String currency;
    /**
     * Text rather than a number, so the amount appears in getAmountText exactly as the server sent
     * it, with no rounding.
     */
    private String amount;
    private String paymentId;
    private String numDays;
    /**
     * Stored as received; this class attaches no meaning to its values.
     */
    private String paidStatus;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /** The price as shown, currency first: "M50". */
    public String getAmountText() {
        // Plain concatenation with no space or number formatting; an unset field shows as the text
        // null, so currency null and amount 50 give null50.
        return currency + amount;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setNumDays(String numDays) {
        this.numDays = numDays;
    }

    public String getPaidStatus() {
        return paidStatus;
    }

    public void setPaidStatus(String paidStatus) {
        this.paidStatus = paidStatus;
    }
}
