/*
 * Shows a 28-day challenge for the muscle group named in the intent: a header with image, title,
 * progress bar and days left, above a list of days where every fourth day is a rest day.
 * applyChallengeInfo reads the reached day from SharedPreferences under a key chosen by the muscle
 * group and fills the header, and buildDays makes the day list. Both run again in onResume, so
 * progress that WorkoutListActivity saves on a rest day shows on return. Tapping an unlocked day
 * opens WorkoutListActivity for that day at "easy" difficulty.
 */
package com.norvitia.valrotec.activities.challenges;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.RecyclerTouchListener;
import com.norvitia.valrotec.activities.WorkoutListActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import utils.AppUtils;

import java.util.ArrayList;

public class ChallengesActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ChallengesActivityRecyclerViewAdapter adapter;
    public ProgressBar progressBar;
    public ImageView headerImage;
    public TextView daysLeftText;

    /**
     * Last day reached as read from preferences, 0 when nothing is stored yet; it drives the
     * header, the adapter, the scroll position and the lock rule.
     */
    public int currentDay ;
    public CollapsingToolbarLayout collapsingToolbar;

    public static final int DEFAULT_DAY = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_challanges);

        final Toolbar toolbar = findViewById(R.id.toolbar_flexible_space);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        headerImage = findViewById(R.id.activity_challenges_image);

        daysLeftText = findViewById(R.id.activity_challenges_progress_days_left);
        progressBar = findViewById(R.id.activity_challenges_progress_bar);
        collapsingToolbar = findViewById(R.id.activity_challenges_collapsing_toolbar);

        applyChallengeInfo();



        recyclerView = findViewById(R.id.activity_challenges_recycler_view);

        // onResume runs right after onCreate and replaces this adapter and layout manager, so any
        // change to the list setup has to be made in both places.
        adapter = new ChallengesActivityRecyclerViewAdapter(this, buildDays(), currentDay);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Position currentDay holds day currentDay + 1, the next day to do; with currentDay 0 the
        // list stays at day 1.
        recyclerView.getLayoutManager().scrollToPosition(currentDay);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // A fresh list is built on each tap; position p is day p + 1 because buildDays
                // adds the days in order.
                final ChallengesActivityRecyclerViewDays workout = buildDays().get(position);
                // Days beyond the next one stay locked unless the user has premium access
                if (currentDay + 1 < workout.dayNumber &&
                        !AppUtils.isPremium(ChallengesActivity.this) &&
                        !AppUtils.hasRemovedAds(ChallengesActivity.this)) {
                    // Example: with currentDay 3, days 1 to 4 open and tapping day 5 shows a toast
                    // naming day 4. Either isPremium or hasRemovedAds returning true lifts the
                    // lock.
                    Toast.makeText(ChallengesActivity.this, getString(R.string.activity_challenges_complete) + " "
                            + (currentDay+1) + " " + getString(R.string.activity_challenges_day_of_challenge), Toast.LENGTH_LONG).show();
                } else {


                    Intent intent = new Intent(ChallengesActivity.this, WorkoutListActivity.class);
                    intent.putExtra("muscleGroup", getIntent().getStringExtra("muscleGroup"));
                    intent.putExtra("muscleGroupId", getIntent().getIntExtra("muscleGroupId", -1));
                    // Always "easy"; WorkoutListActivity turns it into index 0, and its own menu
                    // can change that later.
                    intent.putExtra("difficulty", "easy");
                    intent.putExtra("day", workout.dayNumber);
                    // When this flag is true, WorkoutListActivity stores the day as reached and
                    // hides its start button.
                    intent.putExtra("is_rest_day", workout.restDay);

                    startActivity(intent);
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onResume() {

        // Rereads stored progress each time the screen comes back to the foreground, then rebuilds
        // the adapter and layout manager, so the lock states and scroll position follow the new
        // currentDay.
        applyChallengeInfo();

        adapter = new ChallengesActivityRecyclerViewAdapter(this, buildDays(), currentDay);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        recyclerView.getLayoutManager().scrollToPosition(currentDay);


        super.onResume();
    }

    /**
     * Builds days 1 to 28 in order, titled from the day string resource; i % 4 == 0 marks days 4,
     * 8, …, 28 as rest days, seven in all.
     */
    public ArrayList<ChallengesActivityRecyclerViewDays> buildDays(){

        ArrayList<ChallengesActivityRecyclerViewDays> challengeDays = new ArrayList<>();

        for( int i = 1 ; i <= 28; i++){
            ChallengesActivityRecyclerViewDays challengeDay = new ChallengesActivityRecyclerViewDays();
            challengeDay.title = getString(R.string.activity_challenges_day) + "   "+i;
            challengeDay.restDay = i%4 == 0 ? true:false;
            challengeDay.dayNumber =i ;
            challengeDays.add(challengeDay);
        }

        return challengeDays;
    }

    /**
     * Picks the stored-day key, header image and title by matching the muscleGroup extra, which
     * must be present, against the challenge name resources. When none of them matches, currentDay
     * keeps its previous value and the header falls back to hiit_image with the abs challenge
     * title.
     */
    public void applyChallengeInfo()
    {
        int dayImage = R.drawable.hiit_image;
        String challengeTitle = getString(R.string.muscle_group_abs_challenge);
        if (getIntent().getStringExtra("muscleGroup").matches(
                getString(R.string.muscle_group_abs_challenge))) {
            SharedPreferences pre = getSharedPreferences("PrefsFile", MODE_PRIVATE);
            // Each key here has to match the one WorkoutListActivity writes for the same muscle
            // group, or progress never shows.
            currentDay = pre.getInt("workout_day", 0);


            dayImage =  R.drawable.summer_wout;
            challengeTitle = getString(R.string.muscle_group_abs_challenge);
        } else if (getIntent().getStringExtra("muscleGroup").matches(
                getString(R.string.muscle_group_chest_challenge))) {

            SharedPreferences pre = getSharedPreferences("PrefsFile", MODE_PRIVATE);
            currentDay = pre.getInt("workout_chest_day", 0);


            dayImage =  R.drawable.summer_workout_hard;
            challengeTitle = getString(R.string.muscle_group_chest_challenge);

        } else if (getIntent().getStringExtra("muscleGroup").matches(
                getString(R.string.muscle_group_arm_challenge))) {

            SharedPreferences pre = getSharedPreferences("PrefsFile", MODE_PRIVATE);
            currentDay = pre.getInt("workout_arm_day", 0);
            dayImage =  R.drawable.summer_workout_intermediate;
            challengeTitle = getString(R.string.muscle_group_arm_challenge);

        } else if (getIntent().getStringExtra("muscleGroup").matches(
                getString(R.string.muscle_group_full_body_challenge))) {

            SharedPreferences pre = getSharedPreferences("PrefsFile", MODE_PRIVATE);
            currentDay = pre.getInt("workout_full_body_day", 0);

            dayImage =  R.drawable.full_body_challenge;
            challengeTitle = getString(R.string.muscle_group_full_body_challenge);

        } else if (getIntent().getStringExtra("muscleGroup").matches(
                getString(R.string.muscle_group_lose_belly_fat))) {
            SharedPreferences pre = getSharedPreferences("PrefsFile", MODE_PRIVATE);
            currentDay = pre.getInt("workout_lose_belly_fat_day", 0);

            dayImage =  R.drawable.sit_ups_pro;
            challengeTitle = getString(R.string.muscle_group_lose_belly_fat);

        }

        // Example: currentDay 10 gives 18 days left and a bar filled to 10 of 28.
        final int daysLeft = 28 - currentDay;

        daysLeftText.setText(daysLeft + " " + getString(R.string.days_left));
        headerImage.setImageResource(dayImage);
        collapsingToolbar.setTitle(challengeTitle);
        progressBar.setMax(28);//DAYS
        progressBar.setProgress(currentDay);

        collapsingToolbar.setExpandedTitleTextAppearance(R.style.CustomToolbarThemeExpanded);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.CustomToolbarThemeCollapsed);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.empty_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Closes the activity when the home (up) button is selected.
     *
     * @param item Current selected menu item {@link MenuItem}
     *
     * @return true if the home button was handled, otherwise the result of the superclass
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
