/*
 * Hosts HomeWorkoutsFragment in a bare AppCompatActivity and tells apart the two gestures on its
 * challenge rows: a tap starts ChallengesActivity, and a long press starts
 * MuscleGroupInfoActivity. Started intents are recorded by Robolectric rather than launched, so
 * each one is read once and then used to build the info screen. That screen is checked for its
 * toolbar title, its three difficulty tabs with a filled first page, and that Up finishes it.
 * longPress sends a real down/up pair with simulated time between them, because the row's listener
 * tells the gestures apart by how long the finger stays down.
 */
package com.norvitia.valrotec.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvitia.valrotec.R;
import com.norvitia.valrotec.activities.challenges.ChallengesActivity;
import com.norvitia.valrotec.fragments.HomeWorkoutsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

/** The home challenge list opens a challenge on a tap and the muscle-group info on a long press. */
@RunWith(RobolectricTestRunner.class)
public class MuscleGroupInfoJobTest {

    @Test
    public void tapOpensTheChallengeAndLongPressOpensTheGroupInfo() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist when the recycler is looked up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeWorkoutsFragment()).commitNow();
        // Idling lets the adapter's rows be laid out; longPress needs them to find a row's bounds.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = host.findViewById(R.id.recycler_view);

        // A tap on the first row starts the abs challenge.
        WorkoutsJobTest.tap(rows, 0);
        Intent challenge = shadowOf(host).getNextStartedActivity();
        assertEquals(ChallengesActivity.class.getName(), challenge.getComponent().getClassName());
        assertEquals(host.getString(R.string.muscle_group_abs_challenge), challenge.getStringExtra("muscleGroup"));

        longPress(rows, 0);
        // The first row's long press starts nothing; the null also shows that the tap's intent was
        // already taken.
        assertNull(shadowOf(host).getNextStartedActivity());
        // The second row's long press opens the info screen for the chest challenge.
        longPress(rows, 1);
        Intent info = shadowOf(host).getNextStartedActivity();
        assertEquals(MuscleGroupInfoActivity.class.getName(), info.getComponent().getClassName());
        String group = host.getString(R.string.muscle_group_chest_challenge);
        assertEquals(group, info.getStringExtra("muscleGroup"));

        ActivityController<MuscleGroupInfoActivity> controller = Robolectric.buildActivity(MuscleGroupInfoActivity.class, info).setup();
        MuscleGroupInfoActivity screen = controller.get();
        // The toolbar shows the muscleGroup extra as its title.
        assertEquals(group, ((Toolbar) screen.findViewById(R.id.activity_muscle_group_info_toolbar)).getTitle().toString());
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // The three tabs start with Beginner.
        assertEquals(3, tabs.getTabCount());
        assertEquals(screen.getString(R.string.beginner), tabs.getTabAt(0).getText().toString());
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // The pager's first child is the first tab's page, a recycler that must hold exercises.
        assertTrue(((RecyclerView) pager.getChildAt(0)).getAdapter().getItemCount() > 0);

        // android.R.id.home is the Up button; selecting it finishes the screen.
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }

    /** Holds a finger on a row past the long-press timeout, as RecyclerTouchListener's detector reads it. */
    private static void longPress(RecyclerView recycler, int position) {
        View row = recycler.getLayoutManager().findViewByPosition(position);
        // The touch lands in the row's centre, in the recycler's coordinates as its left and top
        // give them.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // One down time is used for both events, so they form a single gesture.
        long t = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // One second of looper time passes the long-press timeout while the finger is down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The up event is stamped with the advanced clock, so the gesture lasts the full second.
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
