/*
 * Holds either a credit pack or a purchase record in one class. On a given screen, only the fields
 * that were set carry values and the rest stay null or false. Two derived getters build display
 * text from the raw fields.
 */
package com.zalvovan.emanthusproapp.model;

/**
 * A credit pack on sale or, on the history screen, one credit purchase.
 */
public class CreditPlan {
    private String creditPackageId;
    private String title;
    private String picture;
    private String description;
    private String perCredit;
    private String currency;
    /**
     * amount and currency are text and are joined unchanged, with no separator or number
     * formatting.
     */
    private String amount;
    private String creditPaymentId;
    private String numCredits;
    private String paymentStatus;
    /**
     * cancelled defaults to false, so a purchase counts as not cancelled unless the setter says
     * otherwise. cancelReason is read separately and may be null even when cancelled is true.
     */
    private boolean cancelled;
    private String cancelReason;

    public String getCreditPackageId() {
        return creditPackageId;
    }

    public void setCreditPackageId(String creditPackageId) {
        this.creditPackageId = creditPackageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPerCredit(String perCredit) {
        this.perCredit = perCredit;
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

    /** The price as shown, currency first: "M100". */
    public String getAmountText() {
        // Java string concatenation writes the word null for an unset field, so a missing currency
        // with amount 100 yields null100.
        return currency + amount;
    }

    public String getCreditPaymentId() {
        return creditPaymentId;
    }

    public void setCreditPaymentId(String creditPaymentId) {
        this.creditPaymentId = creditPaymentId;
    }

    public void setNumCredits(String numCredits) {
        this.numCredits = numCredits;
    }

    /** The number of credits as shown: "20 Credits". */
    public String getNumCreditsText() {
        // Follows the same rule as getAmountText: an unset count gives "null Credits". No plural
        // handling is done, so 1 gives "1 Credits".
        return numCredits + " Credits";
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
