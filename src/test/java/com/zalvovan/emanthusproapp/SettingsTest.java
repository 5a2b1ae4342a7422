/*
 * Exercises a signed-in user's settings screen, where each row starts its matching screen. The
 * language dialog stores a choice only when it is confirmed, and the notification switches send
 * each change to the test server. Before every test the before method signs in and builds a new
 * SettingActivity, which it holds in the shared settings field. The notification tests reach their
 * switches through the dialog fragment that the settings row opens.
 */
package com.zalvovan.emanthusproapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import com.zalvovan.emanthusproapp.activity.ChangePasswordActivity;
import com.zalvovan.emanthusproapp.activity.HelpWebActivity;
import com.zalvovan.emanthusproapp.activity.HistoryActivity;
import com.zalvovan.emanthusproapp.activity.RedeemsActivity;
import com.zalvovan.emanthusproapp.activity.SettingActivity;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen: its rows, the language and the notification switches. */
public class SettingsTest extends ServerTestCase {
    /**
     * Rebuilt before every test, so a dialog or started activity from one test never carries into
     * the next.
     */
    private SettingActivity settings;

    @Before
    public void openSettings() {
        signIn();
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * The looper is idled so the fragment transaction commits, and the dialog is then taken as the
     * first fragment the activity's manager holds.
     */
    private View openNotificationSettings() {
        settings.findViewById(R.id.notification_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) settings.getSupportFragmentManager().getFragments().get(0)).requireView();
    }

    @Test
    public void rowsOpenTheirScreens() {
        // rows and screens are matched by index; getNextStartedActivity removes the intent it
        // returns, so each pass sees only the activity its own click started.
        int[] rows = {R.id.history, R.id.changePassword, R.id.help, R.id.redeemsLayout};
        Class<?>[] screens = {HistoryActivity.class, ChangePasswordActivity.class, HelpWebActivity.class, RedeemsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void languageIsStoredOnlyOnOk() {
        // A cancelled dialog stores nothing, so the stored code stays as the signed-in session
        // left it.
        settings.findViewById(R.id.multiLanguage).performClick();
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        assertEquals("", PreferenceHelper.getInstance().getCurrentLanguageCode());

        settings.findViewById(R.id.multiLanguage).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // OK is pressed without picking a row, and the stored result is the name English with code
        // en, matching item 0.
        assertEquals("English", dialog.getListView().getAdapter().getItem(0));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled so any work posted by the click runs before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("English", PreferenceHelper.getInstance().getCurrentLanguage());
        assertEquals("en", PreferenceHelper.getInstance().getCurrentLanguageCode());
    }

    @Test
    public void eachSwitchReachesTheServerAndKeepsItsState() {
        // Switch ids, server field prefixes and toast texts are parallel arrays read with the same
        // index.
        int[] switches = {R.id.pushNotification, R.id.emailNotification, R.id.smsNotification};
        String[] types = {"push", "email", "sms"};
        String[] messages = {"Push notifications turned off", "E-mail notifications turned off", "SMS notifications turned off"};
        View dialog = openNotificationSettings();
        for (int i = 0; i < switches.length; i++) {
            CompoundButton toggle = dialog.findViewById(switches[i]);
            assertTrue(toggle.isChecked());
            toggle.performClick();
            // Copied into a local because a lambda can capture only effectively final variables,
            // and i changes on each pass.
            String message = messages[i];
            await(() -> message.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(toggle.isChecked());
            // Each switch sets its own field on the first provider record to "0"; for example, the
            // first switch sets push_status.
            assertEquals("0", server.array("providers").get(0).getAsJsonObject().get(types[i] + "_status").getAsString());
        }
        PreferenceHelper preferences = PreferenceHelper.getInstance();
        // After the loop, all three stored flags are false.
        assertFalse(preferences.getPushStatus() || preferences.getEmailStatus() || preferences.getSmsStatus());
    }

    @Test
    public void aRefusedSwitchFlipsBack() {
        // The token is replaced before the dialog opens, so the switch's request carries a token
        // that the server refuses.
        PreferenceHelper.getInstance().putSessionToken("expired");
        CompoundButton sms = openNotificationSettings().findViewById(R.id.smsNotification);
        sms.performClick();
        await(() -> "Your session has expired, please log in again".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, both the switch and the stored SMS flag stay on.
        assertTrue(sms.isChecked());
        assertTrue(PreferenceHelper.getInstance().getSmsStatus());
    }
}
