/*
 * Carries one card record as five text fields set one by one; nothing is checked, so a card can be
 * only partly filled.
 */
package com.zalvovan.emanthusproapp.model;

/**
 * A saved payment card: its last four digits, brand, and whether charges go to it by default.
 */
public class CardDetails {
    private String cardId;
    private String cardNumber;
    /**
     * isDefault is a String rather than a boolean, so callers compare its text to decide which
     * card is the default; the class does not convert it.
     */
    private String isDefault;
    private String type;
    private String customerId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
