/*
 * Describes one service category as mutable fields plus a list of services, and nests SubCategory
 * for a single service with its price. The two subscription flags are plain booleans, so a
 * category whose data never set them counts as neither subscription-based nor paid.
 */
package com.zalvovan.emanthusproapp.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A service category with the signed-in provider's standing in it: whether it needs a
 * subscription and whether the provider has paid for one.
 */
public class Category {
    private String categoryId;
    private String category_title;
    private String category_desc;
    private String categoryPicture;
    private String status;
    private String servicesCount;
    private boolean issubscriptionBased;
    private boolean alreadyPaidSubcription;
    /**
     * The list type is the package-level SubCategory named in full, not the nested
     * Category.SubCategory declared below, so the two are separate types. It starts empty, so
     * getSubCategories returns null only after setSubCategories(null).
     */
    private ArrayList<com.zalvovan.emanthusproapp.model.SubCategory> subCategories = new ArrayList<>();

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategory_title() {
        return category_title;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public void setCategory_desc(String category_desc) {
        this.category_desc = category_desc;
    }

    public String getCategoryPicture() {
        return categoryPicture;
    }

    public void setCategoryPicture(String categoryPicture) {
        this.categoryPicture = categoryPicture;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getServicesCount() {
        return servicesCount;
    }

    public void setServicesCount(String servicesCount) {
        this.servicesCount = servicesCount;
    }

    public boolean isIssubscriptionBased() {
        return issubscriptionBased;
    }

    public void setIssubscriptionBased(boolean issubscriptionBased) {
        this.issubscriptionBased = issubscriptionBased;
    }

    public boolean isAlreadyPaidSubcription() {
        return alreadyPaidSubcription;
    }

    public void setAlreadyPaidSubcription(boolean alreadyPaidSubcription) {
        this.alreadyPaidSubcription = alreadyPaidSubcription;
    }

    /** The category's services, as the expandable service list shows them. */
    public ArrayList<com.zalvovan.emanthusproapp.model.SubCategory> getSubCategories() {
        // Returns the list itself rather than a copy, so adding or removing items through it
        // changes the category's own list.
        return subCategories;
    }

    public void setSubCategories(ArrayList<com.zalvovan.emanthusproapp.model.SubCategory> subCategories) {
        // Keeps the caller's list object, so later changes the caller makes to that list show up
        // here.
        this.subCategories = subCategories;
    }

    /**
     * One service of the category with the provider's hourly price for it; handed to the price
     * sheet in a Bundle.
     */
    public static class SubCategory implements Serializable {
        /**
         * SubCategory is Serializable and all its fields are Strings, which lets it travel in a
         * Bundle. The enclosing Category is not Serializable, so the whole category cannot be
         * passed the same way.
         */
        private String providerServiceId;
        private String status;
        private String price;
        private String id;
        private String name;
        private String description;
        private String picture;

        public void setProviderServiceId(String providerServiceId) {
            this.providerServiceId = providerServiceId;
        }

        /**
         * status is free text and is not checked against any set of values.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * The price is stored as text, so it must be parsed before any arithmetic.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
