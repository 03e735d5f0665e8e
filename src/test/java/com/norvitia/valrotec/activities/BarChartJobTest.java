/*
 * Stores three finished workouts straight in the results table, then opens the bar chart route on
 * "time" in a RouteHost and checks the week's text and today's bar. The calorie series is read
 * directly through weekSeries and summed, since the chart shows only one series at a time.
 */
package com.norvitia.valrotec.activities;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavHostController;
import app.workout2.RouteContentFactory;
import static com.norvitia.valrotec.activities.ShownTexts.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.norvitia.valrotec.models.TestDatabases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.workout2.ProgressScreensKt;
import app.workout4.WorkoutDatabaseHelper;

/** The `bar_chart_screen/{chartType}` route: this week's finished workouts, their time and calories per day. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarChartJobTest {

    /**
     * Workout times are stored in milliseconds.
     */
    private static final long MINUTE = 60_000L;

    @Test
    public void aWeekWithTwoWorkoutsShowsTheirTotals() throws Exception {
        TestDatabases.reset();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        long now = System.currentTimeMillis();
        // Two workouts today (30 and 15 minutes), as the workout player stores them, and one of
        // last week that the week leaves out.
        finished(activity, now - 30 * MINUTE, now);
        finished(activity, now - 15 * MINUTE, now);
        // This workout ends eight days ago, before this week; if it counted, the total would read
        // 105 min rather than 45.
        finished(activity, now - 8 * 24 * 60 * MINUTE - 60 * MINUTE, now - 8 * 24 * 60 * MINUTE);

        // The route bar_chart_screen/{chartType} (RouteContentFactory kind 5) opened with "time".
        MutableState<Boolean> shared = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        // The shared flag is only passed through, and the content factory of kind 5 renders the
        // route.
        RouteHost.open(activity, "bar_chart_screen/{chartType}", "bar_chart_screen/time", controller -> new RouteContentFactory(controller, shared, 5));
        assertNotNull(shown(activity, "Total time"));
        // The total is 30 + 15 = 45 minutes from today's two workouts.
        assertNotNull(shown(activity, "45 min"));
        // The bare 45 is today's bar value.
        assertNotNull(shown(activity, "45"));

        // Calories as the player counts them: 80 kg (no weight saved) over 45 minutes.
        int calories = 0;
        for (int total : ProgressScreensKt.weekSeries(activity, "calories")) {
            calories += total;
        }
        // The sum of 504 is 336 for the 30-minute workout plus 168 for the 15-minute one, which is
        // 11.2 per minute at 80 kg.
        assertEquals(504, calories);
    }

    private static void finished(ComponentActivity activity, long start, long end) {
        ContentValues values = new ContentValues();
        values.put("workout_start_time", start);
        values.put("workout_end_time", end);
        values.put("workout_muscle_group", "Abs");
        // Only start, end and muscle group are written; the chart's time and calorie values are
        // computed from the start and end times.
        WorkoutDatabaseHelper.Companion.getDatabase(activity).getWritableDatabase().insert("workout_results_table", null, values);
    }
}
