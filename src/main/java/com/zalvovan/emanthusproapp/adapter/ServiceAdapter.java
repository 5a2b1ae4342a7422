package com.zalvovan.emanthusproapp.adapter;

/**
 * The services screen keeps a field of this type for a pager of its service tabs; nothing builds
 * or reads it.
 */
public class ServiceAdapter {
}
