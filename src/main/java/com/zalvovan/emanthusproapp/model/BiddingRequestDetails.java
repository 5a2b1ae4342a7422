/*
 * Holds one job request as plain fields, each behind its own getter and setter, with no logic of
 * its own. Callers fill it through the setters and read it back through the getters. Nothing is
 * checked or defaulted beyond Java's own defaults, so an unset text field reads as null and an
 * unset number reads as zero.
 */
package com.zalvovan.emanthusproapp.model;

/**
 * One job request as the job lists show it; the Room entity of the table bidding (key bidding_id).
 */
public class BiddingRequestDetails {
    /**
     * Starts at 0 until set, so an id of 0 cannot be told apart from a record whose id was never
     * filled in.
     */
    private int biddingId;
    private String address;
    private String requestDateTime;
    private String jobTitle;
    private String description;
    private String importantNote;
    private String approxTime;
    private String note;
    /**
     * Coordinates are doubles here. An unset pair reads 0.0, 0.0, which is a real point on the
     * map, so a caller cannot detect a missing location from these two values alone.
     */
    private double latitude;
    private double longitude;
    /**
     * Every amount, including price, final_price and bidded_price, is kept as text. A caller must
     * parse it before any arithmetic or comparison, and the setter accepts any string.
     */
    private String price;
    private String tempReqId;
    private String subCategoryId;
    private String categoryId;
    private String requestId;
    private String servicePicture;
    private String serviceType;
    private String currency;
    /**
     * The underscored fields keep their underscores in the accessor names, such as getUser_id and
     * setBid_status, so any code that matches property names must use those exact spellings.
     */
    private String user_id;
    private String final_price;
    /**
     * bid_status is free text; the class neither checks nor limits its values.
     */
    private String bid_status;
    private String bidded_price;

    public int getBiddingId() {
        return biddingId;
    }

    public void setBiddingId(int biddingId) {
        this.biddingId = biddingId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRequestDateTime() {
        return requestDateTime;
    }

    public void setRequestDateTime(String requestDateTime) {
        this.requestDateTime = requestDateTime;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImportantNote() {
        return importantNote;
    }

    public void setImportantNote(String importantNote) {
        this.importantNote = importantNote;
    }

    public String getApproxTime() {
        return approxTime;
    }

    public void setApproxTime(String approxTime) {
        this.approxTime = approxTime;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTempReqId() {
        return tempReqId;
    }

    public void setTempReqId(String tempReqId) {
        this.tempReqId = tempReqId;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getServicePicture() {
        return servicePicture;
    }

    public void setServicePicture(String servicePicture) {
        this.servicePicture = servicePicture;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public String getBid_status() {
        return bid_status;
    }

    public void setBid_status(String bid_status) {
        this.bid_status = bid_status;
    }

    public String getBidded_price() {
        return bidded_price;
    }

    /**
     * Like every setter here, it stores the reference as given, with no null check or trimming.
     */
    public void setBidded_price(String bidded_price) {
        this.bidded_price = bidded_price;
    }
}
