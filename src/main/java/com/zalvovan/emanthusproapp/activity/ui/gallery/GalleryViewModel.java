/*
 * Keeps a fixed placeholder string in LiveData. The constructor sets it once, and getText hands it
 * out as read-only LiveData for a view to observe.
 */
package com.zalvovan.emanthusproapp.activity.ui.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GalleryViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public GalleryViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is gallery fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
