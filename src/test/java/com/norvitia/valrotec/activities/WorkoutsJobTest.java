/*
 * Drives the workouts screens as a user would, one hop at a time. A tap on the first category card
 * queues an intent for WorkoutListActivity. That intent builds the list activity, and taps on its
 * rows queue intents for WorkoutDetailsActivity. Robolectric does not run these starts, so
 * getNextStartedActivity takes each queued intent off the queue to check its extras before the
 * next screen is built by hand. tap sends a down and up pair to the RecyclerView itself.
 */
package com.norvitia.valrotec.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.fragments.WorkoutsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A category card opens the workout list, whose rows open the details at the difficulty chosen. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutsJobTest {

    @Test
    public void categoryCardOpensTheListWhoseRowOpensTheDetails() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously so its views exist, and the idle drains
        // pending main-looper work so the recyclers lay out their rows.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WorkoutsFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // First row (summer workout), first card (easy)
        RecyclerView rows = host.findViewById(R.id.main_recycler);
        // findViewByPosition is null for rows not laid out, so this relies on the first row and
        // its nested card recycler being on screen.
        tap(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_recycler), 0);
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(WorkoutListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(host.getString(R.string.summer_workout), list.getStringExtra("muscleGroup"));
        assertEquals("easy", list.getStringExtra("difficulty"));

        // Built from the captured intent, so it gets the same extras a real launch would.
        WorkoutListActivity listActivity = Robolectric.buildActivity(WorkoutListActivity.class, list).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView exercises = listActivity.findViewById(R.id.activity_workout_recycler_view);
        // The summer workout at easy has seven exercises, and the count label shows the same
        // number.
        assertEquals(7, exercises.getAdapter().getItemCount());
        assertEquals("7", ((TextView) listActivity.findViewById(R.id.activityWorkoutListNumberOfWorkouts)).getText().toString());
        // The total is read in seconds from the activity's own field; the label must show it as
        // mm:ss, e.g. 425 s gives 07:05.
        int seconds = listActivity.summary.workoutDuration;
        assertEquals(String.format("%02d:%02d", seconds / 60, seconds % 60),
                ((TextView) listActivity.findViewById(R.id.activityWorkoutListTotalWorkoutTime)).getText().toString());
        assertEquals(host.getString(R.string.abdominal_crunches_name), ((TextView) exercises.getLayoutManager()
                .findViewByPosition(0).findViewById(R.id.workout_name)).getText().toString());

        tap(exercises, 1);
        Intent details = shadowOf(listActivity).getNextStartedActivity();
        assertEquals(WorkoutDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the tapped index as position; the -1 default would mean the
        // extra is missing.
        assertEquals(1, details.getIntExtra("position", -1));
        assertEquals("easy", details.getStringExtra("difficulty"));

        // A difficulty picked from the menu goes with the rows opened after it.
        shadowOf(listActivity).clickMenuItem(R.id.workout_difficulty_list);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // Index 2 in the dialog is the advanced level; the idle lets the choice reach the activity
        // before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        tap(exercises, 1);
        // The earlier details intent was already taken off the queue, so this one comes from the
        // tap just made.
        assertEquals("advanced", shadowOf(listActivity).getNextStartedActivity().getStringExtra("difficulty"));
    }

    /** A tap (down, up) in the middle of a row, as RecyclerTouchListener reads it. */
    static void tap(RecyclerView recycler, int position) {
        View row = recycler.getLayoutManager().findViewByPosition(position);
        // getLeft and getTop are relative to the recycler, so this is the row's centre in the
        // coordinates the recycler's touch handling expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Both events share down time t, and the up is stamped 50 ms later so it reads as a short
        // tap rather than a long press.
        long t = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Drains the looper so any startActivity the tap triggers has run before the caller checks
        // the intent queue.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
