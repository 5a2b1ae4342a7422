/*
 * Inflates the first welcome page with data binding and registers this fragment as the layout's
 * handler variable. That gives the layout's binding expressions access to the public skip and next
 * methods declared below.
 */
package com.zalvovan.emanthusproapp.activity.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.databinding.FragmentWelcome1Binding;

public class WelcomeFragment1 extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentWelcome1Binding fragmentWelcome1Binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome1, container, false);
        View view = fragmentWelcome1Binding.getRoot();
        fragmentWelcome1Binding.setHandler(this);
        return view;
    }

    public void onSkipClicked(){

    }

    public void onNextClicked(){
    }
}
