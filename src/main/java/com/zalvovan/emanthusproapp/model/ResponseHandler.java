package com.zalvovan.emanthusproapp.model;

/**
 * EventBus event that ends the session: posted for a reply the server rejected (error true, with
 * its message) and by the drawer's sign-out (error false, no message).
 */
public class ResponseHandler {
    private final boolean error;
    private final String message;

    public ResponseHandler(boolean error, String message) {
        this.error = error;
        this.message = message;
    }

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
