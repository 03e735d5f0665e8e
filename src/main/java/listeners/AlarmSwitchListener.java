/*
 * One click listener ties the switch to settings and to NotificationHelper. The switch state is
 * saved before anything is scheduled or cancelled, so the setting follows the switch even if a
 * later call throws. The clicked view must be a Switch.
 */
package listeners;

import android.view.View;
import android.widget.Switch;

import com.norvitia.valrotec.activities.ReminderActivity;
import com.norvitia.valrotec.models.NotificationHelper;
import com.norvitia.valrotec.utils.SettingsUtils;

/**
 * The reminder screen's on/off switch: saves the state under "alarm_switch", then schedules the
 * daily alarm at the saved time (and lets it survive a reboot) or cancels it.
 */
public final class AlarmSwitchListener implements View.OnClickListener {

    public final ReminderActivity activity;

    public AlarmSwitchListener(ReminderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean on = ((Switch) v).isChecked();
        SettingsUtils.setIsAlarmOn(activity, on);
        if (on) {
            // The alarm time is read from settings at each click, so the alarm uses the time saved
            // most recently.
            NotificationHelper.scheduleRepeatingRTCNotification(activity, SettingsUtils.getAlarmTime(activity));
            NotificationHelper.enableBootReceiver(activity);
        } else {
            NotificationHelper.cancelAlarmRTC();
            NotificationHelper.disableBootReceiver(activity);
        }
    }
}
