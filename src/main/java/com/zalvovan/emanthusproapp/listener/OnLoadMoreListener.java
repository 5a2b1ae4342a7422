/*
 * Callback asking its implementer to load data for a page number.
 */
package com.zalvovan.emanthusproapp.listener;

public interface OnLoadMoreListener {
    void onLoadMore(int current_page);

}
