package com.norvitia.valrotec;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.norvitia.valrotec.activities.ReminderActivity;
import com.norvitia.valrotec.models.NotificationHelper;
import com.norvitia.valrotec.utils.SettingsUtils;

/**
 * This class handles the addition of a reminder and the saving of a reminder in the device.
 */
public class ReminderDialog extends DialogFragment {
    private NumberPicker hourPicker, minutePicker, amPmPicker;

    public static ReminderDialog newInstance() {
        ReminderDialog dialog = new ReminderDialog();

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    public View onCreateDialogView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                   @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.reminder_dialog, viewGroup, false);

        return view;
    }

    /**
     * A transparent window background leaves only the inflated layout's own background visible.
     */
    @Override
    public void onStart() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onStart();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // onCreateDialogView is not a DialogFragment callback, so the view is inflated and wired
        // by hand here before being given to the builder.
        View view = onCreateDialogView(getActivity().getLayoutInflater(), null, null);
        onViewCreated(view, null);
        builder.setView(view);

        return builder.create();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hourPicker = (NumberPicker) view.findViewById(R.id.hour_picker);
        hourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        hourPicker.setMinValue(1);
        hourPicker.setMaxValue(12);

        minutePicker = (NumberPicker) view.findViewById(R.id.minute_picker);
        minutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        minutePicker.setMinValue(0);
        // Indices 0 to 3 stand for the displayed minutes 00, 15, 30 and 45, so only quarter hours
        // can be picked.
        minutePicker.setMaxValue(3);
        minutePicker.setDisplayedValues(new String[]{"00", "15", "30", "45"});

        amPmPicker = (NumberPicker) view.findViewById(R.id.am_pm_picker);
        amPmPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        amPmPicker.setMinValue(0);
        amPmPicker.setMaxValue(1);
        amPmPicker.setDisplayedValues(new String[]{"AM", "PM"});

        // Ranges and displayed values must be set before this, because setValue is clamped to the
        // picker's range.
        setPickersInitialValues();
        saveButtonFunctionality(view);
    }

    /**
     * This method calls the NotificationHelper.java class's methods to save the user given time
     * as the time at which the reminder notification should be shown. It also enables the boot
     * receiver in case the device restarts.
     *
     * @param view The view called from. The save button is at this view.
     */
    private void saveButtonFunctionality(View view) {
        Button save = (Button) view.findViewById(R.id.reminder_dialog_save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int hourValue = hourPicker.getValue();
                int minuteValue = minutePicker.getValue();
                // The saved string uses the displayed text, not the index. For example, hour 7,
                // index 2 and PM give "7:30 PM".
                String minuteString = minutePicker.getDisplayedValues()[minuteValue];
                int amPmValue = amPmPicker.getValue();
                String amPmString = amPmPicker.getDisplayedValues()[amPmValue];

                // Time format example 12:00 AM
                String alarmTime = hourValue + ":" + minuteString + " " + amPmString;
                // Saving part of the chosen time in the preferences storage
                SettingsUtils.saveAlarmTime(getActivity(), alarmTime);
                ((ReminderActivity) getActivity()).updateText();
                // To call the Notification every day at the same time
                NotificationHelper.scheduleRepeatingRTCNotification(getActivity(), alarmTime);
                // To handle device reboot
                NotificationHelper.enableBootReceiver(getActivity());
                Toast.makeText(getActivity(), "Alarm Preferences Saved", Toast.LENGTH_LONG).show();
                // Dismissing the dialog
                getDialog().dismiss();
            }
        });
    }

    /**
     * This method will be called first to set the time values of all the pickers to the stored
     * alarm time.
     */
    private void setPickersInitialValues() {
        // The stored time must have the form "H:MM AM" or "H:MM PM". A string missing the colon or
        // the space makes the array indexing below throw. For example, "12:00 AM" gives hour 12,
        // minutes "00" and "AM".
        String storedTime = SettingsUtils.getAlarmTime(getActivity());

        // Separation of required values
        String[] timeDivision = storedTime.split(":");
        String[] parts2 = timeDivision[1].split(" ");

        int hour = Integer.parseInt(timeDivision[0].trim());
        String minutes = parts2[0].trim();
        String amPm = parts2[1].trim();

        // Setting values to required pickers
        hourPicker.setValue(hour);

        // Minutes other than the four quarter values leave the picker at its current value.
        if (minutes.matches("00"))
            minutePicker.setValue(0);
        else if (minutes.matches("15"))
            minutePicker.setValue(1);
        else if (minutes.matches("30"))
            minutePicker.setValue(2);
        else if (minutes.matches("45"))
            minutePicker.setValue(3);

        // Anything other than exactly "AM" selects PM.
        if (amPm.matches("AM"))
            amPmPicker.setValue(0);
        else
            amPmPicker.setValue(1);
    }
}
