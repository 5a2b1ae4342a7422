/*
 * Each tab button swaps the container's fragment for a new list fragment, and the old one is not
 * kept.
 */
package com.zalvovan.emanthusproapp.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zalvovan.emanthusproapp.databinding.ActivityJobsBinding;
import com.zalvovan.emanthusproapp.fragment.ListJobAvailableFragment;
import com.zalvovan.emanthusproapp.fragment.ListJobConfirmFragment;
import com.zalvovan.emanthusproapp.fragment.ListJobDirectFragment;

/**
 * The job lists: the tabs show the available, direct and confirmed jobs in job_lists, the
 * available ones first.
 */
public class ListJobsActivity extends BaseActivity {
    private ActivityJobsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJobsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBackJobs.setOnClickListener(v -> onBackPressed());
        binding.btnAvailable.setOnClickListener(v -> showList(new ListJobAvailableFragment()));
        binding.btnDirect.setOnClickListener(v -> showList(new ListJobDirectFragment()));
        binding.btnConfirm.setOnClickListener(v -> showList(new ListJobConfirmFragment()));
        // On recreation the fragment manager restores the fragment that was shown, so only a first
        // start adds the default list. Adding it again would replace the restored tab with the
        // available list.
        if (savedInstanceState == null) {
            showList(new ListJobAvailableFragment());
        }
    }

    private void showList(Fragment fragment) {
        // Replacing without adding to the back stack means Back leaves the screen instead of
        // returning to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(binding.jobLists.getId(), fragment).commit();
    }
}
