package com.norvitia.valrotec.activities;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.n_2;
import androidx.fragment.app.y_2;

import com.norvitia.valrotec.R;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import audio.SoundPlayer;
import audio.SpeechHolder;

import callbacks.InterstitialLoadCallback;

import fragments.ExerciseFragment;
import fragments.RestFragment;

import utils.AppUtils;
import workout.WorkoutResult;
import workout.WorkoutSession;

/**
 * Hosts the rest and exercise fragments, swapped in one container. WorkoutSession reports each
 * step through onNextStep.
 */
public class WorkoutActivity extends g.h_2 implements WorkoutSession.Callback {

    public n_2 currentFragment;
    public f7.a_2 dialog;
    public WorkoutSession workoutSession;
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

    // Implemented by the fragments shown in the workout container
    public interface RestFragmentCallback {
        void onRestComplete();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout);

        //Sets flag to keep screen turned on when app is running
        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Create workout session instance
        workoutSession = new WorkoutSession(this, getIntent());

        currentFragment = new RestFragment();
        y_2 fm = n();
        androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fm);
        fragmentTransaction.f(R.id.workoutFragmentContainer,
                currentFragment, "rest_fragment", 1);
        // Sets up fragment transitions (4099 is the fade transition)
        fragmentTransaction.f_3 = 4099;
        fragmentTransaction.e(true);

        callbackFragment = (RestFragmentCallback) currentFragment;
        // Create new handler and then immediately post task for first exercise
        handler = new Handler();
        // Posted rather than run, so the first step starts only after onCreate returns.
        handler.post(new WorkoutStepRunnable(this));
        // Load the interstitial ad shown when the workout ends
        v6.e_2 adRequest = new v6.e_2(new v6.e_2.a_2());
        String adUnitId = getString(R.string.on_workout_end);
        f7.a_2.b(this, adUnitId, adRequest, new InterstitialLoadCallback(this));
    }

    @Override
    public final void onResume() {
        workoutSession.resume();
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
        SoundPlayer soundPlayer = workoutSession.soundPlayer;
        if (soundPlayer != null) {
            MediaPlayer mediaPlayer = soundPlayer.mediaPlayer;
            if (mediaPlayer != null) {
                // The player is released once and the field nulled, so a second destroy path skips
                // it.
                mediaPlayer.release();
                soundPlayer.mediaPlayer = null;
            }
        }
        SpeechHolder speech = workoutSession.speech;
        if (speech != null) {
            TextToSpeech textToSpeech = speech.textToSpeech;
            if (textToSpeech != null) {
                // Speech is stopped before shutdown so no utterance keeps playing after the engine
                // is released.
                textToSpeech.stop();
                textToSpeech.shutdown();
            }
        }
        // Clear tasks if the activity was stopped before it's natural end
        // (e.g., pressed back button, home button, etc.)
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        workoutSession.pause();
        // Drops pending step tasks so no step fires while the activity is paused.
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    public final void onNextStep() {

        // The workout ends only when isLastExercise is set and currentIndex has moved past the
        // list. For example, with 5 exercises currentIndex must be 5.
        boolean lastExercise = workoutSession.isLastExercise
                && workoutSession.currentIndex == workoutSession.exercises.size();
        if (lastExercise) {
            // Pending steps are cleared first so none fires after the result is written.
            handler.removeCallbacksAndMessages(null);
            // Store the workout result in the database
            WorkoutResult result = new WorkoutResult();
            result.startTime = workoutSession.startTime;
            result.endTime = Calendar.getInstance().getTimeInMillis();
            result.muscleGroup = workoutSession.muscleGroup;
            SQLiteDatabase db = workoutSession.dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("workout_start_time", Long.valueOf(result.startTime));
            values.put("workout_end_time", Long.valueOf(result.endTime));
            values.put("workout_muscle_group", result.muscleGroup);
            // insert returns -1 on failure. The toast then reads "was not saved" instead of
            // "saved".
            String saveMessage = db.insert("workout_results_table", null, values) == -1L
                    ? "was not saved" : "saved";
            Toast.makeText(workoutSession.context, saveMessage, Toast.LENGTH_LONG).show();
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
                    dialog.e(this);
                }
            }
        } else {
            // Get instance of fragment manager
            y_2 fm = n();
            // Get fragment transaction
            androidx.fragment.app.a_2 fragmentTransaction = new androidx.fragment.app.a_2(fm);
            // Switch between rest and workout fragments
            if (workoutSession.isRestNext) {
                currentFragment = new RestFragment();
            } else {
                currentFragment = new ExerciseFragment();
            }
            // The "rest_fragment" tag is used for both fragment kinds.
            fragmentTransaction.f(R.id.workoutFragmentContainer,
                    currentFragment, "rest_fragment", 2);
            // Sets up fragment transitions and commit to override current fragment
            fragmentTransaction.f_3 = 4099;
            fragmentTransaction.e(true);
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
            intent.putExtra("amountOfExercises", workoutSession.exercises.size() - 1);
            // Calculation and storing of the progress duration
            long currentTime = Calendar.getInstance().getTimeInMillis();
            long time = workoutSession.startTime;
            // Formats the time as minutes:seconds. For example, 125,000 ms gives "02:05". Minutes
            // are not capped, so 75 minutes gives "75:00".
            intent.putExtra("duration", String.format(Locale.US, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(currentTime - time),
                    TimeUnit.MILLISECONDS.toSeconds(currentTime - time) -
                            TimeUnit.MINUTES.toSeconds((
                                    TimeUnit.MILLISECONDS.toMinutes(currentTime - time)))));
            // Calculation and storing of the calculated burned calories
            int srt = (int) TimeUnit.MILLISECONDS.toSeconds(Calendar
                    .getInstance().getTimeInMillis() - workoutSession.startTime);
            // Uses the elapsed seconds. For example, a weight of 70 over 600 s gives 70 × 8 × 3.5
            // / 200 / 60 × 600 = 98 kcal.
            int calories = (int) Math.round(AppUtils.getWeight(workoutSession.context)
                    * 8.0 * 3.5 / 200.0 / 60.0 * srt);
            intent.putExtra("calories", calories + " "
                    + workoutSession.context.getString(R.string.activity_workout_list_kcal));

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
        workoutSession.pause();
        showQuitDialog(false);
    }

    /**
     * When resume is false, cancelling the dialog posts a fresh step and resumes the session.
     * Every caller here passes false.
     */
    public final void showQuitDialog(final boolean resume) {
        // Opens up dialog when user returns to menu before workout is over
        androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(this);
        // Get layout inflater
        LayoutInflater inflater = getLayoutInflater();
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.custom_quit_dialog, null);
        // Set the properties for the dialog
        AlertController.b_2 params = builder.a;
        params.d = params.a.getText(R.string.activity_workout_back_button_pressed_message);
        params.g = params.a.getText(android.R.string.yes);
        params.h = new DialogInterface.OnClickListener() {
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
                        dialog.e(WorkoutActivity.this);
                    }
                }
            }
        };
        params.i = params.a.getText(android.R.string.no);
        // "No" cancels the dialog, so it takes the same resume path as dismissing it with back or
        // a tap outside.
        params.j = new CancelDialogListener();
        params.m = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (!resume) {
                    // Replaces the handler whose tasks were cleared before the dialog opened.
                    handler = new Handler();
                    handler.post(new WorkoutStepRunnable(WorkoutActivity.this));
                    workoutSession.resume();
                }
            }
        };
        params.r = view;
        // Create the alert dialog and show it
        builder.a().show();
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
                workoutSession.pause();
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
