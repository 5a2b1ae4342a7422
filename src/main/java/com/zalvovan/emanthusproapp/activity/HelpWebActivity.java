/*
 * A web view loads the help page address, and a page-finished callback hides the loader.
 */
package com.zalvovan.emanthusproapp.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvovan.emanthusproapp.databinding.HelpviewBinding;
import com.zalvovan.emanthusproapp.utils.Const;

/**
 * Shows the server's help page; the loader spins until the page has loaded.
 */
public class HelpWebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpviewBinding binding = HelpviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvHelp.setText("Help");
        binding.btnBackWeb.setOnClickListener(v -> finish());
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Setting GONE again does nothing, so repeated page-finished calls for one load
                // are harmless.
                binding.webLoader.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl(Const.ServiceType.HELP_PAGE);
    }
}
