/*
 * Three tests on body data and reports, each starting from empty databases. The first fills the
 * weight and height dialog over MainActivity, checks that a bad weight is refused, then reads the
 * saved settings, the BMI in the reports fragment and the history link. The second saves two
 * workouts a week apart and expects only today's in HistoryActivity. The third picks a weight in
 * pounds on AddWeightActivity and expects it stored in kilograms with RESULT_OK.
 */
package com.norvitia.valrotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.WeightAndHeightAlertDialog;
import com.norvitia.valrotec.fragments.ReportsFragment;
import com.norvitia.valrotec.models.DatabaseHelper;
import com.norvitia.valrotec.models.TestDatabases;
import com.norvitia.valrotec.models.WorkoutDataToBeSavedInDb;
import com.norvitia.valrotec.utils.SettingsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNumberPicker;
import org.robolectric.shadows.ShadowToast;

/** Body data dialog to the BMI report, history of workouts, add weight. */
@RunWith(RobolectricTestRunner.class)
public class ReportsJobTest {

    @Before
    public void freshDatabases() throws Exception {
        // Runs before each test, so workouts saved by one test never show in another's history.
        TestDatabases.reset();
    }

    @Test
    public void bodyDataDialogSavesAndOpensTheReportWhoseHistoryLinkOpensHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Shown under a tag so the fragment, and through it the AlertDialog, can be looked up
        // after the looper runs.
        WeightAndHeightAlertDialog.newInstance().show(main.getSupportFragmentManager(), "select_data_set_dialog");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ((WeightAndHeightAlertDialog) main.getSupportFragmentManager()
                .findFragmentByTag("select_data_set_dialog")).getDialog();

        // A weight that is no number is refused with a toast, the dialog kept.
        ((EditText) dialog.findViewById(R.id.weightAndHeightDialogWeightValue)).setText(".");
        ((EditText) dialog.findViewById(R.id.weightAndHeightDialogHeightValue)).setText("175 cm");
        // The positive button's click is handled so that a bad value leaves the dialog open
        // instead of dismissing it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("wrong input", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.weightAndHeightDialogWeightValue)).setText("70");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(70.0, SettingsUtils.getLastWeightSetting(main), 0.001);
        assertEquals(175.0, SettingsUtils.getLastHeightSetting(main), 0.001);
        // After a valid save, the reports fragment is the one under the `visible_fragment` tag.
        ReportsFragment reports = (ReportsFragment) main.getSupportFragmentManager().findFragmentByTag("visible_fragment");
        // 70 / 1.75^2 = 22.857, shown cut to one decimal
        assertEquals("22.8", ((TextView) reports.getView().findViewById(R.id.bmiValue)).getText().toString());

        reports.getView().findViewById(R.id.fragment_reports_history_layout).performClick();
        // Consumes the next recorded started activity, which must be the history screen.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void historyListsTheWorkoutsOfTheShownDay() {
        DatabaseHelper db = DatabaseHelper.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        WorkoutDataToBeSavedInDb today = new WorkoutDataToBeSavedInDb();
        // Today's workout runs one minute and ends now.
        today.workoutStartTimeStamp = System.currentTimeMillis() - 60_000;
        today.workoutEndTimeStamp = System.currentTimeMillis();
        today.workoutMuscleGroup = "Abs";
        db.saveWorkoutData(today);
        WorkoutDataToBeSavedInDb lastWeek = new WorkoutDataToBeSavedInDb();
        // 7 × 24 × 3600 × 1000 = 604,800,000 ms, one week before now. Only the start is set for
        // this workout.
        lastWeek.workoutStartTimeStamp = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        lastWeek.workoutMuscleGroup = "Chest";
        db.saveWorkoutData(lastWeek);

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();

        RecyclerView list = history.findViewById(R.id.activity_workout_recycler_view);
        // Only today's workout is listed; the one from a week ago is left out.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void addWeightSavesThePickedPoundsAsKilograms() {
        ActivityController<AddWeightActivity> controller = Robolectric.buildActivity(AddWeightActivity.class).setup();
        AddWeightActivity activity = controller.get();
        // Switching to imperial changes the unit label to the `lbl` string.
        activity.findViewById(R.id.weightAndHeightDialogWeightImperialButton).performClick();
        assertEquals(getString(activity, R.string.lbl),
                ((TextView) activity.findViewById(R.id.activity_add_weight_units_textview)).getText().toString());

        // The integer picker gives 165 and the decimal picker gives 4, read together as 165.4.
        pick(activity.findViewById(R.id.activity_add_weight_integer_number_picker), 165);
        pick(activity.findViewById(R.id.activity_add_weight_decimal_number_picker), 4);
        activity.findViewById(R.id.activity_add_weight_save_button).performClick();

        // 165.4 lb / 2.2046 = 75.02 kg, cut to 75.0
        assertEquals(75.0, SettingsUtils.getLastWeightSetting(activity), 0.001);
        // After an imperial save, the units setting is stored as "feet".
        assertEquals("feet", SettingsUtils.getUnitsSetting(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    private static void pick(NumberPicker picker, int value) {
        // The old value is taken first, because the listener is given both the old and the new
        // value.
        int old = picker.getValue();
        picker.setValue(value);
        ShadowNumberPicker shadow = Shadow.extract(picker);
        // NumberPicker.setValue doesn't call the change listener, so it is fetched through the
        // shadow and called by hand. This throws if the activity set no listener.
        shadow.getOnValueChangeListener().onValueChange(picker, old, value);
    }

    private static String getString(Activity a, int id) {
        return a.getString(id);
    }
}
