/*
 * An empty ViewModel with no state; its constructor does nothing.
 */
package com.zalvovan.emanthusproapp.activity.ui.main;

import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {

    public MainViewModel() {
    }
}
