package com.zalvovan.emanthusproapp.model;

/**
 * One entry of the navigation drawer.
 */
public class DrawerDetails {
    private final String title;

    public DrawerDetails(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
