package com.norvitia.valrotec.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norvitia.valrotec.R;
import com.norvitia.valrotec.models.ManageWorkoutClass;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import callbacks.InterstitialLoadCallback;

import fragments.ExerciseFragment;
import fragments.RestFragment;

import utils.AppUtils;

/**
 * Hosts the rest and exercise fragments, swapped in one container. ManageWorkoutClass reports each
 * change through onUpdateWorkout.
 */
public class WorkoutActivity extends AppCompatActivity implements ManageWorkoutClass.OnUpdateDataSetListener {

    public Fragment currentFragment;
    public InterstitialAd dialog;
    public ManageWorkoutClass manageWorkoutClass;
    /**
     * Every fragment placed in the container must implement RestFragmentCallback. Otherwise the
     * casts after each swap throw ClassCastException.
     */
    public RestFragmentCallback callbackFragment;
    /**
     * All step tasks are posted here. Pausing, back, up and the last step clear it with
     * removeCallbacksAndMessages(null).
     */
    public Handler handler;

    // Implemented by the fragments shown in the workout container; WorkoutStepRunnable calls it
    // after every one-second step so the shown fragment refreshes its time.
    public interface RestFragmentCallback {
        void onTimerTick();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout);

        //Sets flag to keep screen turned on when app is running
        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Create workout session instance
        manageWorkoutClass = new ManageWorkoutClass(this, getIntent());

