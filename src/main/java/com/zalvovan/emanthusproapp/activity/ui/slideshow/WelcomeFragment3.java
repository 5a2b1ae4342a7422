/*
 * Inflates the third welcome page, registers itself as the binding handler and starts its arrow
 * animation on creation. Its skip method replaces the content of R.id.container with
 * StartUpFragment and catches IllegalStateException from that transaction.
 */
package com.zalvovan.emanthusproapp.activity.ui.slideshow;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.databinding.FragmentWelcome3Binding;

public class WelcomeFragment3 extends Fragment {

    AnimatedVectorDrawableCompat avdCompat;
    AnimatedVectorDrawable avd;
    ImageView arrow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentWelcome3Binding fragmentWelcome3Binding = DataBindingUtil.inflate(inflater,R.layout.fragment_welcome3, container, false);
        View view = fragmentWelcome3Binding.getRoot();
        fragmentWelcome3Binding.setHandler(this);
        arrow = view.findViewById(R.id.arrow_avd2);
        final Drawable drawable = arrow.getDrawable();

        // The ImageView may return the compat or the platform animated vector type. Each is
        // started after its own cast, and any other drawable stays still.
        if (drawable instanceof AnimatedVectorDrawableCompat) {
            avdCompat = (AnimatedVectorDrawableCompat) drawable;
            avdCompat.start();
        } else if (drawable instanceof AnimatedVectorDrawable){
            avd = (AnimatedVectorDrawable) drawable;
            avd.start();
        }
        return view;
    }

    /**
     * Unlike the second welcome page, this transaction does not remove this fragment explicitly.
     * It leaves only if it is the fragment replaced in R.id.container.
     */
    public void onSkipClicked(){
        FragmentManager fm = null;
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached
        // to a manager. A click arriving after detachment is caught and its stack trace printed
        // instead of crashing.
        try {
            fm = getParentFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.container, new StartUpFragment());
            ft.commit();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
