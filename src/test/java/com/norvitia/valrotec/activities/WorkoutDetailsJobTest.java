/*
 * Opens the View-based workout details screen with extras that pick a muscle group, a difficulty
 * and a position, then reads the name and description views it fills. With no exit dialog created,
 * back must finish the activity at once. Position 1 is the second exercise of the easy six-pack
 * list, as the order in the comment below shows.
 */
package com.norvitia.valrotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.norvitia.valrotec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The View workouts' last screen, a workout's details; without an exit ad, back leaves at once. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutDetailsJobTest {

    @Test
    public void detailsShowTheTappedExerciseAndBackLeavesWithoutAnAd() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, WorkoutDetailsActivity.class)
                .putExtra("muscleGroup", context.getString(R.string.muscle_group_six_pack))
                .putExtra("difficulty", "easy")
                .putExtra("position", 1);
        WorkoutDetailsActivity details = Robolectric.buildActivity(WorkoutDetailsActivity.class, intent).setup().get();
        // Runs the tasks posted during setup, so the name and description views are filled before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();

        // easy six pack: reverse crunches, then leg raises
        assertEquals(context.getString(R.string.leg_raises_name),
                ((TextView) details.findViewById(R.id.workoutName)).getText().toString());
        assertEquals(context.getString(R.string.leg_raises_description),
                ((TextView) details.findViewById(R.id.workoutDescription)).getText().toString());
        // A null exit dialog is the precondition for back finishing straight away rather than
        // showing anything first.
        assertNull(details.exitDialog);
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }
}
