/*
 * Supplies four onboarding pages to a ViewPager2, creating a new fragment for each position while
 * FragmentStateAdapter keeps their state.
 */
package com.zalvovan.emanthusproapp.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalvovan.emanthusproapp.activity.ui.main.OnboardingFragment;
import com.zalvovan.emanthusproapp.activity.ui.slideshow.StartUpFragment;
import com.zalvovan.emanthusproapp.activity.ui.slideshow.WelcomeFragment2;
import com.zalvovan.emanthusproapp.activity.ui.slideshow.WelcomeFragment3;

public class VPAdapter extends FragmentStateAdapter {

    public VPAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        // The page order does not follow the class-name numbering: position 1 is WelcomeFragment3
        // and position 2 is WelcomeFragment2.
        switch (position) {
            case 0:
                return new OnboardingFragment();

            case 1:
                return new WelcomeFragment3();

            case 2:
                return new WelcomeFragment2();

            case 3:
                return new StartUpFragment();
        }

        // Reached only for positions outside 0 to 3, which the pager does not request while
        // getItemCount returns 4.
        return null;
    }



    @Override
    public int getItemCount() {
        // Must match the number of cases above; raising it without adding a case makes
        // createFragment return null.
        return 4;
    }
}
