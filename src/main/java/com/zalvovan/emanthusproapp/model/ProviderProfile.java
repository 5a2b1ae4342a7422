/*
 * Groups a profile's contact fields with a list of ratings. Each Rating is a small immutable
 * record built in a single constructor call. The profile itself is mutable and filled by setters,
 * and the ratings list is attached whole through setProviderRatingList.
 */
package com.zalvovan.emanthusproapp.model;

import java.util.ArrayList;

/**
 * A customer's profile as a provider sees it, with the ratings providers gave the customer.
 */
public class ProviderProfile {
    private String name;
    private String emailId;
    private String mobileNumber;
    private String aboutMe;
    private String pictureUrl;
    /**
     * Has no initializer, so getProviderRatingList returns null until a list is set; callers that
     * loop over it must check first.
     */
    private ArrayList<Rating> providerRatingList;

    /**
     * One rating: who gave it, their picture, the stars and the comment.
     */
    public static class Rating {
        private final String userName;
        private final String userPicture;
        private final int rating;
        private final String comment;

        /**
         * The rating is an int taken as given with no range check, so out-of-range values are
         * kept. The fields are final, so a Rating cannot change after construction.
         */
        public Rating(String userName, String userPicture, int rating, String comment) {
            this.userName = userName;
            this.userPicture = userPicture;
            this.rating = rating;
            this.comment = comment;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPicture() {
            return userPicture;
        }

        public int getRating() {
            return rating;
        }

        public String getComment() {
            return comment;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public ArrayList<Rating> getProviderRatingList() {
        // Returns the stored list itself, so edits made through it change this profile.
        return providerRatingList;
    }

    public void setProviderRatingList(ArrayList<Rating> providerRatingList) {
        this.providerRatingList = providerRatingList;
    }
}
