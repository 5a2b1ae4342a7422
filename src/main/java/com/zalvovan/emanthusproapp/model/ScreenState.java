/*
 * Enum of three screen states: loading, loaded or error.
 */
package com.zalvovan.emanthusproapp.model;

public enum ScreenState {
    STATE_LOADING,
    STATE_LOADED,
    STATE_ERROR
}
