package com.zalvovan.emanthusproapp.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalvovan.emanthusproapp.activity.ui.home.HomeFragment;
import com.zalvovan.emanthusproapp.databinding.ActivityMainBinding;
import com.zalvovan.emanthusproapp.location.LocationHelper;
import com.zalvovan.emanthusproapp.location.LocationManager;
import com.zalvovan.emanthusproapp.utils.BackgroundService;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

/**
 * Home of a signed-in provider: a toolbar, the navigation drawer, and the content in container.
 * It starts the polling for available jobs and sends the provider's position to the server.
 */
public class MainActivity extends BaseActivity implements LocationManager {
    public String currentFragment;
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.tbMain);
        binding.tbMain.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_menu_overflow_material);
        binding.tbMain.setNavigationOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        if (savedInstanceState == null) {
            addFragment(new HomeFragment(), false, "Home", "home_fragment");
        }
        if (PreferenceHelper.getInstance().getUserId() != null) {
            ContextCompat.startForegroundService(this, new Intent(this, BackgroundService.class));
            new LocationHelper(this, this);
        }
    }

    // LocationHelper sends each fix to the server itself; the home screen shows no map to move.
    @Override
    public void onLocationReceived(Location location) {
    }

    @Override
    public void getLastKnownLocation(Location location) {
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Shows the fragment in the container under the given title; with addToBackStack, Back
     * returns to the content shown before.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack, String title, String tag) {
        binding.toolbarHeader.setText(title);
        currentFragment = tag;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
