/*
 * Workout reminder settings screen. It shows the stored reminder time read through AppUtils, opens
 * ReminderDialog as a fragment dialog to choose a new time, and shows an on/off switch that starts
 * from the "alarm_switch" value in "PrefsFile". Switch taps go to AlarmSwitchListener, and the
 * back image goes to BackButtonListener. updateText re-reads the stored time so the label can be
 * refreshed without rebuilding the screen.
 */
package com.norvitia.valrotec.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.ReminderDialog;

import listeners.AlarmSwitchListener;
import listeners.BackButtonListener;
import utils.AppUtils;

public class ReminderActivity extends androidx.appcompat.app.AppCompatActivity {

    public Switch alarmSwitch;
    /**
     * Kept as a field so updateText can refresh it after the screen is built.
     */
    public TextView timeTextView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_reminder);

        ImageView backButton = findViewById(R.id.activity_reminder_back_button);
        backButton.setOnClickListener(new BackButtonListener(this));


        timeTextView = findViewById(R.id.activity_reminder_time_text);
        timeTextView.setText(AppUtils.getReminderTime(this));

        Button addWorkoutReminderButton = findViewById(R.id.add_workout_reminder_button);
        addWorkoutReminderButton.setOnClickListener(v -> {
            // show the dialog through a fragment transaction
            FragmentManager fm = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
            DialogFragment selectDataSetDialogFragment
                    = ReminderDialog.newInstance();
            // show adds the dialog through the given transaction and commits it; the tag names the
            // fragment in the fragment manager.
            selectDataSetDialogFragment.show(transaction, "select_data_set_dialog");
        });

        alarmSwitch = findViewById(R.id.activity_reminder_off_on_switch);
        SharedPreferences sharedPref = getSharedPreferences("PrefsFile", MODE_PRIVATE);
        // Defaults to false, so the switch starts off until a value has been stored.
        boolean alarmSwitchState = sharedPref.getBoolean("alarm_switch", false);
        alarmSwitch.setChecked(alarmSwitchState);
        // A click listener, not a checked-change listener, so the setChecked call above does not
        // trigger it; only user taps do.
        alarmSwitch.setOnClickListener(new AlarmSwitchListener(this));
    }

    /**
     * Shows the saved reminder time again; ReminderDialog calls it after saving a new time.
     */
    public final void updateText() {
        timeTextView.setText(AppUtils.getReminderTime(this));
    }

    /**
     * These lifecycle overrides only forward to super; being final, they also stop subclasses from
     * overriding these callbacks.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
