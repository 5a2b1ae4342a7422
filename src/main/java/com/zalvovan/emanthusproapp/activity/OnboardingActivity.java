package com.zalvovan.emanthusproapp.activity;

import android.os.Bundle;

import com.zalvovan.emanthusproapp.adapter.VPAdapter;
import com.zalvovan.emanthusproapp.databinding.ActivityOnboardingBinding;

/**
 * Pages through the onboarding fragments; their skip and start buttons put StartUpFragment in the
 * container.
 */
public class OnboardingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOnboardingBinding binding = ActivityOnboardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewpager.setAdapter(new VPAdapter(this));
    }
}
