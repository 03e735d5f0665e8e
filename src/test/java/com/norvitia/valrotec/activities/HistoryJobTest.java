package com.norvitia.valrotec.activities;

import static com.norvitia.valrotec.activities.ShownTexts.shown;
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

/** Job 6, route history: the finished workouts with their muscle group and minutes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryJobTest {

    @Test
    public void listsTheFinishedWorkouts() throws Exception {
        TestDatabases.reset();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put("workout_start_time", now - 25 * 60_000L);
        values.put("workout_end_time", now);
        values.put("workout_muscle_group", "Chest");
        WorkoutDatabaseHelper.Companion.getDatabase(activity).getWritableDatabase().insert("workout_results_table", null, values);

        // As RouteContent selector 4 calls it.
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    ProgressScreensKt.defaultScreen(0, composer);
                    return Unit.INSTANCE;
                }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(shown(activity, "Chest"));
        assertNotNull(shown(activity, "25 min"));
    }
}
