/*
 * Runs the View-based WorkoutActivity to its end on virtual time, starting from the extras the
 * list screen passes. Whenever the current exercise counts repetitions rather than time, the test
 * presses Done. A pause and resume in the middle checks that the player keeps going after a trip
 * to the background. Afterwards it checks the single saved workout row and the summary activity
 * that was started. The databases are reset before each test, so the time-window query finds only
 * this run's workout.
 */
package com.norvitia.valrotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.models.DatabaseHelper;
import com.norvitia.valrotec.models.WorkoutDataToBeSavedInDb;

import com.norvitia.valrotec.models.TestDatabases;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

/** The View workout player runs a workout from WorkoutListActivity's extras to the end, also after a trip to the background. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutPlayerJobTest {

    @Before
    public void freshDatabases() throws Exception {
        TestDatabases.reset();
    }

    @Test
    public void playerCountsDownRunsEachExerciseSavesTheWorkoutAndOpensTheSummary() {
        Context context = ApplicationProvider.getApplicationContext();
        String group = context.getString(R.string.muscle_group_six_pack);
        // The extras WorkoutListActivity's start button passes.
        Intent intent = new Intent(context, WorkoutActivity.class)
                .putExtra("muscleGroup", group)
                .putExtra("muscleGroupId", -1)
                .putExtra("difficulty", "easy")
                .putExtra("day", 0);
        // Taken before the activity exists, so the saved row's time falls at or after it.
        long start = System.currentTimeMillis();
        ActivityController<WorkoutActivity> controller = Robolectric.buildActivity(WorkoutActivity.class, intent).setup();
        WorkoutActivity player = controller.get();
        Looper looper = Looper.getMainLooper();

        // Five seconds of countdown, then the first exercise's fragment shows its name and time.
        shadowOf(looper).idleFor(Duration.ofSeconds(7));
        // The fragment tagged rest_fragment also holds the exercise view.
        View exercise = player.getSupportFragmentManager().findFragmentByTag("rest_fragment").getView();
        String first = player.manageWorkoutClass.workoutDataArrayList.get(0).workoutName;
        assertEquals(first, ((TextView) exercise.findViewById(R.id.exercise_fragment_name)).getText().toString());
        // Sent to the background and brought back, the player goes on counting.
        controller.pause().resume();

        // Each loop step is one virtual second, at most 1200 (20 minutes), and the loop stops as
        // soon as the player is finishing.
        for (int second = 0; second < 1200 && !player.isFinishing(); second++) {
            // Repetition exercises wait for Done; timed ones end by their own timer, so only the
            // former are clicked.
            if (player.manageWorkoutClass.typeAmountIsBeingDone) {
                player.getSupportFragmentManager().findFragmentByTag("rest_fragment").getView()
                        .findViewById(R.id.exercise_fragment_done_button).performClick();
            }
            shadowOf(looper).idleFor(Duration.ofSeconds(1));
        }

        assertTrue(player.isFinishing());
        // Widening the window by 1 ms on each side keeps the row inside it whether the query's
        // bounds are inclusive or not.
        ArrayList<WorkoutDataToBeSavedInDb> saved = DatabaseHelper.getInstance(context)
                .getListOfTracks(start - 1, System.currentTimeMillis() + 1);
        assertEquals(1, saved.size());
        assertEquals(group, saved.get(0).workoutMuscleGroup);
        // The next activity started by the player, read from its shadow.
        Intent summary = shadowOf(player).getNextStartedActivity();
        assertEquals(ChallengeCompletedActivity.class.getName(), summary.getComponent().getClassName());
        // The default 0 makes the check fail when the extra is missing, unless the list is empty.
        assertEquals(player.manageWorkoutClass.workoutDataArrayList.size(), summary.getIntExtra("amountOfExercises", 0));
    }
}
