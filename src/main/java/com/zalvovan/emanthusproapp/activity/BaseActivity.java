package com.zalvovan.emanthusproapp.activity;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Parent of every screen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Switches the app's resources to the language with the given code and redraws this screen in
     * it.
     */
    public void setLanguage(String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        recreate();
    }
}
