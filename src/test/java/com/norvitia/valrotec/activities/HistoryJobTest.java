/*
 * Renders the history route on its own in a plain ComponentActivity and checks that one finished
 * workout written straight to the database is listed. The row goes into workout_results_table
 * through WorkoutDatabaseHelper's shared database after TestDatabases.reset(), so it is the only
 * result. RouteHost.open hosts RouteContent under the "history" route, and the two MutableStates
 * passed in show what the route sets on entry.
 */
package com.norvitia.valrotec.activities;

import static com.norvitia.valrotec.activities.ShownTexts.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.norvitia.valrotec.models.TestDatabases;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.workout2.RouteContent;
import app.workout4.WorkoutDatabaseHelper;

/** The `history` route: the finished workouts with their muscle group and minutes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryJobTest {

    @Test
    public void listsTheFinishedWorkouts() throws Exception {
        TestDatabases.reset();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        // The start is 25 × 60,000 = 1,500,000 ms before the end; the L keeps the product in long
        // arithmetic.
        values.put("workout_start_time", now - 25 * 60_000L);
        values.put("workout_end_time", now);
        values.put("workout_muscle_group", "Chest");
        // Written before the route opens, so the screen's first load already finds the row.
        WorkoutDatabaseHelper.Companion.getDatabase(activity).getWritableDatabase().insert("workout_results_table", null, values);

        // The history route as AppNavGraph registers it (RouteContent selector 4).
        MutableState<Object> flag = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Object> title = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // RouteHost.open puts the RouteContent under the "history" route and starts there.
        RouteHost.open(activity, "history", "history", controller -> new RouteContent("history", flag, title, 4));
        // 500 ms lets the route load the results and compose its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(shown(activity, "Chest"));
        // 1,500,000 ms between start and end divided by 60,000 gives the 25 minutes shown.
        assertNotNull(shown(activity, "25 min"));
        // Opening the history route turns the flag off and sets the title to its route name.
        assertEquals(false, flag.getValue());
        assertEquals("history", title.getValue());
    }
}
