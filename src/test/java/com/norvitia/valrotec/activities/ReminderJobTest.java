/*
 * Drives ReminderActivity. The first test sets a time through the reminder dialog's number pickers
 * and checks the stored and shown time, the repeating daily alarm and the enabled boot receiver.
 * It then feeds the alarm's intent to AlarmReceiver and checks the notification it posts and what
 * tapping it opens. The second test toggles the switch on and off, checking the alarm count and
 * the boot receiver's state, then runs the boot receiver. dailyAlarmAtHalfPastSeven checks the
 * scheduled alarm for the first test.
 */
package com.norvitia.valrotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.norvitia.valrotec.AlarmReceiver;
import com.norvitia.valrotec.R;
import com.norvitia.valrotec.models.AlarmBootReceiver;
import com.norvitia.valrotec.utils.SettingsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

/** Jobs 21 and 16: set the reminder, the alarm posts the notification that opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobTest {

    @Test
    public void reminderDialogSchedulesTheDailyAlarmWhoseNotificationOpensMainActivity() {
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        // Before anything is saved, the time text reads the default 6:00 PM.
        assertEquals("6:00 PM", ((TextView) activity.findViewById(R.id.activity_reminder_time_text)).getText().toString());

        activity.findViewById(R.id.add_workout_reminder_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by the tag the activity shows it under. The idle before this lets
        // the fragment transaction run.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("select_data_set_dialog");
        ((NumberPicker) dialog.getDialog().findViewById(R.id.hour_picker)).setValue(7);
        ((NumberPicker) dialog.getDialog().findViewById(R.id.minute_picker)).setValue(2);
        ((NumberPicker) dialog.getDialog().findViewById(R.id.am_pm_picker)).setValue(0);
        dialog.getDialog().findViewById(R.id.reminder_dialog_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The time is stored as display text, and the same text appears on the screen.
        assertEquals("7:30 AM", SettingsUtils.getAlarmTime(activity));
        assertEquals("7:30 AM", ((TextView) activity.findViewById(R.id.activity_reminder_time_text)).getText().toString());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = dailyAlarmAtHalfPastSeven(alarms);
        // Setting a reminder also enables the boot receiver component.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, activity.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(activity, AlarmBootReceiver.class)));

        // The alarm's PendingIntent is unwrapped through its shadow to the intent it would
        // deliver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        // onReceive is called directly, not through a broadcast, so the notification is posted at
        // once.
        new AlarmReceiver().onReceive(activity, fired);
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(100);
        // The expected title includes its trailing space.
        assertEquals("Time to Workout ", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("10001", notification.getChannelId());
        // The notification's content intent opens MainActivity.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void switchOffCancelsAndBootReschedulesWhileOn() {
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        Switch alarmSwitch = activity.findViewById(R.id.activity_reminder_off_on_switch);

        // The first click turns the reminder on and schedules exactly one alarm.
        alarmSwitch.performClick();
        assertTrue(SettingsUtils.getIsAlarmOn(activity));
        assertEquals(1, alarms.getScheduledAlarms().size());

        // The second click cancels that alarm and disables the boot receiver.
        alarmSwitch.performClick();
        assertEquals(0, alarms.getScheduledAlarms().size());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, activity.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(activity, AlarmBootReceiver.class)));

        // The receiver is run directly, even though its component is now disabled. Because no time
        // was ever saved, the rescheduled alarm uses the default 6 PM, hour 18.
        new AlarmBootReceiver().onReceive(activity, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY));
    }

    /** The next scheduled alarm, which must be the daily one at 7:30, still to come. */
    static ShadowAlarmManager.ScheduledAlarm dailyAlarmAtHalfPastSeven(ShadowAlarmManager alarms) {
        // peekNextScheduledAlarm gives the soonest alarm, which must exist.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The trigger must lie in the future at whatever time the test runs, so a 7:30 already
        // past today must be scheduled on a later day.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        // The alarm repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        return alarm;
    }
}
