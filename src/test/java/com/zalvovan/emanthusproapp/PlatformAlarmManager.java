package com.zalvovan.emanthusproapp;

import android.app.AlarmManager;
import android.app.PendingIntent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * AlarmManager as the platform has it: an alarm with no PendingIntent is dropped (AOSP logs
 * "Alarms must either supply a PendingIntent or an AlarmReceiver"), where Robolectric's shadow
 * throws.
 */
@Implements(AlarmManager.class)
public class PlatformAlarmManager extends ShadowAlarmManager {
    @Implementation
    @Override
    protected void set(int type, long triggerAtTime, PendingIntent operation) {
        if (operation != null) {
            super.set(type, triggerAtTime, operation);
        }
    }
}
