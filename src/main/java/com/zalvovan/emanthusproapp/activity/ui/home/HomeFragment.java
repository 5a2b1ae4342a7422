/*
 * Inflates the home layout and ties its text view to HomeViewModel's LiveData text, so the label
 * shows whatever string the model holds while this fragment's view exists.
 */
package com.zalvovan.emanthusproapp.activity.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.zalvovan.emanthusproapp.R;

public class HomeFragment extends Fragment {



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel = new ViewModelProvider(this,new ViewModelProvider.NewInstanceFactory()).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        final TextView textView = root.findViewById(R.id.text_home);
        // Observing with the view lifecycle owner ends updates when the view is destroyed, even if
        // the fragment instance itself is kept.
        homeViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);
        return root;
    }
}
