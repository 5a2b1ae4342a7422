/*
 * Walks through the app's launch against the test server as a runnable demonstration that asserts
 * nothing. It prints the server address and then names each screen as it opens. show builds an
 * activity and idles it, while next opens the next activity the app started, using that activity's
 * own intent. Together they let the walk follow the app's navigation from the splash screen
 * through onboarding to log-in.
 */
package com.zalvovan.emanthusproapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zalvovan.emanthusproapp.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README): the replacement server, then the launcher, onboarding and the log-in
 * screen, each printed as it is reached. Run with mvn test -Dtest=StartApp.
 */
public class StartApp extends ServerTestCase {

    private static Activity show(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling runs any work posted during creation before the screen name is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class is loaded from the intent's component name and built with that same intent, so
        // its extras reach the new screen; the cast is unchecked, hence the suppression.
        return show((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    @Test
    public void start() throws Exception {
        System.out.println("Replacement server: " + server.baseUrl());
        show(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // Moves the main looper's clock ahead so that delayed work posted by the splash screen
        // runs and starts the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Activity onboarding = next();
        // Skip and Log in are found by their visible text, and the idle between the two clicks
        // lets the start page appear before Log in is looked up.
        findText(onboarding.getWindow().getDecorView(), "Skip").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: start page");
        findText(onboarding.getWindow().getDecorView(), "Log in").performClick();
        next();
    }
}
