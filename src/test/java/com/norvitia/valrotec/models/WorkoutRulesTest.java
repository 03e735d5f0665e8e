/*
 * Checks DatabaseHelper's save and time-range query against a database file the Compose
 * WorkoutDatabaseHelper created first. It also steps ManageWorkoutClass's timer one tick at a
 * time. The @Before reset drops both helper singletons so each test opens the database fresh. The
 * session reports to Host, which counts onUpdateWorkout calls. The session test handles both
 * exercise kinds: a timed one counted down tick by tick, or an amount one ended with the did-it
 * button.
 */
package com.norvitia.valrotec.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.workout4.WorkoutDatabaseHelper;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.utils.SettingsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The rules the older workout screens rest on: the results table and the session timer. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutRulesTest {

    @Before
    public void freshDatabases() throws Exception {
        TestDatabases.reset();
    }

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Each row spans one second; only its start time and group matter to the queries below.
     */
    private static WorkoutDataToBeSavedInDb row(long start, String group) {
        WorkoutDataToBeSavedInDb row = new WorkoutDataToBeSavedInDb();
        row.workoutStartTimeStamp = start;
        row.workoutEndTimeStamp = start + 1000;
        row.workoutMuscleGroup = group;
        return row;
    }

    @Test
    public void tracksBetweenExclusiveBoundsNewestFirstAndSharedWithTheComposeHelper() {
        // The Compose helper opens the file first (version 3, with the weights table).
        WorkoutDatabaseHelper.Companion.getDatabase(context).getWritableDatabase();
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        // Rows sit at base, base+10, base+20 and base+30, so the query from base to base+30 tests
        // both ends.
        long base = 1_600_000_000_000L;
        assertFalse(db.saveWorkoutData(row(base, "at lower bound")));
        db.saveWorkoutData(row(base + 10, "first"));
        db.saveWorkoutData(row(base + 20, "second"));
        db.saveWorkoutData(row(base + 30, "at upper bound"));

        // Both bounds are exclusive, so the rows at base and base+30 are left out, and the rest
        // come back newest start first.
        ArrayList<WorkoutDataToBeSavedInDb> tracks = db.getListOfTracks(base, base + 30);
        assertEquals(2, tracks.size());
        assertEquals("second", tracks.get(0).workoutMuscleGroup);
        assertEquals("first", tracks.get(1).workoutMuscleGroup);
        // The Compose helper's history sees the rows DatabaseHelper wrote, so both read the same
        // table.
        assertTrue(WorkoutDatabaseHelper.Companion.getDatabase(context).getWorkoutHistory().size() >= 4);
    }

    /** The activity a session reports to. */
    static class Host extends ContextWrapper implements ManageWorkoutClass.OnUpdateDataSetListener {
        int updates;

        Host(Context base) {
            super(base);
        }

        @Override
        public void onUpdateWorkout() {
            updates++;
        }
    }

    @Test
    public void sessionCountsDownTheStartThenTimesTheExerciseThenRests() {
        // The 20 s rest shows as 00:20 once the first exercise ends.
        SettingsUtils.setWorkoutRestTime(context, 20);
        Host host = new Host(context);
        Intent intent = new Intent().putExtra("muscleGroup", context.getString(R.string.muscle_group_six_pack))
                .putExtra("difficulty", "easy");
        ManageWorkoutClass session = new ManageWorkoutClass(host, intent);
        // The first exercise picks the branch below: a null amountOfWorkouts means a timed
        // exercise.
        ExerciseData first = session.workoutDataArrayList.get(0);

        // Five ticks run the start countdown to 00:00, and the session counts as resting
        // throughout.
        for (int tick = 0; tick < 5; tick++) session.timeHandler();
        assertEquals("00:00", session.getTime());
        assertTrue(session.resting);
        session.timeHandler(); // the sixth tick starts the first exercise
        if (first.amountOfWorkouts == null) {
            assertFalse(session.resting);
            // one second is taken at once
            assertEquals(String.format("%02d:%02d", (first.workoutTime[0] - 1) / 60, (first.workoutTime[0] - 1) % 60),
                    session.getTime());
            // For example, with workoutTime[0] = 30 the display shows 00:29 after the sixth tick;
            // 29 more ticks reach 00:00, and the 30th switches to the rest.
            for (int tick = 0; tick < first.workoutTime[0]; tick++) session.timeHandler();
        } else {
            assertTrue(session.typeAmountIsBeingDone);
            // An amount exercise has no countdown, so the button ends it.
            session.didItButtonClicked();
        }
        assertTrue(session.resting);
        assertEquals("00:20", session.getTime());
        // During the rest, the name shown is the next exercise's.
        assertEquals(session.workoutDataArrayList.get(1).workoutName, session.getWorkoutName());
        assertEquals(2, host.updates);
        // The title counts from 1, so resting before exercise 2 of n shows 2/n, with two spaces
        // after the label.
        assertEquals(context.getString(R.string.workout_activity_workout) + "  2/" + session.workoutDataArrayList.size(),
                session.getToolbarTitleText());
    }
}
