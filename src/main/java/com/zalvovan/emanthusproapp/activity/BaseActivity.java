package com.zalvovan.emanthusproapp.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvovan.emanthusproapp.model.ResponseHandler;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

/**
 * Parent of every screen. The screen in front ends the session when the server rejects it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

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

    /**
     * Ends the session: on sign-out, or when the server rejects it (error set, with its message).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResponseHandler event) {
        PreferenceHelper.getInstance().Logout();
        if (event.isError() && !TextUtils.isEmpty(event.getMessage())) {
            AndyUtils.showLongToast(event.getMessage(), this);
        }
        startActivity(new Intent(this, LoginRegisterActivity.class)
                .putExtra("signin_signup", "login_fragment")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
