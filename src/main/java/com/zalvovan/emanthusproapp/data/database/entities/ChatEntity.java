/*
 * Pairs a message string, fixed at construction, with a settable int id.
 */
package com.zalvovan.emanthusproapp.data.database.entities;

public class ChatEntity {

    public int mId;
    public final String mMessage;

    public ChatEntity(String message) {
        mMessage = message;
    }
}
