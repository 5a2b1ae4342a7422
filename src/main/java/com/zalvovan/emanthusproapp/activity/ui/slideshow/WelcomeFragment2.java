/*
 * Inflates the second welcome page with data binding and registers itself as the layout's handler.
 * Its start method moves the user on by replacing the content of R.id.container with
 * StartUpFragment.
 */
package com.zalvovan.emanthusproapp.activity.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.databinding.FragmentWelcome2Binding;

public class WelcomeFragment2 extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentWelcome2Binding fragmentWelcome2Binding = DataBindingUtil.inflate(inflater, R.layout.fragment_welcome2, container, false);
        View view = fragmentWelcome2Binding.getRoot();
        fragmentWelcome2Binding.setHandler(this);
        return view;
    }

    /**
     * The replace and the explicit removal of this fragment go into one committed transaction. The
     * start-up screen is added and this page is taken away together, even when this page is not
     * the fragment held in R.id.container.
     */
    public void startClicked(){
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, new StartUpFragment());
        ft.remove(this);
        ft.commit();
    }
}
