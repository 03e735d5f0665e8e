/*
 * Writes the time picked in a TimePickerDialog into a Compose text state.
 */
package app.ads;


import androidx.compose.runtime.MutableState;
import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final MutableState timeText;

    public TimeSetListener(MutableState timeText) {
        this.timeText = timeText;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // No zero padding: 9:05 is stored as 9:5.
        timeText.setValue(hourOfDay + ":" + minute);
    }
}
