/*
 * Receives a task's result or error text, together with its service code.
 */
package com.zalvovan.emanthusproapp.custom_interface;

public interface AsyncTaskCompleteListener {
     void onTaskCompleted(String result, int serviceCode);
     void onError(String error, int serviceCode);
}
