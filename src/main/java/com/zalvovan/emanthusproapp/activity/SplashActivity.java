/*
 * Entry screen that requests runtime permissions, then routes straight to MainActivity when a user
 * id is stored, or to OnboardingActivity after a delay otherwise. On the onboarding path it
 * registers a Play Core install listener and checks for an app update, offering a restart snackbar
 * once an update has downloaded. It also starts GCM receiver registration when no device token is
 * stored. On a first-time login it fetches the Firebase messaging token before storing it and
 * lengthens the delay to 10 seconds. Permission denials lead through a chain of dialogs that can
 * end at the app's system settings page.
 */
package com.zalvovan.emanthusproapp.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalvovan.emanthusproapp.GCMhandlers.GCMRegisterHandler;
import com.zalvovan.emanthusproapp.GCMhandlers.GcmBroadcastReceiver;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dalronor.permissionbitte.BitteBitte;
import com.dalronor.permissionbitte.PermissionBitte;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

public class SplashActivity extends BaseActivity {

    /**
     * Request code matched in onRequestPermissionsResult; results for any other code go to the
     * superclass.
     */
    public static final int REQUEST_PERMISSION = 100;
    private TextView loginText, signupText;
    private static final int RC_APP_UPDATE = 100;
    /**
     * Static and non-final: once set to 10000 on a first-time login, later splash instances in the
     * same process also wait that long.
     */
    private static int SPLASH_TIME_OUT = 3000;
    /**
     * Created only on the onboarding path, which is why onDestroy checks it for null;
     * checkForAnAppUpdate registers listener on it.
     */
    AppUpdateManager appUpdateManager;
    InstallStateUpdatedListener listener;
    private final Handler handler = new Handler();

