/*
 * Drives the launch, permission and account screens under Robolectric against the server from
 * ServerTestCase, whose call list shows which endpoints were hit. Tests start activities and click
 * their views, then advance the main looper or await a condition, because splash timing and server
 * replies arrive later. Each started intent is checked by taking it off the application's queue.
 */
package com.zalvovan.emanthusproapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zalvovan.emanthusproapp.activity.LoginRegisterActivity;
import com.zalvovan.emanthusproapp.activity.MainActivity;
import com.zalvovan.emanthusproapp.activity.OnboardingActivity;
import com.zalvovan.emanthusproapp.activity.SplashActivity;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends ServerTestCase {

    /**
     * Pops the oldest intent started since the last pop, so each call consumes one, and null means
     * the queue is empty.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The signin_signup extra chooses the form: login_fragment or signup_fragment in these tests.
     */
    private static LoginRegisterActivity open(String form) {
        return Robolectric.buildActivity(LoginRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginRegisterActivity.class).putExtra("signin_signup", form)).setup().get();
    }

    /**
     * Sets text directly on the field, skipping the keyboard, so the form sees the value on its
     * next read.
     */
    private static void type(LoginRegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void launcherGoesThroughOnboardingToTheLogInForm() {
        // Set before the splash is built, so its routing sees this value when it runs.
        PreferenceHelper.getInstance().putFirstTimeLogin(false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advances the looper clock four seconds so the splash's delayed start of onboarding runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent onboarding = nextStarted();
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());

        OnboardingActivity pager = Robolectric.buildActivity(OnboardingActivity.class, onboarding).setup().get();
        // Lets the pager finish its posted work before views are searched by their text.
        shadowOf(Looper.getMainLooper()).idle();
        findText(pager.getWindow().getDecorView(), "Skip").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After Skip, the pager shows the Log in button, whose click starts the login form.
        findText(pager.getWindow().getDecorView(), "Log in").performClick();

        Intent login = nextStarted();
        assertEquals(LoginRegisterActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("login_fragment", login.getStringExtra("signin_signup"));
        LoginRegisterActivity form = Robolectric.buildActivity(LoginRegisterActivity.class, login).setup().get();
        assertNotNull(form.findViewById(R.id.et_password));
    }

    @Test
    public void aSplashLeftBeforeItsDelayOpensNoOnboarding() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Drains every intent started during the test, so no intent may be onboarding, not only
        // the first.
        for (Intent started = nextStarted(); started != null; started = nextStarted()) {
            assertFalse(String.valueOf(started.getComponent()).contains(OnboardingActivity.class.getName()));
        }
    }

    @Test
    public void askFromTheDenialDialogAsksAgainForThePermissionsNotGranted() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The request the splash made on setup; its permission list is reused for the denial
        // below.
        ShadowActivity.PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        int[] denied = new int[first.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Denies every requested permission, which makes the splash show its dialog; the positive
        // button then asks again.
        splash.onRequestPermissionsResult(first.requestCode, first.requestedPermissions, denied);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.PermissionsRequest again = shadowOf(splash).getLastRequestedPermission();
        // A new request object proves a second request was made, and it must cover at least every
        // permission first asked for.
        assertNotSame(first, again);
        assertTrue(Arrays.asList(again.requestedPermissions).containsAll(Arrays.asList(first.requestedPermissions)));
    }

    @Test
    public void signUpThenLogInReachesMainWithTheSession() {
        LoginRegisterActivity signUp = open("signup_fragment");
        type(signUp, R.id.input_name, "Ada Fixer");
        type(signUp, R.id.input_email, "ada@example.com");
        type(signUp, R.id.input_dob, "1985-02-03");
        type(signUp, R.id.input_phone, "5550001111");
        type(signUp, R.id.input_password, "pass1234");
        signUp.findViewById(R.id.tv_signup).performClick();
        // Sign-up goes to the server, so the test waits for the form to finish before reading the
        // started intent.
        await(signUp::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Clears the stored session so the login that follows has to fill it again.
        PreferenceHelper.getInstance().Logout();

        LoginRegisterActivity login = open("login_fragment");
        type(login, R.id.et_email, "ada@example.com");
        type(login, R.id.et_password, "pass1234");
        login.findViewById(R.id.tv_login).performClick();
        await(login::isFinishing);

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        PreferenceHelper preferences = PreferenceHelper.getInstance();
        assertEquals("ada@example.com", preferences.getEmail());
        assertEquals("Ada Fixer", preferences.getUser_name());
        assertEquals("manual", preferences.getLoginType());
        // Confirms that the session came from the server's login endpoint, not from what sign-up
        // left behind.
        assertTrue(server.calls.contains("login"));
        assertNotNull(preferences.getSessionToken());
    }

    @Test
    public void wrongPasswordOrEmptyFieldShowsItsMessageAndStoresNothing() {
        LoginRegisterActivity login = open("login_fragment");
        type(login, R.id.et_email, "sam@example.com");
        login.findViewById(R.id.tv_login).performClick();
        // With the password empty, the form refuses locally, so the server's call list stays
        // empty.
        assertEquals("Please enter your e-mail and password", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls.isEmpty());

        type(login, R.id.et_password, "wrong");
        login.findViewById(R.id.tv_login).performClick();
        // The rejection comes back from the server, so the test waits for its toast instead of
        // checking at once.
        await(() -> "The e-mail or password is not right".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login leaves no user id in the preferences.
        assertNull(PreferenceHelper.getInstance().getUserId());
    }
}
