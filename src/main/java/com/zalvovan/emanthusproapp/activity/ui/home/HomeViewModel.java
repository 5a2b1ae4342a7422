/*
 * Holds the home screen's fixed hint text in LiveData, set once when the model is built; getText
 * returns it as read-only LiveData.
 */
package com.zalvovan.emanthusproapp.activity.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public HomeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Open the menu to find jobs, set your services and buy credits.");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
