/*
 * Builds the onboarding screen through data binding, passes this fragment to the layout as its
 * handler, and starts the arrow's animated vector drawable when the view is created. The skip
 * handler swaps the container's content for StartUpFragment in one transaction. The pager,
 * adapter, drawable and arrow fields are plain state kept between creation and later calls.
 */
package com.zalvovan.emanthusproapp.activity.ui.main;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.ui.slideshow.StartUpFragment;
import com.zalvovan.emanthusproapp.adapter.VPAdapter;
import com.zalvovan.emanthusproapp.databinding.FragmentOnboardingBinding;

public class OnboardingFragment extends Fragment {

    private ViewPager viewPager;
    private VPAdapter vpAdapter;
    AnimatedVectorDrawableCompat avdCompat;
    AnimatedVectorDrawable avd;
    ImageView arrow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOnboardingBinding fragmentOnboardingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false);
        View view = fragmentOnboardingBinding.getRoot();
        // Setting the handler gives the layout's binding expressions this fragment, including its
        // public onSkipClicked method.
        fragmentOnboardingBinding.setHandler(this);
        arrow = view.findViewById(R.id.arrow_avd);
        final Drawable drawable = arrow.getDrawable();

        // The ImageView may return the compat or the platform animated vector type. Each branch
        // casts and starts its own type, and any other drawable stays still.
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
     * Replaces whatever sits in R.id.container with a new StartUpFragment and also removes this
     * fragment in the same transaction. That takes this fragment away even when it is not the one
     * held in that container.
     */
    public void onSkipClicked(){
        FragmentManager fm = getParentFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, new StartUpFragment());
        ft.remove(this);
        ft.commit();
        Log.d("OnboardingFragment", "clicked skip");
    }
}
