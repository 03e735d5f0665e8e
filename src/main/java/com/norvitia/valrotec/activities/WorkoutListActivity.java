/*
 * Shows the exercises of one workout day as a list, with a summary of exercise count, estimated
 * calories and total time, and opens either the details of a tapped exercise or the workout
 * itself. onCreate turns the "difficulty" extra into an index from 0 to 2, loads the exercises
 * from the intent, wires the list and the start button, then calls updateSummary. The difficulty
 * menu changes only that index and rebuilds the adapter and summary through setupAdapter. On a
 * rest day the start button is hidden and the day number is written to SharedPreferences under a
 * key chosen by the muscle group, the same keys ChallengesActivity reads its progress from.
 */
package com.norvitia.valrotec.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.RateAppOnCompleteWorkout;
import com.norvitia.valrotec.RecyclerTouchListener;
import com.norvitia.valrotec.WorkoutsRecyclerAdapter;
import com.norvitia.valrotec.models.ExerciseData;
import com.norvitia.valrotec.models.GenerateWorkoutData;
import com.norvitia.valrotec.models.WorkoutCalculations;

import utils.AppUtils;

import java.util.ArrayList;

public class WorkoutListActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public WorkoutsRecyclerAdapter adapter;

    public GenerateWorkoutData workoutData;
    public ArrayList<ExerciseData> workouts;
    /**
     * Index into each exercise's workoutTime array: 0 for "easy", 1 for "intermediate", 2 for any
     * other name; set in onCreate and by the difficulty menu.
     */
    public int difficulty;

    /**
     * Sum of the exercise durations at the current difficulty, without rest periods; reset and
     * recomputed on every updateSummary call.
     */
    public int totalCount;
    public WorkoutCalculations summary;

    public Button startTrainingButton;
    public Toolbar toolbar;
    public String muscleGroup ;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_list);

        toolbar = findViewById(R.id.activity_workout_list_toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        muscleGroup = getIntent().getStringExtra("muscleGroup");
        final String difficultyName = getIntent().getStringExtra("difficulty");
        // Defaults to 0 when the extra is absent; forwarded unchanged to both screens this one
        // opens and used in the rest-day title.
        final int day = getIntent().getIntExtra("day", 0);

        // The "difficulty" extra must be present, since matches is called on it directly; matches
        // needs the whole string to match case-sensitively, so "Easy" falls through to index 2.
        if (getIntent().getStringExtra("difficulty").matches("easy")) {
            difficulty = 0;
        } else if (getIntent().getStringExtra("difficulty").matches("intermediate")) {
            difficulty = 1;
        } else {
            difficulty = 2;
        }

        // The difficulty index chosen here also selects each workout's duration in
        // updateSummary(). The exercises themselves come from the intent's extras.
        workoutData = new GenerateWorkoutData(this, getIntent());
        workouts = workoutData.getWorkoutsArrayList();


        recyclerView = findViewById(R.id.activity_workout_recycler_view);

        adapter = new WorkoutsRecyclerAdapter(this, workouts);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                Intent intent = new Intent(WorkoutListActivity.this, WorkoutDetailsActivity.class);

                intent.putExtra("muscleGroup", muscleGroup);
                intent.putExtra("muscleGroupId", getIntent().getIntExtra("muscleGroupId", -1));
                // Resolved at tap time rather than in onCreate, so a difficulty picked from the
                // menu after launch is passed on.
                intent.putExtra("difficulty", currentDifficultyName(difficultyName));
                intent.putExtra("day", day);

                // Besides the day context the start button also sends, the details screen gets the
                // tapped row's adapter position.
                intent.putExtra("position", position);

                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        startTrainingButton = (Button) findViewById(R.id.activity_workout_list_start_training_button);


        // ChallengesActivity sets this flag for every fourth day of its list.
        if (getIntent().getBooleanExtra("is_rest_day", false)) {

            // A rest day counts as reached: remember it as the current day of the challenge
            if (muscleGroup.matches(getString(R.string.muscle_group_abs_challenge))) {
                final int myNum = getIntent().getIntExtra("day", 0);

                SharedPreferences prefs = getSharedPreferences("PrefsFile", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();

                // ChallengesActivity.applyChallengeInfo reads this same key back as its
                // currentDay, so on return the bar shows this day as done and the following day is
                // unlocked. Each challenge below writes its own key in the same "PrefsFile" store.
                editor.putInt("workout_day", myNum);
                editor.apply();

            } else if (muscleGroup.matches(getString(R.string.muscle_group_chest_challenge))) {

                final int myNum = getIntent().getIntExtra("day", 0);

                SharedPreferences prefs = getSharedPreferences("PrefsFile", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("workout_chest_day", myNum);
                editor.apply();

            } else if (muscleGroup.matches(getString(R.string.muscle_group_arm_challenge))) {

                final int myNum = getIntent().getIntExtra("day", 0);

                SharedPreferences prefs = getSharedPreferences("PrefsFile", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("workout_arm_day", myNum);
                editor.apply();
            } else if (getIntent().getStringExtra("muscleGroup").matches(getString(R.string.muscle_group_full_body_challenge))) {

                final int myNum = getIntent().getIntExtra("day", 0);
                SharedPreferences prefs = getSharedPreferences("PrefsFile", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("workout_full_body_day", myNum);
                editor.apply();
            } else if (getIntent().getStringExtra("muscleGroup").matches(getString(R.string.muscle_group_lose_belly_fat))) {

                final int myNum = getIntent().getIntExtra("day", 0);
                SharedPreferences prefs = getSharedPreferences("PrefsFile", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("workout_lose_belly_fat_day", myNum);
                editor.apply();
            }

            final ImageView imageView = (ImageView) findViewById(R.id.activity_workout_list_rest_icon);
            imageView.setVisibility(View.VISIBLE);
            startTrainingButton.setVisibility(View.GONE);
            toolbar.setTitle("DAY  " + getIntent().getIntExtra("day", 0) + "  IS A REST DAY");
        } else {

            startTrainingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(WorkoutListActivity.this, WorkoutActivity.class);
                    intent.putExtra("muscleGroup", muscleGroup);

                    intent.putExtra("muscleGroupId", getIntent().getIntExtra("muscleGroupId", -1));
                    intent.putExtra("difficulty", currentDifficultyName(difficultyName));
                    intent.putExtra("day", day);
                    startActivity(intent);
                    // Finishing here means leaving the workout does not come back to this list.
                    WorkoutListActivity.this.finish();
                }
            });
        }

        updateSummary();

        // The rating prompt counts every onCreate, including recreation after a configuration
        // change, and shows from the second count once three days have passed.
        RateAppOnCompleteWorkout.rateCounted(this);

    }

    /**
     * Adds the exercise durations at the current difficulty, puts one rest period between
     * consecutive exercises, and writes count, calories and minutes:seconds into the summary
     * views. Example: durations 30, 40 and 50 seconds with a 10-second rest give 120 + 2 × 10 =
     * 140 seconds.
     */
    public void updateSummary() {

        totalCount = 0;
        for (int c = 0; c <= workouts.size() - 1; c++) {
            // Each workout's workoutTime array needs an entry at index difficulty (0 to 2).
            totalCount = totalCount + workouts.get(c).workoutTime[difficulty];
        }
        int restDuration = AppUtils.getRestSeconds(this);
        // n exercises have n − 1 gaps between them; an empty list gives a total of minus one rest
        // period.
        int totalSeconds = (workouts.size() - 1) * restDuration + totalCount;
        summary = new WorkoutCalculations(totalSeconds, AppUtils.getUserWeight(this));
        TextView numberOfWorkout = (TextView) findViewById(R.id.activityWorkoutListNumberOfWorkouts);
        TextView calories = (TextView) findViewById(R.id.activityWorkoutListCalories);
        TextView totalTime = (TextView) findViewById(R.id.activityWorkoutListTotalWorkoutTime);

        numberOfWorkout.setText(workouts.size()+"");

        final double METs = 8.0;
        final double volumeRate = METs * 3.5;
        final int bodyWeight = 200;
        final int durationInMinutes = 60;

        // This is the MET formula: MET × 3.5 × weight / 200 is a per-minute rate, and dividing by
        // 60 makes it per second of workoutDuration. Example: weight 70 and 600 seconds give 70 ×
        // 28 / 200 = 9.8 per minute, then 9.8 / 60 × 600 = 98.
        double calorieExpenditure = summary.weight * volumeRate / bodyWeight / durationInMinutes * summary.workoutDuration;
        int caloriesBurnt = (int) Math.round(calorieExpenditure);

        calories.setText(caloriesBurnt+"");


        int seconds = summary.workoutDuration % 60;
        // Whole hours are dropped: 3725 seconds gives 125 % 3600 … 3725 % 3600 = 125, 125 / 60 = 2
        // minutes, 5 seconds, shown as "02:05".
        int minutes = summary.workoutDuration % 3600 / 60;

        totalTime.setText( String.format("%02d:%02d", minutes, seconds));
    }

    /**
     * Maps the current index back to a name for the next screen. Index 2 keeps the name the
     * activity was launched with, unless that name was "easy" or "intermediate", which are
     * replaced by "advanced". Example: launched with "easy", then Advanced picked from the menu,
     * returns "advanced"; launched with any other name and left at 2, returns that name unchanged.
     */
    private String currentDifficultyName(String original) {
        if (difficulty == 0) {
            return "easy";
        } else if (difficulty == 1) {
            return "intermediate";
        } else if (!original.matches("easy") && !original.matches("intermediate")) {
            return original;
        }
        return "advanced";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.workouts_list_difficulty_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles the difficulty chooser and the home (up) button.
     *
     * @param item Current selected menu item {@link MenuItem}
     *
     * @return true if the home button was handled, otherwise the result of the superclass
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Dialog rows 0 to 2 map straight onto the difficulty index used by updateSummary.
            case R.id.workout_difficulty_list: {
                final CharSequence[] items = {"Beginner", "Intermediate", "Advanced"};

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Please choose difficulty");
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        switch (item) {
                            case 0:
                                difficulty = 0;
                                break;
                            case 1:
                                difficulty = 1;
                                break;
                            case 2:
                                difficulty = 2;
                                break;
                            default:
                                // Any other index returns without touching the list or the
                                // summary.
                                return;
                        }

                        // Only the list and summary are rebuilt; the title and the rest-day state
                        // set in onCreate stay as they were.
                        setupAdapter(WorkoutListActivity.this);
                    }
                });
                // Cancelling leaves the difficulty and the list unchanged.
                builder.setNegativeButton("Cancel", new CancelClickListener());
                builder.create().show();
            }
            // The difficulty case breaks out of the switch instead of returning, so it reports the
            // superclass result rather than true.
            break;
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads the workouts, swaps in a new adapter and refreshes the summary. The loader rereads
     * the original intent, so only the difficulty the summary reads the durations at differs.
     */
    public static void setupAdapter(WorkoutListActivity activity) {

        activity.workoutData = new GenerateWorkoutData(activity, activity.getIntent());
        activity.workouts = activity.workoutData.getWorkoutsArrayList();
        activity.adapter = new WorkoutsRecyclerAdapter(activity, activity.workouts);

        activity.recyclerView.setAdapter(activity.adapter);
        activity.updateSummary();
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
