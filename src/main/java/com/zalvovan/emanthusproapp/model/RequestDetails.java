/*
 * Stores everything about one request in a flat set of private fields, each read and written
 * through a getter and setter with no other logic. No field depends on another, so totals, fees
 * and coordinates are never recomputed or kept in step here. Most values stay as strings exactly
 * as stored. The request id, time left, both job statuses, the start time and the client rating
 * are numbers that default to zero.
 */
package com.zalvovan.emanthusproapp.model;

/**
 * The provider's current request; the Room entity of the table request (key request_id).
 */
public class RequestDetails {
    /**
     * Is an int, unlike the String ids elsewhere in this class such as clientId and user_id; an
     * unset request reads as 0.
     */
    private int requestId;
    private String sourceAddress;
    private String destinationAddress;
    private String serviceType;
    /**
     * timeLeft is an int with no unit or lower bound enforced; a negative value is stored as
     * given.
     */
    private int timeLeft;
    /**
     * jobStatus and onlinejobStatus are two independent ints, and setting one does not touch the
     * other. 0 is also the value of an unset field, so a caller cannot tell status 0 from never
     * set.
     */
    private int jobStatus;
    private int onlinejobStatus;
    /**
     * startTime is a long, wide enough for a millisecond timestamp, while time just below is a
     * separate String; the class does not relate the two.
     */
    private long startTime;
    private String time;
    /**
     * distance and unit are kept apart, so a displayed distance needs both, and the caller must
     * join them itself.
     */
    private String distance;
    private String unit;
    /**
     * Every fee, cost, bonus and price field from here on is a String. total is not derived from
     * them, so changing one fee leaves total unchanged until the caller sets it too.
     */
    private String treatmentfee;
    private String medicinefee;
    private String date;
    private String total;
    private String bookingPrice;
    private String distanceCost;
    private String timecost;
    /**
     * payment_type is text; the class does not restrict it to any list of values.
     */
    private String payment_type;
    private String referralBonus;
    private String promoBonus;
    private String user_id;
    private String clientName;
    private String clientProfile;
    /**
     * Client coordinates are Strings here, not doubles as in BiddingRequestDetails, so they must
     * be parsed, for example with Double.parseDouble, before use. That call throws on null or
     * non-numeric text.
     */
    private String clientLatitude;
    private String clientLongitude;
    private String clientPhoneNumber;
    private String pricePerDistance;
    private String pricePerTime;
    /**
     * clientRating is a float, while userRating below is a String, so the two ratings need
     * different handling when shown.
     */
    private float clientRating;
    private String userRating;
    private String status;
    /**
     * status and providerStatus are separate strings and can disagree; the class keeps no rule
     * between them.
     */
    private String providerStatus;
    private String typePicture;
    private String clientId;
    /**
     * request_type and job_type are separate free-text fields, and neither is checked against a
     * set of values.
     */
    private String request_type;
    private String no_tolls;
    private String sub_category_name;
    private String currency;
    private String user_price;
    /**
     * before_image and after_image hold strings only; nothing here loads or validates them.
     */
    private String before_image;
    private String after_image;
    private String job_type;
    private String price_per_hour;
    private String taxprice;
    private String baseprice;

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public int getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }

    /**
     * Returns the int as stored; no mapping to names happens here.
     */
    public int getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus) {
        this.jobStatus = jobStatus;
    }

    public int getOnlinejobStatus() {
        return onlinejobStatus;
    }

    public void setOnlinejobStatus(int onlinejobStatus) {
        this.onlinejobStatus = onlinejobStatus;
    }

    /**
     * Returns the raw long; any conversion to a date is left to the caller.
     */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTreatmentfee() {
        return treatmentfee;
    }

    public void setTreatmentfee(String treatmentfee) {
        this.treatmentfee = treatmentfee;
    }

    public String getMedicinefee() {
        return medicinefee;
    }

    public void setMedicinefee(String medicinefee) {
        this.medicinefee = medicinefee;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getBookingPrice() {
        return bookingPrice;
    }

    public void setBookingPrice(String bookingPrice) {
        this.bookingPrice = bookingPrice;
    }

    public String getDistanceCost() {
        return distanceCost;
    }

    public void setDistanceCost(String distanceCost) {
        this.distanceCost = distanceCost;
    }

    public String getTimecost() {
        return timecost;
    }

    public void setTimecost(String timecost) {
        this.timecost = timecost;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getReferralBonus() {
        return referralBonus;
    }

    public void setReferralBonus(String referralBonus) {
        this.referralBonus = referralBonus;
    }

    public String getPromoBonus() {
        return promoBonus;
    }

    public void setPromoBonus(String promoBonus) {
        this.promoBonus = promoBonus;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientProfile() {
        return clientProfile;
    }

    public void setClientProfile(String clientProfile) {
        this.clientProfile = clientProfile;
    }

    /**
     * Returns the raw text, which is null if it was never set.
     */
    public String getClientLatitude() {
        return clientLatitude;
    }

    public void setClientLatitude(String clientLatitude) {
        this.clientLatitude = clientLatitude;
    }

    public String getClientLongitude() {
        return clientLongitude;
    }

    public void setClientLongitude(String clientLongitude) {
        this.clientLongitude = clientLongitude;
    }

    public String getClientPhoneNumber() {
        return clientPhoneNumber;
    }

    public void setClientPhoneNumber(String clientPhoneNumber) {
        this.clientPhoneNumber = clientPhoneNumber;
    }

    public String getPricePerDistance() {
        return pricePerDistance;
    }

    public void setPricePerDistance(String pricePerDistance) {
        this.pricePerDistance = pricePerDistance;
    }

    public String getPricePerTime() {
        return pricePerTime;
    }

    public void setPricePerTime(String pricePerTime) {
        this.pricePerTime = pricePerTime;
    }

    /**
     * When unset, this returns 0.0f, the same value as a real zero rating.
     */
    public float getClientRating() {
        return clientRating;
    }

    public void setClientRating(float clientRating) {
        this.clientRating = clientRating;
    }

    public String getUserRating() {
        return userRating;
    }

    public void setUserRating(String userRating) {
        this.userRating = userRating;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProviderStatus() {
        return providerStatus;
    }

    public void setProviderStatus(String providerStatus) {
        this.providerStatus = providerStatus;
    }

    public String getTypePicture() {
        return typePicture;
    }

    public void setTypePicture(String typePicture) {
        this.typePicture = typePicture;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getRequest_type() {
        return request_type;
    }

    public void setRequest_type(String request_type) {
        this.request_type = request_type;
    }

    public String getNo_tolls() {
        return no_tolls;
    }

    public void setNo_tolls(String no_tolls) {
        this.no_tolls = no_tolls;
    }

    public String getSub_category_name() {
        return sub_category_name;
    }

    public void setSub_category_name(String sub_category_name) {
        this.sub_category_name = sub_category_name;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getUser_price() {
        return user_price;
    }

    public void setUser_price(String user_price) {
        this.user_price = user_price;
    }

    public String getBefore_image() {
        return before_image;
    }

    public void setBefore_image(String before_image) {
        this.before_image = before_image;
    }

    public String getAfter_image() {
        return after_image;
    }

    public void setAfter_image(String after_image) {
        this.after_image = after_image;
    }

    public String getJob_type() {
        return job_type;
    }

    public void setJob_type(String job_type) {
        this.job_type = job_type;
    }

    public String getPrice_per_hour() {
        return price_per_hour;
    }

    public void setPrice_per_hour(String price_per_hour) {
        this.price_per_hour = price_per_hour;
    }

    public String getTaxprice() {
        return taxprice;
    }

    public void setTaxprice(String taxprice) {
        this.taxprice = taxprice;
    }

    /**
     * baseprice and taxprice are independent strings; nothing here adds them or checks them
     * against total.
     */
    public String getBaseprice() {
        return baseprice;
    }

    /**
     * Like the other setters, it stores the value with no null check or conversion.
     */
    public void setBaseprice(String baseprice) {
        this.baseprice = baseprice;
    }
}
