/*
 * Carries the details for one request as fourteen text fields, each with a plain getter and
 * setter. Nothing is parsed, formatted or checked here, so dates, times and prices come back
 * exactly as the caller stored them.
 */
package com.zalvovan.emanthusproapp.model;

/**
 * One job request as the info sheet shows it.
 */
public class InfoDetails {
    /**
     * catImage is only a string; the class neither loads nor checks it.
     */
    private String catImage;
    private String jobTitle;
    private String category;
    private String subCategory;
    private String s_address;
    /**
     * start and end are plain strings with no ordering check, so an end earlier than start is
     * stored as given.
     */
    private String start;
    private String end;
    private String requestDate;
    private String specialNotes;
    /**
     * Both prices are text. userPrice and pricePerHour are independent fields, and neither is tied
     * to currency, which the caller must combine with them for display.
     */
    private String userPrice;
    private String pricePerHour;
    private String jobDesc;
    private String currency;
    private String payVia;

    public String getCatImage() {
        return catImage;
    }

    public void setCatImage(String catImage) {
        this.catImage = catImage;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getS_address() {
        return s_address;
    }

    public void setS_address(String s_address) {
        this.s_address = s_address;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getSpecialNotes() {
        return specialNotes;
    }

    public void setSpecialNotes(String specialNotes) {
        this.specialNotes = specialNotes;
    }

    public String getUserPrice() {
        return userPrice;
    }

    public void setUserPrice(String userPrice) {
        this.userPrice = userPrice;
    }

    public String getPricePerHour() {
        return pricePerHour;
    }

    public void setPricePerHour(String pricePerHour) {
        this.pricePerHour = pricePerHour;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public void setJobDesc(String jobDesc) {
        this.jobDesc = jobDesc;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPayVia() {
        return payVia;
    }

    /**
     * As with every setter here, null is accepted and later returned unchanged by the getter.
     */
    public void setPayVia(String payVia) {
        this.payVia = payVia;
    }
}