        currentFragment = new RestFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.workoutFragmentContainer,
                currentFragment, "rest_fragment");
        // Sets up fragment transitions
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commitAllowingStateLoss();

        callbackFragment = (RestFragmentCallback) currentFragment;
        // Create new handler; onResume posts the task for the first exercise, so the first step
        // starts only after onCreate returns.
        handler = new Handler();
        // Load the interstitial ad shown when the workout ends
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = getString(R.string.on_workout_end);
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialLoadCallback(this));
    }

    @Override
    public final void onResume() {
        manageWorkoutClass.onWorkoutResumed();
        // onPause dropped the pending steps, so the steps start again here.
        handler.post(new WorkoutStepRunnable(this));
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the music player (once: the field is nulled, so a second destroy path skips
        // it) and stops, then shuts down, the speech engine.
        manageWorkoutClass.destroyAudio();
        // Clear tasks if the activity was stopped before it's natural end
        // (e.g., pressed back button, home button, etc.)
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        manageWorkoutClass.onWorkoutPaused();
        // Drops pending step tasks so no step fires while the activity is paused.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public final void onUpdateWorkout() {

        // The workout ends only when the last exercise is over and the position has moved past the
        // list. For example, with 5 exercises the position must be 5.
        boolean lastExercise = manageWorkoutClass.workoutIsOver();
        if (lastExercise) {
            // Pending steps are cleared first so none fires after the result is written.
            handler.removeCallbacksAndMessages(null);
            // Store the workout result in the database (start, end, muscle group); the toast
            // reads "saved" or "was not saved".
            manageWorkoutClass.saveWorkoutToDb();
            // Check if user is a premium member
            if (AppUtils.isPremium(this)) {
                // Check if intent is from challenge to add day to shared pref
                finishWorkout("finished");
            } else {
                // First calls finish and inside finish adds day to shared pref
                finishWorkout("finished");
                // Attempt to show interstitial ad
                if (dialog != null) {
                    // Both branches finish the workout. Non-premium users also see the
                    // interstitial, but only if dialog is non-null.
                    dialog.show(this);
                }
            }
        } else {
            // Get instance of fragment manager
            FragmentManager fm = getSupportFragmentManager();
            // Get fragment transaction
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            // Switch between rest and workout fragments
            if (manageWorkoutClass.resting) {
                currentFragment = new RestFragment();
            } else {
                currentFragment = new ExerciseFragment();
            }
            // The "rest_fragment" tag is used for both fragment kinds.
            fragmentTransaction.replace(R.id.workoutFragmentContainer,
                    currentFragment, "rest_fragment");
            // Sets up fragment transitions and commit to override current fragment
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            fragmentTransaction.commitAllowingStateLoss();
            // Rest fragment callback
            callbackFragment = (RestFragmentCallback) currentFragment;
        }
    }

    /**
     * Only the status "finished" records the challenge day and opens ChallengeCompletedActivity.
     * Any other status just finishes. The intent must carry a "muscleGroup" extra. String.matches
     * treats each resource string as a regex.
     */
    public final void finishWorkout(String workoutStatus) {

        // Check if current workout is a challenge
        if (workoutStatus.matches("finished")) {
            if (getIntent().getStringExtra("muscleGroup")
                    .matches(getString(R.string.muscle_group_abs_challenge))) {
                // day defaults to 0 when the extra is missing.
                int whichDay = getIntent().getIntExtra("day", 0);
                SharedPreferences pref = getSharedPreferences(
                        "PrefsFile", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                // Each challenge keeps its own day key in PrefsFile. A muscle group that matches
                // none of these writes nothing.
                editor.putInt("workout_day", whichDay);
                editor.apply();
            } else if (getIntent().getStringExtra("muscleGroup")
                    .matches(getString(R.string.muscle_group_chest_challenge))) {
                int whichDay = getIntent().getIntExtra("day", 0);
                SharedPreferences pref = getSharedPreferences(
                        "PrefsFile", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("workout_chest_day", whichDay);
                editor.apply();
            } else if (getIntent().getStringExtra("muscleGroup")
                    .matches(getString(R.string.muscle_group_arm_challenge))) {
                int whichDay = getIntent().getIntExtra("day", 0);
                SharedPreferences pref = getSharedPreferences(
                        "PrefsFile", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("workout_arm_day", whichDay);
                editor.apply();
            } else if (getIntent().getStringExtra("muscleGroup")
                    .matches(getString(R.string.muscle_group_full_body_challenge))) {
                int whichDay = getIntent().getIntExtra("day", 0);
                SharedPreferences pref = getSharedPreferences(
                        "PrefsFile", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("workout_full_body_day", whichDay);
                editor.apply();
            } else if (getIntent().getStringExtra("muscleGroup")
                    .matches(getString(R.string.muscle_group_lose_belly_fat))) {
                int whichDay = getIntent().getIntExtra("day", 0);
                SharedPreferences pref = getSharedPreferences(
                        "PrefsFile", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putInt("workout_lose_belly_fat_day", whichDay);
                editor.apply();
            }
            // Create intent to start workout completed activity
            Intent intent = new Intent(this, ChallengeCompletedActivity.class);

            // Pass current workout info
            intent.putExtra("which_day",
                    getIntent().getIntExtra("day", 0));
            intent.putExtra("muscleGroup",
                    getIntent().getStringExtra("muscleGroup"));
            intent.putExtra("amountOfExercises", manageWorkoutClass.workoutDataArrayList.size());
            // Calculation and storing of the progress duration
            long currentTime = Calendar.getInstance().getTimeInMillis();
            long time = manageWorkoutClass.startTimeStamp;
            // Formats the time as minutes:seconds. For example, 125,000 ms gives "02:05". Minutes
            // are not capped, so 75 minutes gives "75:00".
            intent.putExtra("duration", String.format(Locale.US, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(currentTime - time),
                    TimeUnit.MILLISECONDS.toSeconds(currentTime - time) -
                            TimeUnit.MINUTES.toSeconds((
                                    TimeUnit.MILLISECONDS.toMinutes(currentTime - time)))));
            // Calculation and storing of the calculated burned calories
            int srt = (int) TimeUnit.MILLISECONDS.toSeconds(Calendar
                    .getInstance().getTimeInMillis() - manageWorkoutClass.startTimeStamp);
            // Uses the elapsed seconds. For example, a weight of 70 over 600 s gives 70 × 8 × 3.5
            // / 200 / 60 × 600 = 98 kcal.
            int calories = (int) Math.round(AppUtils.getWeight(this)
                    * 8.0 * 3.5 / 200.0 / 60.0 * srt);
            intent.putExtra("calories", calories + " "
                    + getString(R.string.activity_workout_list_kcal));

            startActivity(intent);
        }
        // Runs for every status, after the completion screen has been started.
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Steps are stopped and the session paused before the dialog opens. Cancelling the dialog
        // restarts them.
        handler.removeCallbacksAndMessages(null);
        manageWorkoutClass.onWorkoutPaused();
        showQuitDialog(false);
    }

    /**
     * When resume is false, cancelling the dialog posts a fresh step and resumes the session.
     * Every caller here passes false.
     */
    public final void showQuitDialog(final boolean resume) {
        // Opens up dialog when user returns to menu before workout is over
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get layout inflater
        LayoutInflater inflater = getLayoutInflater();
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.custom_quit_dialog, null);
        // Set the properties for the dialog
        builder.setMessage(R.string.activity_workout_back_button_pressed_message);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int id) {
                // Check if user is a premium member
                if (AppUtils.isPremium(WorkoutActivity.this)) {
                    finishWorkout("not_finished");
                } else {
                    // Quitting passes a non-"finished" status, so no challenge day is recorded and
                    // no completion screen is shown.
                    finishWorkout("not_finished");
                    if (dialog != null) {
                        dialog.show(WorkoutActivity.this);
                    }
                }
            }
        });
        // "No" cancels the dialog, so it takes the same resume path as dismissing it with back or
        // a tap outside.
        builder.setNegativeButton(android.R.string.no, new CancelDialogListener());
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (!resume) {
                    // Replaces the handler whose tasks were cleared before the dialog opened.
                    handler = new Handler();
                    handler.post(new WorkoutStepRunnable(WorkoutActivity.this));
                    manageWorkoutClass.onWorkoutResumed();
                }
            }
        });
        builder.setView(view);
        // Create the alert dialog and show it
        builder.create().show();
    }

    @Override
    @SuppressWarnings("deprecation")
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.info_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressWarnings("deprecation")
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The up arrow behaves exactly like the back button.
                handler.removeCallbacksAndMessages(null);
                manageWorkoutClass.onWorkoutPaused();
                showQuitDialog(false);
                break;
            case R.id.info_menu:
                // The click is consumed with no action.
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

}
