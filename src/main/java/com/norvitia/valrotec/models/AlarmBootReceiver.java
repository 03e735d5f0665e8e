/*
 * onReceive filters on the boot action and passes the saved reminder time to NotificationHelper,
 * which does the scheduling.
 */
package com.norvitia.valrotec.models;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.norvitia.valrotec.utils.SettingsUtils;

/**
 * Alarms are lost on reboot: when the device has booted, sets the daily reminder again at the
 * saved time. NotificationHelper enables this receiver when a reminder is set and disables it when
 * the reminder is switched off, so being called means a reminder is on.
 */
public class AlarmBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored. Comparing constant-first means a null action simply fails the
        // check.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            NotificationHelper.scheduleRepeatingRTCNotification(context, SettingsUtils.getAlarmTime(context));
        }
    }
}
