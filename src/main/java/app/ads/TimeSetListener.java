package app.ads;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import androidx.compose.runtime.i1_2;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final i1_2 timeText;

    public TimeSetListener(i1_2 timeText) {
        this.timeText = timeText;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // Not zero-padded: 9:05 is stored as "9:5", with hours 0–23.
        timeText.setValue(hourOfDay + ":" + minute);
    }
}
