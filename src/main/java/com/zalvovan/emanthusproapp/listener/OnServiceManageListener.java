/*
 * Callback handing over the Category.SubCategory that an onClicked event concerns.
 */
package com.zalvovan.emanthusproapp.listener;

import com.zalvovan.emanthusproapp.model.Category;

public interface OnServiceManageListener {
    void onClicked(Category.SubCategory subCategory);
}
