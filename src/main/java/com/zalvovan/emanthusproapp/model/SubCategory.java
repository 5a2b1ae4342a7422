/*
 * Holds one service as four strings set and read through plain accessors; nothing is parsed or
 * checked, so each value is exactly what a setter last received, or null before any set.
 */
package com.zalvovan.emanthusproapp.model;

/**
 * A service in the expandable service lists, with the provider's hourly price.
 */
public class SubCategory {
    private String subcatid;
    private String subcatimg;
    /**
     * Kept as text, so any number formatting is left to whoever shows it.
     */
    private String price;
    private String subcatName;

    public String getSubcatid() {
        return subcatid;
    }

    public void setSubcatid(String subcatid) {
        this.subcatid = subcatid;
    }

    public String getSubcatimg() {
        return subcatimg;
    }

    public void setSubcatimg(String subcatimg) {
        this.subcatimg = subcatimg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSubcatName() {
        return subcatName;
    }

    public void setSubcatName(String subcatName) {
        this.subcatName = subcatName;
    }
}
