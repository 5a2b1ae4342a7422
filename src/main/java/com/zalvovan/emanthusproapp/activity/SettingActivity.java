/*
 * Settings screen whose rows open other screens or dialogs: payments, history, subscription in its
 * my-plans mode, change password, help, redeems, notification settings and language choice.
 * onCreate inflates the layout and calls setupToolbar, which sets the title and back action and
 * binds most rows into fields. onCreate then looks the rows up again as locals, sets listeners and
 * adds the notification row, which only it binds; the redeems row is bound only by setupToolbar.
 * Every row routes to the single onClick, which switches on the view id. onCreate seeds both
 * language indexes from the stored language code, and the language dialog reads and updates them.
 */
package com.zalvovan.emanthusproapp.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.fragment.NotificationSettingsDialog;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in setupToolbar; onCreate declares same-named locals, so these fields hold the
     * views found during setupToolbar.
     */
    TextView changePassword, help, multiLangauge, payments,subscription,redeemsLayout;
    /**
     * Parallel arrays: the display name at index i pairs with the locale code at the same index.
     * changeLanguage indexes both with one value, so they must keep the same length and order.
     */
    private final String[] availableAppLanguages = new String[]{"English"};
    private final String[] availableAppLanguageLocalStr = new String[]{"en"};
    /**
     * currentLanguageIndex is the committed choice that the dialog shows as checked;
     * selectedLanguageIndex tracks the radio pick until OK copies it over.
     */
    private int currentLanguageIndex;
    private int selectedLanguageIndex;
    Toolbar toolbar;
    TextView history;

    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.activity_setting);
        setupToolbar();

        // The notification row gets its click listener only here, not in setupToolbar.
        TextView notificationSettings = findViewById(R.id.notification_settings);

        TextView help = findViewById(R.id.help);
        TextView multiLangauge = findViewById(R.id.multiLanguage);
        TextView changePassword = findViewById(R.id.changePassword);
        TextView payments = findViewById(R.id.payments);
        TextView subscription = findViewById(R.id.subscription);
        TextView history = findViewById(R.id.history);

        notificationSettings.setOnClickListener(this);
        changePassword.setOnClickListener(this);
        help.setOnClickListener(this);
        multiLangauge.setOnClickListener(this);
        history.setOnClickListener(this);
        payments.setOnClickListener(this);
        subscription.setOnClickListener(this);

        // The change-password row shows only when the stored login type is exactly "manual"; any
        // other value hides it.
        boolean isManualLogin = PreferenceHelper.getInstance().getLoginType().equals("manual");
        changePassword.setVisibility(isManualLogin ? View.VISIBLE : View.GONE);

        String currentLanguageString = PreferenceHelper.getInstance().getCurrentLanguageCode();
        // Defaults to 0 when the stored code matches no entry; for example, a stored "fr" runs
        // through the loop without a match and leaves index 0.
        int currentLanguageIndex = 0;
        for (int languageIndex = 0; languageIndex < availableAppLanguageLocalStr.length; languageIndex++) {
            if (currentLanguageString.equals(availableAppLanguageLocalStr[languageIndex])) {
                currentLanguageIndex = languageIndex;
                break;
            }
        }
        // Both start at the stored language; picking a radio item changes only
        // selectedLanguageIndex until OK is pressed.
        this.selectedLanguageIndex = currentLanguageIndex;
        this.currentLanguageIndex = currentLanguageIndex;
    }

    /**
     * Sets the title, white title text and back icon; the navigation click finishes this screen.
     * Also binds the row fields, including the redeems row, which onCreate does not look up.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Settings");
        toolbar.setTitleTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.back));
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        changePassword = findViewById(R.id.changePassword);
        help = findViewById(R.id.help);
        multiLangauge = findViewById(R.id.multiLanguage);
        payments = findViewById(R.id.payments);
        subscription = findViewById(R.id.subscription);
        redeemsLayout = findViewById(R.id.redeemsLayout);
        history = findViewById(R.id.history);
        changePassword.setOnClickListener(this);
        help.setOnClickListener(this);
        multiLangauge.setOnClickListener(this);
        history.setOnClickListener(this);
        payments.setOnClickListener(this);
        subscription.setOnClickListener(this);
        redeemsLayout.setOnClickListener(this);

        boolean isManualLogin = PreferenceHelper.getInstance().getLoginType().equals("manual");
        changePassword.setVisibility(isManualLogin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // One handler serves all rows, chosen by view id; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.payments:
                Intent paymentIntent = new Intent(this, CardsActivity.class);
                startActivity(paymentIntent);
                break;
            case R.id.history:
                Intent historyIntent = new Intent(this, HistoryActivity.class);
                startActivity(historyIntent);
                break;
            case R.id.subscription:
                Intent subscriptionIntent = new Intent(this, SubscriptionActivity.class);
                // The flag false puts SubscriptionActivity in its my-plans mode, which fetches the
                // user's own plans instead of the catalog.
                subscriptionIntent.putExtra("isSubscription",false);
                startActivity(subscriptionIntent);
                break;
            case R.id.changePassword:
                Intent passwordIntent = new Intent(this, ChangePasswordActivity.class);
                startActivity(passwordIntent);
                break;
            case R.id.multiLanguage:
                changeLanguage();
                break;
            case R.id.help:
                Intent helpIntent = new Intent(this, HelpWebActivity.class);
                startActivity(helpIntent);
                break;
            case R.id.redeemsLayout:
                Intent redeemsLayoutIntent = new Intent(getApplicationContext(), RedeemsActivity.class);
                startActivity(redeemsLayoutIntent);
                break;
            case R.id.notification_settings:
                NotificationSettingsDialog notificationSettingsDialog = NotificationSettingsDialog.getInstance();
                notificationSettingsDialog.show(getSupportFragmentManager(), notificationSettingsDialog.getTag());
                break;
        }
    }


    /**
     * Builds a single-choice dialog checked at currentLanguageIndex. Tapping a row stores its
     * index in selectedLanguageIndex, and only OK commits it: it saves the name and the code for
     * that index and passes the code to setLanguage. With one-entry arrays, any pick is index 0,
     * name "English", code "en".
     */
    private void changeLanguage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.update_language));
        builder.setSingleChoiceItems(availableAppLanguages, currentLanguageIndex, (dialog, which) -> selectedLanguageIndex = which);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton(
                getString(R.string.ok),
                (dialog, which) -> {
                    currentLanguageIndex = selectedLanguageIndex;
                    PreferenceHelper.getInstance().setCurrentLanguage(availableAppLanguages[currentLanguageIndex]);
                    PreferenceHelper.getInstance().setCurrentLanguageCode(availableAppLanguageLocalStr[currentLanguageIndex]);
                    setLanguage(availableAppLanguageLocalStr[currentLanguageIndex]);
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
