/*
 * Checks MainActivity's drawer and its session handling against the server. openMain builds the
 * activity and waits until the server has received get_profile, so header assertions come after
 * the profile request. Drawer rows are tapped by position and each launch is matched against the
 * queue of started activities. Row 4 swaps in a fragment instead of starting a screen, and row 6
 * signs out. aRejectedSessionSignsOutFromAnyScreen uses ProfileActivity to show that a refused
 * session token clears the session outside the main screen as well.
 */
package com.zalvovan.emanthusproapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusproapp.activity.AddUpdateServiceActivity;
import com.zalvovan.emanthusproapp.activity.ListJobsActivity;
import com.zalvovan.emanthusproapp.activity.LoginRegisterActivity;
import com.zalvovan.emanthusproapp.activity.MainActivity;
import com.zalvovan.emanthusproapp.activity.ProfileActivity;
import com.zalvovan.emanthusproapp.activity.SettingActivity;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends ServerTestCase {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> server.calls.contains("get_profile"));
        return main;
    }

    @Test
    public void drawerHeaderShowsTheSignedInProviderAndEachItemOpensItsScreen() {
        signIn();
        MainActivity main = openMain();
        TextView name = main.findViewById(R.id.tv_user_name);
        await(() -> name.getText().toString().equals("Sam Provider"));
        assertEquals("sam@example.com", ((TextView) main.findViewById(R.id.tv_user_emailId)).getText().toString());

        RecyclerView drawer = main.findViewById(R.id.rv_drawer);
        // The entries follow drawer positions 0 to 5. null marks row 4, which starts no activity,
        // so the check after the loop covers it through currentFragment.
        Class<?>[] targets = {MainActivity.class, ProfileActivity.class, ListJobsActivity.class, AddUpdateServiceActivity.class, null, SettingActivity.class};
        for (int position = 0; position < targets.length; position++) {
            tapRow(drawer, position);
            if (targets[position] != null) {
                assertEquals(targets[position].getName(), nextStarted().getComponent().getClassName());
            }
        }
        // Row 5 only starts SettingActivity, so the fragment chosen by row 4 is still current
        // after the loop ends.
        assertEquals("addCredit_fragment", main.currentFragment);
    }

    @Test
    public void signOutAsksFirstThenClearsTheSession() {
        signIn();
        MainActivity main = openMain();
        RecyclerView drawer = main.findViewById(R.id.rv_drawer);

        // Row 6 asks for confirmation first. Choosing the negative button keeps the signed-in user
        // id "1".
        tapRow(drawer, 6);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", PreferenceHelper.getInstance().getUserId());

        // A password is stored here so the test can show that confirming sign-out clears it along
        // with the user id.
        PreferenceHelper.getInstance().putPassword("pass1234");
        tapRow(drawer, 6);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(PreferenceHelper.getInstance().getUserId());
        assertNull(PreferenceHelper.getInstance().getPassword());
        assertEquals(LoginRegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRejectedSessionSignsOutFromAnyScreen() {
        signIn();
        // With a stale token, opening ProfileActivity gets its request refused. The screen then
        // finishes, clears the user, shows the expiry toast and starts LoginRegisterActivity.
        PreferenceHelper.getInstance().putSessionToken("stale-token");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        await(profile::isFinishing);

        assertNull(PreferenceHelper.getInstance().getUserId());
        assertTrue(ShadowToast.showedToast("Your session has expired, please log in again"));
        assertEquals(LoginRegisterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