    /**
     * Checked and requested as one group. Results come back in this order, so result index 0
     * belongs to coarse location.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is asynchronous, so the rest of onCreate runs while any permission prompt is
        // still showing.
        if (!hasPermissionsGranted()) {
            checkPermission();
        }
        setContentView(R.layout.activity_splash);
        // A stored non-empty user id counts as logged in and skips onboarding, the update check
        // and the token work.
        if (!TextUtils.isEmpty(new PreferenceHelper(this).getUserId())) {
            this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        } else {
            // Built before checkForAnAppUpdate, which registers it, so the registered listener is
            // never null.
            listener = state -> {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdate();
                }
            };
            checkForAnAppUpdate();
            // An empty or missing device token starts GCM receiver registration.
            if (TextUtils.isEmpty(new PreferenceHelper(this).getDeviceToken())) {
                GcmBroadcastReceiver mHandleMessageReceiver = new GcmBroadcastReceiver();
                registerGcmReceiver(mHandleMessageReceiver);
            }
            // A first-time login waits longer and fetches the messaging token now.
            if (PreferenceHelper.getInstance().getFirstTimeLogin()) {
                SPLASH_TIME_OUT = 10000;
                try {
                    CompletableFuture<String> future = null;
                    // supplyAsync needs API 24 (N). On older devices deviceToken stays null, and
                    // that null is what gets stored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        future = CompletableFuture.supplyAsync(() -> {
                            Task<String> token = FirebaseMessaging.getInstance()
                                    .getToken();
                            // Waits on this background thread until the token task completes.
                            try {
                                return Tasks.await(token);
                            } catch (Exception e) {
                                throw new CompletionException(e);
                            }
                        });
                    }

                    String deviceToken = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // join blocks the calling thread until the token task ends. A failed task
                        // surfaces as a CompletionException, which the catch below prints, and
                        // then no token is stored.
                        deviceToken = future.join();
                    }

                    PreferenceHelper.getInstance().putDeviceToken(deviceToken);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // The no-argument Handler posts to the looper of the thread that made this screen, the
            // main thread.
            handler.postDelayed(() -> {
                startActivity(new Intent(SplashActivity.this, OnboardingActivity.class));
                finish();
            }, SPLASH_TIME_OUT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left early opens no onboarding, and the update listener lets go of this screen.
        handler.removeCallbacksAndMessages(null);
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(listener);
        }
    }

    /**
     * Registers the install listener, then asks Play Core for update info. When an update is
     * available and type 0 is allowed, it starts that flow with RC_APP_UPDATE and calls resume. An
     * exception from starting the flow is printed and ignored.
     */
    private void checkForAnAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(listener);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (appUpdateInfo.isUpdateTypeAllowed(0))
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, SplashActivity.this, RC_APP_UPDATE);
                        resume();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });
    }

    /**
     * Shows an indefinite snackbar in the splash animation layout; its restart action calls
     * completeUpdate. Only the update callbacks reach here, and they run after appUpdateManager is
     * set.
     */
    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.splashAnimationLayout),
                        getString(R.string.updateAvailable),
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(R.string.restartCaps), view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * A null receiver is ignored; otherwise a GCMRegisterHandler is built with this activity and
     * the receiver, and the instance is not kept.
     */
    public void registerGcmReceiver(final BroadcastReceiver mHandleMessageReceiver) {
        if (mHandleMessageReceiver != null) {
            new GCMRegisterHandler(this, mHandleMessageReceiver);
        }
    }

    /**
     * Re-reads update info and shows the restart snackbar if the install status is already
     * DOWNLOADED, so a download that finished earlier still gets the prompt.
     */
    private void resume() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                appUpdateInfo -> {

                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        popupSnackbarForCompleteUpdate();
                    }
                });
    }

    /**
     * Returns true as soon as any listed permission needs a rationale.
     */
    private boolean shouldShowRequestPermissionRationale() {
        for (String permission : PERMISSIONS) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false at the first permission not granted; true only when all six are granted.
     */
    private boolean hasPermissionsGranted() {
        for (String permission : PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * When a rationale is due, it explains first: OK requests all permissions and Cancel finishes
     * the splash. Otherwise it requests them directly.
     */
    private void checkPermission() {
        if (shouldShowRequestPermissionRationale()) {
            new AlertDialog.Builder(SplashActivity.this)
                    .setMessage(R.string.permission_request)
                    .setPositiveButton(android.R.string.ok, (dialog, whichButton) -> ActivityCompat.requestPermissions(SplashActivity.this, PERMISSIONS, REQUEST_PERMISSION))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> finish())
                    .create()
                    .show();
        } else {
            ActivityCompat.requestPermissions(SplashActivity.this, PERMISSIONS, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int reqCode, final String permissions[], final int grantedResults[]) {
        // Only the first result is checked. A denied coarse location, or an empty result from an
        // interrupted request, opens the deny dialog; denials of later permissions alone do not.
        if (reqCode == REQUEST_PERMISSION) {
            if (grantedResults.length > 0) {
                if (grantedResults[0] != PackageManager.PERMISSION_GRANTED) {
                    checkPermissionForDeny();
                }
            } else {
                checkPermissionForDeny();
            }
        } else {
            super.onRequestPermissionsResult(reqCode, permissions, grantedResults);
        }

    }

    /**
     * Offers to ask again through PermissionBitte. noYouCant shows a dialog whose OK opens this
     * app's settings, askNicer shows an explanation that only dismisses, and yesYouCan does
     * nothing. "Don't ASK" just cancels the dialog and leaves the splash flow running.
     */
    private void checkPermissionForDeny() {
        new AlertDialog.Builder(SplashActivity.this, R.style.DialogTheme)
                .setMessage("Please allow the permissions required to attach the picture")
                .setPositiveButton("ASK", (dialog, whichButton) ->
                        PermissionBitte.ask(SplashActivity.this, new BitteBitte() {
                            @Override
                            public void noYouCant() {
                                new AlertDialog.Builder(SplashActivity.this, R.style.DialogTheme)
                                        .setIcon(R.mipmap.ic_launcher)
                                        .setTitle("Permissions were denied.")
                                        .setMessage("Please grant them manually by going to Settings for the app to work")
                                        .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                            PermissionBitte.goToSettings(SplashActivity.this);
                                        })
                                        .create()
                                        .show();
                            }

                            @Override
                            public void askNicer() {
                                new AlertDialog.Builder(SplashActivity.this, R.style.DialogTheme)
                                        .setTitle("Permissions")
                                        .setCancelable(true)
                                        .setMessage("You should grant us permissions for the app to function properly.")
                                        .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                                            dialog.dismiss();
                                        })
                                        .setIcon(R.mipmap.ic_launcher)
                                        .setOnDismissListener(dialog -> {
                                            dialog.dismiss();
                                        }).create().show();
                            }

                            @Override
                            public void yesYouCan() {

                            }
                        }))
                .setNegativeButton("Don't ASK", (dialog, whichButton) -> dialog.cancel())
                .create()
                .show();
    }
}
