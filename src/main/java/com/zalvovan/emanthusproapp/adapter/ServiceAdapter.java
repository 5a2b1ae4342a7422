/*
 * Supplies the two pages of the services pager and their tab titles from string resources.
 * Position 0 is service selection; every other position returns the update page, and the count is
 * fixed at 2.
 */
package com.zalvovan.emanthusproapp.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.fragment.ServiceSelectFragment;
import com.zalvovan.emanthusproapp.fragment.UpdateServiceFragment;

/**
 * The services screen's two tabs: pick a service and price it, and my services, to delete one.
 */
public class ServiceAdapter extends FragmentPagerAdapter {
    private final Context context;

    public ServiceAdapter(Context context, FragmentManager fragmentManager) {
        // Only the page on screen is resumed; pages off screen stay at most started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager calls this only when a page's fragment is not already in the manager, so each
        // call builds a fresh instance.
        return position == 0 ? new ServiceSelectFragment() : new UpdateServiceFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the same 0-or-other split as getItem, so tab labels and pages stay matched.
        return context.getString(position == 0 ? R.string.service_tab_select : R.string.service_tab_update);
    }
}
