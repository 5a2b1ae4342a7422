/*
 * Declares a public class with no fields or methods.
 */
package com.zalvovan.emanthusproapp.utils;

public class Socket {
}
