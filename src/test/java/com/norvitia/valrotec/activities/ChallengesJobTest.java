/*
 * Checks the view-based 28-day challenge screen and the workout list it starts. A tap on the first
 * day is caught as a started intent, not launched, and that intent's extras are then used to build
 * WorkoutListActivity directly. The same intent, changed to day 4 and marked as a rest day, shows
 * the other branch: no start button, and the day saved to the PrefsFile preferences as the
 * challenge's current day.
 */
package com.norvitia.valrotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.activities.challenges.ChallengesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A 28-day challenge's day opens its workout list; a rest day saves the progress. */
@RunWith(RobolectricTestRunner.class)
public class ChallengesJobTest {

    @Test
    public void dayOpensItsWorkoutListAndARestDaySavesTheDay() {
        Context context = ApplicationProvider.getApplicationContext();
        String abs = context.getString(R.string.muscle_group_abs_challenge);
        // ChallengesActivity picks its challenge from the muscleGroup extra, here the abs
        // challenge's title.
        Intent intent = new Intent(context, ChallengesActivity.class).putExtra("muscleGroup", abs);
        ChallengesActivity challenges = Robolectric.buildActivity(ChallengesActivity.class, intent).setup().get();
        // Idling the main looper lets posted adapter updates fill the recycler before it is
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView days = challenges.findViewById(R.id.activity_challenges_recycler_view);
        assertEquals(28, days.getAdapter().getItemCount());
        // WorkoutsJobTest.tap taps the row at that position; position 0 is day 1.
        WorkoutsJobTest.tap(days, 0);
        // Robolectric records the started intent instead of launching it; getNextStartedActivity
        // hands it over once.
        Intent list = shadowOf(challenges).getNextStartedActivity();
        assertEquals(WorkoutListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(abs, list.getStringExtra("muscleGroup"));
        // Days are counted from 1, so position 0 sends day 1; the default 0 would show that the
        // extra was missing.
        assertEquals(1, list.getIntExtra("day", 0));
        // The default true makes the check fail if the extra is absent, not only if it is true.
        assertFalse(list.getBooleanExtra("is_rest_day", true));

        WorkoutListActivity day1 = Robolectric.buildActivity(WorkoutListActivity.class, list).setup().get();
        RecyclerView exercises = day1.findViewById(R.id.activity_workout_recycler_view);
        assertTrue(exercises.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, day1.findViewById(R.id.activity_workout_list_start_training_button).getVisibility());

        // Day 4 is a rest day: the list saves it as the challenge's current day
        Intent rest = new Intent(list).putExtra("day", 4).putExtra("is_rest_day", true);
        WorkoutListActivity day4 = Robolectric.buildActivity(WorkoutListActivity.class, rest).setup().get();
        assertEquals(View.GONE, day4.findViewById(R.id.activity_workout_list_start_training_button).getVisibility());
        // The default 0 is never a valid day, so the 4 read back can only have come from the
        // rest-day list.
        assertEquals(4, context.getSharedPreferences("PrefsFile", Context.MODE_PRIVATE).getInt("workout_day", 0));
    }
}
