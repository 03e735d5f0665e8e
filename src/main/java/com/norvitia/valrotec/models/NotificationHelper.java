package com.norvitia.valrotec.models;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.norvitia.valrotec.AlarmReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NotificationHelper {

    /**
     * Request code of the PendingIntent. Reusing it with FLAG_UPDATE_CURRENT makes each reschedule
     * replace the earlier alarm instead of adding another.
     */
    public static int ALARM_TYPE_RTC = 100;

    /**
     * Kept static so cancelAlarmRTC can reach the alarm set by the last schedule call in this
     * process.
     */
    private static AlarmManager alarmManagerRTC;
    private static PendingIntent alarmIntentRTC;

    public static void scheduleRepeatingRTCNotification(Context context, String time) {
        //Schedule a notification that wakes up the device to fire the alarm at given time:

        //get calendar instance to be able to select what time notification should be scheduled:
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(System.currentTimeMillis());

        // Expects the 12-hour form saved by SettingsUtils, e.g. "6:00 PM". The AM/PM marker is
        // read in the device's default locale. The Compose settings save the 24-hour form
        // "H:m" (TimeSetListener, default "18:00"), read as such.
        SimpleDateFormat sdf = new SimpleDateFormat(time.matches("\\d{1,2}:\\d{1,2}") ? "H:mm" : "h:mm a");
        Date date = null;
        String hour_of_day = "";
        int minute = 0;
        try {
            date = sdf.parse(time);

            // Reformatting to 24-hour turns "6:00 PM" into "18:00", giving hour 18 and minute 0.
            sdf = new SimpleDateFormat("HH:mm");
            String formattedDate = sdf.format(date);

            final String[] split = formattedDate.split(":");
            hour_of_day = split[0].trim();
            minute = Integer.parseInt(split[1].trim());

            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour_of_day));
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);

            //Check if time already passed, if true, then set alarm to next day:
            if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                // Without this, a time earlier today would make the first alarm fire right away.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }


        } catch (ParseException e) {
            // On a parse failure the calendar still holds the current time, so the first alarm is
            // due immediately.
            e.printStackTrace();
        }

        //Intent to be triggered in specified time:
        Intent alarmActivityIntent = new Intent(context, AlarmReceiver.class);
        //wrapping intent in pendingIntent that has option to be used immediate or later
        // From Android 12 (target 31+) a PendingIntent must say whether it is mutable.
        alarmIntentRTC = PendingIntent.getBroadcast(context, ALARM_TYPE_RTC, alarmActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        //getting alarm manager service and settings alarm to be triggered
        alarmManagerRTC = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // RTC_WAKEUP wakes the device, and inexact repeating lets the system shift each daily
        // delivery.
        alarmManagerRTC.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_HOUR * 24, alarmIntentRTC);
    }

    public static void cancelAlarmRTC() {
        // Both fields are set only by scheduleRepeatingRTCNotification, so this does nothing
        // before that has run in the current process.
        if (alarmManagerRTC!= null) {
            alarmManagerRTC.cancel(alarmIntentRTC);
        }
    }

    /**
     * Helper to return notificationManager instance
     *
     * @return Instance of NotificationManager from system service
     */
    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * DONT_KILL_APP keeps the app process alive while the receiver's enabled state changes.
     */
    public static void enableBootReceiver(Context context) {
        ComponentName receiver = new ComponentName(context, AlarmBootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    public static void disableBootReceiver(Context context) {
        ComponentName receiver = new ComponentName(context, AlarmBootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
