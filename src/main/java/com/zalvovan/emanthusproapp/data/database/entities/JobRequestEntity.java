/*
 * Holds one private int request id as its only state.
 */
package com.zalvovan.emanthusproapp.data.database.entities;

public class JobRequestEntity {
    private int requestId;
}
