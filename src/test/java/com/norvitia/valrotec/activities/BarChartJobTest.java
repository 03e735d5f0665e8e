package com.norvitia.valrotec.activities;

import static com.norvitia.valrotec.activities.ShownTexts.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norvitia.valrotec.models.TestDatabases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.workout2.ProgressScreensKt;
import app.workout4.WorkoutDatabaseHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Job 6, bar_chart_screen/{chartType}: this week's finished workouts, their time and calories per day. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarChartJobTest {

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
        finished(activity, now - 8 * 24 * 60 * MINUTE - 60 * MINUTE, now - 8 * 24 * 60 * MINUTE);

        // As RouteContentFactory kind 5 calls it: the route's chartType and its back callback.
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    ProgressScreensKt.chartScreen("time", () -> Unit.INSTANCE, composer, 0);
                    return Unit.INSTANCE;
                }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(shown(activity, "Total time"));
        assertNotNull(shown(activity, "45 min"));
        assertNotNull(shown(activity, "45"));

        // Calories as the player counts them: 80 kg (no weight saved) over 45 minutes.
        int calories = 0;
        for (int total : ProgressScreensKt.weekSeries(activity, "calories")) {
            calories += total;
        }
        assertEquals(504, calories);
    }

    private static void finished(ComponentActivity activity, long start, long end) {
        ContentValues values = new ContentValues();
        values.put("workout_start_time", start);
        values.put("workout_end_time", end);
        values.put("workout_muscle_group", "Abs");
        WorkoutDatabaseHelper.Companion.getDatabase(activity).getWritableDatabase().insert("workout_results_table", null, values);
    }
}
