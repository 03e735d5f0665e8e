package com.norvitia.valrotec.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.m_2;
import androidx.fragment.app.y_2;

import com.norvitia.valrotec.R;

import listeners.AlarmSwitchListener;
import listeners.BackButtonListener;
import ui.SelectDataSetDialogFragment;
import utils.AppUtils;

/**
 * Shows the reminder time and an on/off switch saved under "alarm_switch" in PrefsFile.
 */
public class ReminderActivity extends g.h_2 {

    public Switch alarmSwitch;
    public TextView timeTextView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_reminder);

        ImageView backButton = findViewById(R.id.activity_reminder_back_button);
        backButton.setOnClickListener(new BackButtonListener(this));


        timeTextView = findViewById(R.id.activity_reminder_time_text);
        // Read only here. onStart and onResume do not refresh it, so a changed time shows after
        // the activity is recreated.
        timeTextView.setText(AppUtils.getReminderTime(this));

        Button addWorkoutReminderButton = findViewById(R.id.add_workout_reminder_button);
        addWorkoutReminderButton.setOnClickListener(v -> {
            // show the dialog through a fragment transaction
            y_2 fm = n();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
            m_2 selectDataSetDialogFragment
                    = new SelectDataSetDialogFragment();
            selectDataSetDialogFragment.D0 = false;
            selectDataSetDialogFragment.E0 = true;
            transaction.f(0, selectDataSetDialogFragment, "select_data_set_dialog", 1);
            selectDataSetDialogFragment.C0 = false;
            selectDataSetDialogFragment.y0 = transaction.e(false);
        });

        alarmSwitch = findViewById(R.id.activity_reminder_off_on_switch);
        SharedPreferences sharedPref = getSharedPreferences("PrefsFile", MODE_PRIVATE);
        // Off when nothing has been saved yet.
        boolean alarmSwitchState = sharedPref.getBoolean("alarm_switch", false);
        alarmSwitch.setChecked(alarmSwitchState);
        // A click listener, not a checked-change listener, so restoring the state with setChecked
        // above does not trigger it.
        alarmSwitch.setOnClickListener(new AlarmSwitchListener(this));
    }

    /**
     * The lifecycle overrides below only call through to super.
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
