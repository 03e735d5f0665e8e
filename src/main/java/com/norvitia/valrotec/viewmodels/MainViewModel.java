/*
 * Drives one workout session for the UI. loadWorkouts fills exerciseList with Exercise entries and
 * stores the set number in currentSet, and loadWorkoutInfo picks the catalog workout whose title
 * becomes muscleGroup. startExerciseTimer and startTimer run an ExerciseTimer countdown, while
 * nextExercise moves currentSet through the list and refreshes name, image and progress LiveData
 * through updateExerciseInfo. When currentSet passes the last entry, finishWorkout stops sound and
 * timer and records plan progress, then saveWorkout inserts a database row and saveWorkoutDay
 * stores the reached day in preferences. Background music and optional narration are started by
 * startAudio and paused or resumed by the lifecycle callbacks and handleAction.
 */
package com.norvitia.valrotec.viewmodels;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.norvitia.valrotec.R;
import com.google.android.gms.internal.measurement.l4_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import common.Helpers;

import data.Exercise;
import data.ExerciseCreator;
import data.WorkoutDatabaseHelper;
import data.WorkoutResult;
import data.Workout;
import data.WorkoutCatalog;

import speech.Narrator;

import state.ExerciseState;
import state.WorkoutSummary;

import util.Dates;

import workout.ExerciseCatalog;
import workout.ExerciseTimer;
import workout.WorkoutDataUtils;

import sorting.ExerciseComparator;

import collections.CollectionUtils;
import collections.ListOps;
import collections.ListSorting;

import ranges.RangeUtils;

import util.AppUtils;
import util.Checks;

/**
 * View model that builds the exercise list for one workout. The choice depends on workoutType,
 * difficultyLevel and the set number passed to loadWorkouts, and the result is handed to
 * exerciseList. A value of workoutType outside the cases below falls back to the default list,
 * and so does a difficulty outside 0 to 2.
 */
public final class MainViewModel extends AndroidViewModel implements DefaultLifecycleObserver {
    /**
     * Chooses the list in loadWorkouts, where it is first compared with the R.string.pro_workout
     * resource id and then with the plain cases 1 to 19. It also picks the catalog entry in
     * loadWorkoutInfo by equality with Workout.id. Changing it has no effect until one of those
     * two methods runs again.
     */
    public int workoutType;
    /**
     * loadWorkouts stores the set number here. startExerciseTimer and updateExerciseInfo then use
     * it, clamped to the list bounds, as the index of the current exercise. nextExercise advances
     * it, and saveWorkout passes it to saveWorkoutDay as the reached day.
     */
    public int currentSet;
    /**
     * Set true by startTimer on the first countdown and false by finishWorkout. onResume does
     * nothing while it is false, so a session that has not started or has ended is not resumed.
     */
    public boolean isRunning;
    /**
     * Number of challenge days read from preferences by loadWorkoutInfo. The header shows 30 minus
     * this value as the days left.
     */
    public int totalSets;
    public int repeatCount;
    /**
     * Wall-clock start in milliseconds. startTimer sets it only on the first countdown, when
     * isAudioEnabled holds true and currentSet is 0. nextExercise subtracts it from the current
     * time to get elapsedMillis, and saveWorkout writes it as the row's start time.
     */
    public long startTimeMillis;
    /**
     * Filled by nextExercise just before finishWorkout and saveWorkout run. saveWorkout turns it
     * into whole seconds for the calorie estimate, so 754321 ms becomes 754 s.
     */
    public long elapsedMillis;
    /**
     * Starts empty and takes the title chosen by loadWorkoutInfo. saveWorkout stores it in the
     * database row and in the WorkoutResult, and saveWorkoutDay compares it with the challenge
     * titles to choose a preference key. loadWorkoutInfo must therefore run before a session is
     * saved, or the row is filed under the empty string and no day is stored.
     */
    public String muscleGroup;

    /**
     * Each LiveData below is declared under two names, and the constructor assigns one
     * MutableLiveData object to both, so setValue through either name reaches observers of both.
     * This pair carries the header image id, days left and title built by loadWorkoutInfo.
     * saveWorkout checks it for null before building a result.
     */
    public final MutableLiveData exerciseState;
    public final MutableLiveData exerciseStateLiveData;
    /**
     * Set by saveWorkout to a WorkoutResult of group, save time, elapsed milliseconds and
     * calories. When exerciseState holds null, it is set to null instead.
     */
    public final MutableLiveData workoutResult;
    public final MutableLiveData workoutResultLiveData;
    /**
     * Holds an ArrayList of Exercise. loadWorkouts empties the current list in place before
     * publishing a new one, so code holding the old list sees it emptied. Readers cast the value
     * to ArrayList or List and check for null.
     */
    public final MutableLiveData exerciseList;
    public final MutableLiveData exerciseListLiveData;
    /**
     * Filled by updateWorkoutSummary. finishWorkout reads its title through summaryLiveData to
     * decide whether plan progress is recorded.
     */
    public final MutableLiveData summary;
    public final MutableLiveData summaryLiveData;
    /**
     * Text in mm:ss form. It starts at 00:20, and nextExercise resets it to that through
     * setTimerText, which also cancels the running countdown.
     */
    public final MutableLiveData timerText;
    public final MutableLiveData timerTextLiveData;
    /**
     * Turns true once nextExercise runs past the last exercise. Later nextExercise calls return at
     * once, so the finish and save steps are not repeated.
     */
    public final MutableLiveData isFinished;
    public final MutableLiveData isFinishedLiveData;
    /**
     * One line made of the exercise name, its one-based position and the list size, written by
     * updateExerciseInfo.
     */
    public final MutableLiveData progressText;
    public final MutableLiveData progressTextLiveData;
    /**
     * Holds a string resource id, not text. It starts at R.string.aquaman_name and is replaced by
     * the current exercise's exerciseNameId.
     */
    public final MutableLiveData exerciseName;
    public final MutableLiveData exerciseNameLiveData;
    /**
     * Holds a resource id. It starts at R.raw.aquaman, and updateExerciseInfo writes the current
     * exercise's imageResId into it.
     */
    public final MutableLiveData audioResId;
    public final MutableLiveData audioResIdLiveData;
    /**
     * Starts true, and nextExercise sets it true again. While it holds true, startExerciseTimer
     * takes the countdown length from AppUtils.getRestTimeSeconds instead of the exercise
     * duration, and startTimer records the start time when currentSet is 0. startTimer requires a
     * non-null value.
     */
    public final MutableLiveData isAudioEnabled;
    public final MutableLiveData isAudioEnabledLiveData;
    /**
     * Null until startAudio runs with music enabled, and every use checks for null first. The
     * field cast to MediaPlayer holds the looping track. finishWorkout releases that player and
     * sets the field to null.
     */
    public l4_2 soundPlayer;
    /**
     * True after onPause or the pause action. It becomes false again when startTimer runs or when
     * onResume finds the session running.
     */
    public final MutableLiveData isPaused;
    public final MutableLiveData isPausedLiveData;
    /**
     * While it holds true, startExerciseTimer returns without starting a countdown. The done
     * action resets it to false.
     */
    public final MutableLiveData isLoading;
    public final MutableLiveData isLoadingLiveData;
    /**
     * Set true at the end of every startAudio call, whether or not any sound actually started.
     */
    public final MutableLiveData isAudioStarted;
    public final MutableLiveData isAudioStartedLiveData;
    /**
     * Created by startAudio only when the text-to-speech preference is on. The pause paths stop
     * the TextToSpeech engine held in its tts field.
     */
    public Narrator textToSpeech;
    public Exercise currentExercise;
    /**
     * setDifficulty sets it to 0, 1 or 2. It is the index into each Exercise's durations list and
     * the branch key for the difficulty-based workout types. A value outside 0 to 2 can come only
     * from assigning the public field directly.
     */
    public int difficultyLevel;
    /**
     * finishWorkout reads it and divides it by the last index of exerciseList to get the plan
     * completion ratio.
     */
    public int exerciseIndex;
    /**
     * The most recent ExerciseTimer started by startTimer or onResume. setTimerText and
     * finishWorkout cancel it, and onResume restarts only when one exists.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set to 10000 ms by the constructor. The resume action and onResume pass it to a new
     * ExerciseTimer instead of the exercise length.
     */
    public long intervalMillis;
    public final Application application;

    /**
     * Gives every LiveData a starting value so observers do not start from null: an empty state,
     * result and summary, an empty list, 00:20 on the timer, placeholder name and audio ids, and
     * false flags apart from isAudioEnabled. workoutType is stored, but no list is built here.
     * loadWorkouts and loadWorkoutInfo must be called to fill the list and the header.
     */
    public MainViewModel(Application application, int workoutType) {
        super(application);
        this.repeatCount = 1;
        this.muscleGroup = "";
        // Image id 0, zero days left and an empty title, until loadWorkoutInfo publishes the real
        // header.
        ExerciseState initialState = new ExerciseState(0, 0, "");
        MutableLiveData stateData = new MutableLiveData(initialState);
        this.exerciseState = stateData;
        this.exerciseStateLiveData = stateData;
        WorkoutResult emptyResult = new WorkoutResult("", 0L, 0L, 0);
        MutableLiveData resultData = new MutableLiveData(emptyResult);
        this.workoutResult = resultData;
        this.workoutResultLiveData = resultData;
        // While this list is empty, startExerciseTimer and updateExerciseInfo return early, until
        // loadWorkouts runs.
        MutableLiveData listData = new MutableLiveData(new ArrayList());
        this.exerciseList = listData;
        this.exerciseListLiveData = listData;
        WorkoutSummary emptySummary = new WorkoutSummary("", "", "", "");
        MutableLiveData summaryData = new MutableLiveData(emptySummary);
        this.summary = summaryData;
        this.summaryLiveData = summaryData;
        // 20000 ms gives 0 whole minutes and 20 % 60 = 20 seconds, so the timer text starts as
        // 00:20. Arrays.copyOf only copies the two-element argument array.
        String s = String.format("%02d:%02d", Arrays.copyOf(new Object[]{
                        Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(20000L)),
                        Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(20000L) % 60)}, 2));
        MutableLiveData timerData = new MutableLiveData(s);
        this.timerText = timerData;
        this.timerTextLiveData = timerData;
        // One boxed false is shared by four flag LiveData. Boolean is immutable, so setting one
        // flag never changes the others.
        Boolean b = false;
        MutableLiveData finishedData = new MutableLiveData(b);
        this.isFinished = finishedData;
        this.isFinishedLiveData = finishedData;
        ExerciseCreator exerciseCreator = Exercise.CREATOR;
        new MutableLiveData(exerciseCreator);
        MutableLiveData progressData = new MutableLiveData(" ");
        this.progressText = progressData;
        this.progressTextLiveData = progressData;
        MutableLiveData nameData = new MutableLiveData(R.string.aquaman_name);
        this.exerciseName = nameData;
        this.exerciseNameLiveData = nameData;
        MutableLiveData audioData = new MutableLiveData(R.raw.aquaman);
        this.audioResId = audioData;
        this.audioResIdLiveData = audioData;
        MutableLiveData audioEnabledData = new MutableLiveData(true);
        this.isAudioEnabled = audioEnabledData;
        this.isAudioEnabledLiveData = audioEnabledData;
        this.intervalMillis = 10000L;
        MutableLiveData pausedData = new MutableLiveData(b);
        this.isPaused = pausedData;
        this.isPausedLiveData = pausedData;
        MutableLiveData loadingData = new MutableLiveData(b);
        this.isLoading = loadingData;
        this.isLoadingLiveData = loadingData;
        MutableLiveData audioStartedData = new MutableLiveData(b);
        this.isAudioStarted = audioStartedData;
        this.isAudioStartedLiveData = audioStartedData;
        this.application = application;
        this.workoutType = workoutType;
    }


    /**
     * Called when the observed lifecycle pauses, but only if this object has been added as an
     * observer of that lifecycle. It marks the session paused, cancels the countdown, and stops
     * the sound helper and the narration when they exist.
     */
    @Override
    public final void onPause(LifecycleOwner owner) {
        this.isPaused.setValue(true);
        // Writing the current text back leaves the display unchanged; the call is made for the
        // countdown cancel inside setTimerText. If timerText held null, String.valueOf turns it
        // into the four letters null, and that text is shown.
        setTimerText(String.valueOf(this.timerText.getValue()));

        if (this.soundPlayer != null) {
            // Reached only after startAudio has created a helper. i() is called on it before
            // narration is stopped.
            this.soundPlayer.i();
        }
        // Stop narration
        if (this.textToSpeech != null) {
            ((TextToSpeech) this.textToSpeech.tts).stop();
        }
    }

    /**
     * Does nothing unless isRunning is true, which startTimer sets on the first countdown and
     * finishWorkout clears. It unpauses, starts a fresh countdown when one existed before, and
     * restarts the media player when that player still exists and Helpers.isMusicEnabled is true
     * for the helper's context.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        if (this.isRunning) {
            MutableLiveData pausedData = this.isPaused;
            Boolean b = false;
            pausedData.setValue(b);
            if (this.countDownTimer != null) {
                CountDownTimer countDownTimer = this.countDownTimer;
                if (countDownTimer != null) {
                    // onPause cancelled the countdown, so it resumes from intervalMillis as the
                    // resume action does, rather than from its full length.
                    this.countDownTimer = (new ExerciseTimer(this.intervalMillis, this)).start();
                }
            }
            if (this.soundPlayer != null) {
                l4_2 soundPlayer = this.soundPlayer;
                // finishWorkout sets this player field to null after releasing it, so a finished
                // session skips the music restart here.
                if (((MediaPlayer) soundPlayer.B) != null) {
                    if (Helpers.isMusicEnabled((Context) soundPlayer.A)) {
                        ((MediaPlayer) soundPlayer.B).start();
                    }
                }
            }
        }
    }

    /**
     * The create, start, stop and destroy callbacks are left empty; only pause and resume change
     * the session.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    /**
     * Sets up the two optional audio sources from settings. Narration is created when the
     * workout_text_to_speech flag in PrefsFile is true; it defaults to false when missing. Looping
     * background music is set up when Helpers.isMusicEnabled is true. Each call builds a new
     * Narrator and a new helper and replaces the references held before. The method marks
     * isAudioStarted true at the end in every case, including when the music failed to load.
     */
    public final void startAudio() {
        // Text-to-speech narration, if enabled in the settings
        SharedPreferences sharedPrefs1 = this.application.getSharedPreferences("PrefsFile", 0);
        if (sharedPrefs1.getBoolean("workout_text_to_speech", false)) {
            this.textToSpeech = new Narrator(this.application);
        }

        if (Helpers.isMusicEnabled(this.application)) {
            // A new helper is built from the application and the value 19 on each call, so
            // repeated calls replace any earlier helper reference.
            l4_2 soundHelper = new l4_2(this.application, 19);
            this.soundPlayer = soundHelper;

            // Play audio if it's not already playing
            if (this.soundPlayer != null) {
                MediaPlayer mediaPlayer = (MediaPlayer) soundHelper.B;
                // && binds tighter than ||, so a player is built when none exists, or when the
                // existing one is not playing and music is enabled for the helper's context. A
                // player that is already playing is left alone.
                if (mediaPlayer == null || !((MediaPlayer) soundHelper.B).isPlaying() && Helpers.isMusicEnabled((Context) soundHelper.A)) {
                    // A fresh MediaPlayer starts in the idle state, which setDataSource requires.
                    soundHelper.B = new MediaPlayer();
                    StringBuilder sb = new StringBuilder("android.resource://");
                    sb.append(((Context) soundHelper.A).getPackageName());
                    sb.append('/');

                    // resource id of the looping background track
                    int sound = 2131755048;

                    sb.append(sound);

                    String uriPath = sb.toString();

                    // MediaPlayer needs this order: data source, then prepare, then start; start
                    // before prepare throws. prepare runs synchronously on the calling thread.
                    // Looping makes the track repeat until the helper stops it or finishWorkout
                    // releases it.
                    try {
                        ((MediaPlayer) soundHelper.B).setDataSource((Context) soundHelper.A, Uri.parse(uriPath));
                        ((MediaPlayer) soundHelper.B).setVolume(0.08f, 0.08f); // Set volume
                        ((MediaPlayer) soundHelper.B).prepare();
                        ((MediaPlayer) soundHelper.B).setLooping(true); // Enable looping
                        ((MediaPlayer) soundHelper.B).start();
                    } catch (Exception exception) {
                        // Any failure, such as a resource that cannot be opened, is only printed.
                        // The helper keeps its unstarted player, and the method goes on to set
                        // isAudioStarted.
                        exception.printStackTrace();
                    }
                }
            }
        } else {
            // Music is disabled
            if (this.soundPlayer != null) {
                // With music turned off, i() is called on a helper left over from an earlier call;
                // when there is none, nothing happens.
                l4_2 soundPlayer = this.soundPlayer;
                soundPlayer.i();
            }
        }

        // Inform audio has already started
        this.isAudioStarted.setValue(true);
    }

    /**
     * Builds the summary card for title str from the current list and difficulty. The exercise
     * time adds durations[difficultyLevel] for each entry except the last, and the rest time adds
     * one Helpers.getRestDuration for each gap, size minus 1. Example: 10 exercises of 30 s with a
     * rest value of 10 give 9 × 30 + 9 × 10 = 360 s, shown as 06:00 with the count 10. The total
     * also feeds the calorie estimate.
     */
    public final void updateWorkoutSummary(String str) {
        int sum = 0;
        int size = this.exerciseList.getValue() != null ? ((ArrayList)this.exerciseList.getValue()).size() - 1 : 0;
        for (int index = 0; index < size; index++) {
            Exercise workoutExercise = this.exerciseList.getValue() != null ? (Exercise) ((ArrayList)this.exerciseList.getValue()).get(index) : null;
            // Each Exercise with a durations list must have an entry at difficultyLevel, because
            // get throws for a missing index. An Exercise whose durations is null counts as 0 s.
            int time = workoutExercise != null && workoutExercise.durations != null ? ((Number)workoutExercise.durations.get(difficultyLevel)).intValue() : 0;
            sum += time;
        }
        int repetitionsDuration = Helpers.getRestDuration(this.application);
        // One rest for each gap between exercises. With a null list the multiplier is 1, so one
        // rest is counted even though no exercises are summed.
        int setsDuration = repetitionsDuration * (this.exerciseList.getValue() != null ? ((ArrayList)this.exerciseList.getValue()).size() - 1 : 1);
        int m_key = sum + setsDuration;
        double energyExpenditurePerSecond = Helpers.getWeight(this.application);
        // Minutes come from the remainder within an hour, so totals of an hour or more wrap: 3700
        // s shows as 01:40.
        int seconds = (m_key % 60);
        int minutes = (m_key % 3600) / 60;
        String duration = String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds));
        // Calories are the Helpers.getWeight value × 8.0 × 3.5 / 200 per minute, divided by 60 to
        // get a per-second rate, multiplied by the total seconds and then rounded. With 70 and 360
        // s: 70 × 28 = 1960, / 200 = 9.8, / 60 ≈ 0.1633, × 360 ≈ 58.8, so 59.
        String calories = String.valueOf((int)Math.round((energyExpenditurePerSecond * 8.0 * 3.5) / 200 / 60 * m_key));
        // The count uses the full list size, last entry included. A null list gives the text null
        // through String.valueOf.
        String exercise = String.valueOf(this.exerciseList.getValue() != null ? Integer.valueOf(((ArrayList)this.exerciseList.getValue()).size()) : null);

        WorkoutSummary workoutSummary = new WorkoutSummary(str, duration, calories, exercise);
        this.summary.setValue(workoutSummary);
    }

    /**
     * Saves a finished session and publishes its result. elapsedMillis and muscleGroup must be set
     * first: nextExercise computes elapsedMillis just before calling this method, and
     * loadWorkoutInfo sets muscleGroup. The database insert and the toasts run on the calling
     * thread, and LiveData.setValue requires the main thread, so this runs on the main thread.
     */
    public final void saveWorkout() {
        int seconds = (int)(elapsedMillis / 1000);
        double energyExpenditurePerSecond = Helpers.getWeight(this.application);
        // The same per-second rate as updateWorkoutSummary, applied here to the measured seconds.
        // With 70 and 754 s: 754 × 0.1633 ≈ 123.2, so 123.
        int calories = (int)Math.round((energyExpenditurePerSecond * 8.0 * 3.5) / 200 / 60 * seconds);

        Calendar c = Calendar.getInstance();
        Context context = this.application;
        SQLiteOpenHelper dbHelper;
        // The helper is created once, under the class lock, from the application context, which
        // lives as long as the process. Later calls reuse WorkoutDatabaseHelper.instance, and the
        // lock keeps two threads from creating it twice.
        synchronized (WorkoutDatabaseHelper.class) {
            if (WorkoutDatabaseHelper.instance == null) {
                WorkoutDatabaseHelper.instance = new WorkoutDatabaseHelper(context.getApplicationContext(), 0);
            }
            dbHelper = WorkoutDatabaseHelper.instance;
        }
        long startTime = this.startTimeMillis;
        long endTime = c.getTimeInMillis();
        String group = this.muscleGroup;
        // getWritableDatabase opens the database and creates it if needed, which can mean disk
        // work on this thread.
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("workout_start_time", Long.valueOf(startTime));
        values.put("workout_end_time", Long.valueOf(endTime));
        values.put("workout_muscle_group", group);
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails instead of
        // throwing. That result selects which toast is shown below.
        long result = writableDatabase.insert("workout_results_table", null, values);

        if (result == -1L) {
            Toast.makeText(this.application, "was not saved", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.application, "saved", Toast.LENGTH_LONG).show();
        }

        WorkoutResult workoutResultObj = null;
        // A result is built only when exerciseState holds a value; otherwise observers receive
        // null. Its time is the moment of saving, and its duration is elapsedMillis.
        if ((ExerciseState)this.exerciseState.getValue() != null) {
            workoutResultObj = new WorkoutResult(this.muscleGroup, System.currentTimeMillis(), elapsedMillis, calories);
        }
        this.workoutResult.setValue(workoutResultObj);

        // Runs after the database row is written and stores currentSet as the reached day for this
        // muscle group.
        saveWorkoutDay(currentSet);
    }

    /**
     * Ends the session. It records plan progress when the summary title is the pro plan string,
     * clears isRunning so onResume stops resuming, releases the media player and cancels the
     * countdown. Narration and isFinished are left as they are; nextExercise sets isFinished
     * before calling this method.
     */
    public final void finishWorkout() {
        float percentile = 0f;
        String str = summaryLiveData.getValue() != null ? ((WorkoutSummary)summaryLiveData.getValue()).title : null;
        // Helpers.areEqual compares the summary title with the localized pro plan string. Only a
        // match leads to a progress record.
        boolean result = Helpers.areEqual(str, this.application.getString(R.string.proplan));
        if (result) {
            ArrayList samples = (ArrayList) this.exerciseList.getValue();
            // Completion is exerciseIndex divided by the last index of the list: position 5 in an
            // 11-item list gives 5 / 10 = 0.5. A null list skips the record.
            Float ratio = samples != null ? Float.valueOf((float)(this.exerciseIndex) / (samples.size() - 1)) : null;
            if (ratio != null) {
                Long todayDate = System.currentTimeMillis();
                percentile = ratio;
                Context context = this.application;
                SharedPreferences sharedPreferences = context.getSharedPreferences("date_done_percentage_hash_map", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // Only the key todayPlanPercent is written, holding the day key, a colon and the
                // ratio, such as a day key followed by :0.5. Each finish overwrites the entry
                // stored before.
                String todayKey = Dates.toDayKey(todayDate);
                editor.putString("todayPlanPercent", todayKey + ":" + percentile);

                // apply stores the change in memory at once and writes it to disk in the
                // background without blocking.
                editor.apply();
            }
        }

        this.isRunning = false;
        l4_2 soundHelper = this.soundPlayer;
        if (soundHelper != null) {
            // Releasing the player and then nulling the field lets the null checks in onResume and
            // handleAction skip it later.
            if ((MediaPlayer) soundHelper.B != null) {
                ((MediaPlayer) soundHelper.B).release();
                soundHelper.B = null;
            }
        }
        // Cancelling stops further ticks from the ExerciseTimer; the reference stays set.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Rebuilds the exercise list and stores setNumber in currentSet. A WorkoutDataUtils is given
     * an empty list, difficultyLevel, setNumber as its day and the application context, the branch
     * for workoutType fills it, and its list becomes the new value of exerciseList. setDifficulty
     * must run first, because difficultyLevel is read once near the start.
     */
    public final void loadWorkouts(int setNumber) {
        ArrayList current = (ArrayList) exerciseList.getValue();
        // The old list is emptied in place before the new one is published, so anything still
        // holding the previous value sees it empty.
        if (current != null) {
            current.clear();
        }

        int type = workoutType;
        int difficulty = difficultyLevel;
        Context context = application;
        Checks.checkNotNull("context", context);
        WorkoutDataUtils workoutDataUtils = new WorkoutDataUtils();
        workoutDataUtils.exercises = new ArrayList();
        workoutDataUtils.level = difficulty;
        workoutDataUtils.day = setNumber;
        workoutDataUtils.context = context;

        // The pro branch filters the whole ExerciseCatalog by the body part saved under
        // body_part_list in PrefsFile, which defaults to abdominal.
        if (type == R.string.pro_workout) {
            // Pro workout: shuffled exercises for the saved body part, 10 for the first runs and 15 later
            Iterable<Exercise> allExercises = (Iterable<Exercise>) ExerciseCatalog.exercises;
            ArrayList<Exercise> bodyPartFiltered = new ArrayList<>();
            for (Exercise exercise : allExercises) {
                String savedPart = workoutDataUtils.context.getSharedPreferences("PrefsFile", 0)
                        .getString("body_part_list", "abdominal");
                // contains tests membership in the exercise's bodyParts collection, so an exercise
                // tagged with several parts matches any of them.
                if (exercise.bodyParts.contains(savedPart)) {
                    bodyPartFiltered.add(exercise);
                }
            }
            // The filtered list is shuffled and then sorted with ExerciseComparator(4). Sorting
            // runs only for two or more items; zero or one item has no order to change.
            List<Exercise> shuffled = ListOps.toMutableList(bodyPartFiltered);
            Collections.shuffle(shuffled);
            ArrayList<Exercise> finalList = ListOps.toArrayList(shuffled);
            if (finalList.size() > 1) {
                ListSorting.sortWith(finalList, new ExerciseComparator(4));
            }
            // A times value below 2 in PrefsFile, default 0, gives a limit of 10; any other value
            // gives 15. ListOps.take receives that limit.
            int limit = workoutDataUtils.context.getSharedPreferences("PrefsFile", 0).getInt("times", 0) < 2 ? 10 : 15;
            List<Exercise> resultList = ListOps.take(finalList, limit);
            // When no catalog exercise matches the saved body part, a fixed list of seven
            // exercises is used, identical to the list for type 14.
            if (resultList.isEmpty()) {
                workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.burpees, R.raw.pushups, R.raw.tricepsdip, R.raw.highplank, R.raw.boxpushups, R.raw.punches});
            } else {
                // The taken list becomes the builder's list through a cast, so its runtime type
                // must be ArrayList; any other type throws ClassCastException here.
                workoutDataUtils.exercises = (ArrayList) resultList;
            }

        } else {
            switch (type) {
                case 1:
                    // Type 1 and every value without a case share addDefaultExercises.
                    workoutDataUtils.addDefaultExercises();
                    break;
                case 2:
                    // Types 2, 3, 18 and 19 choose by setNumber instead of difficulty. Days 4, 8,
                    // 12 and 16, and any number outside 1 to 30, have no case and get this type's
                    // default list.
                    switch (setNumber) {
                        // Type 2 lists grow from eight entries on days 1 to 5, to nine from day 6,
                        // ten on day 13 and twelve from day 14, with thirteen on day 21.
                        case 1: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.burpees, R.raw.armcircles, R.raw.boxpushups, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups}); break;
                        case 2: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.burpees, R.raw.boxpushups, R.raw.inclinepushups, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups}); break;
                        case 3: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups}); break;
                        case 5: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups}); break;
                        case 6: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups}); break;
                        case 7: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra}); break;
                        case 9: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra}); break;
                        case 10: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups}); break;
                        case 11: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra}); break;
                        case 13: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.boxpushups, R.raw.armcircles, R.raw.declinepushup, R.raw.pushups, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra, R.raw.highandlowplank}); break;
                        case 14: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 15: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 17: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 18: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 19: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 20: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.cobra, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 21: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups, R.raw.cobra}); break;
                        case 22: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 23: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 24: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 25: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 26: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 27: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 28: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 29: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        case 30: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                        // Days 4, 8, 12 and 16 and any number outside 1 to 30 get the same twelve
                        // entries as day 22.
                        default: workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.declinepushup, R.raw.armcircles, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.diamondpushups, R.raw.spidermanpushups, R.raw.tigerpushups, R.raw.highandlowplank, R.raw.highplank, R.raw.pushups}); break;
                    }
                    break;
                case 3:
                    switch (setNumber) {
                        // Type 3 lists grow from eight entries on day 1 to twelve from day 13,
                        // with thirteen on day 20.
                        case 1: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.tricepsonfloor, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups}); break;
                        case 2: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.burpees, R.raw.tricepsonfloor, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups}); break;
                        case 3: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.diamondpushups, R.raw.tricepsdip, R.raw.inclinepushups, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups}); break;
                        case 5: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.diamondpushups, R.raw.tricepsdip, R.raw.highplank, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor}); break;
                        case 6: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor}); break;
                        case 7: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor}); break;
                        case 9: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup}); break;
                        case 10: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup}); break;
                        case 11: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup}); break;
                        case 13: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks}); break;
                        case 14: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks}); break;
                        case 15: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks}); break;
                        case 17: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks}); break;
                        case 18: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks}); break;
                        case 19: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks}); break;
                        case 20: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 21: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 22: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 23: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 24: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 25: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 26: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 27: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 28: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 29: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.pushups, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        case 30: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.inclinepushups}); break;
                        // Unmatched days get the same twelve entries as day 14.
                        default: workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.boxpushups, R.raw.tricepsdip, R.raw.pushupswithrotation, R.raw.buzzsawplanks, R.raw.singlelehpushup, R.raw.burpees, R.raw.spidermanpushups, R.raw.tricepsonfloor, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.buzzsawplanks}); break;
                    }
                    break;
                case 4:
                    // Types 4 to 9, 11, 12, 13 and 16 choose by difficultyLevel. In each of them
                    // the final else applies only to values outside 0 to 2, which setDifficulty
                    // never produces. All but type 7 give the same fourteen-entry beach list
                    // there.
                    if (difficulty == 0) {
                        workoutDataUtils.addExercises(new int[]{R.raw.abdominalcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.lsittoetouchesbeach, R.raw.russiantwistsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach});
                    } else if (difficulty == 2) {
                        // For type 4, difficulty 2 and the fallback give the same list.
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 5:
                    if (difficulty == 0) {
                        // Many lists in this switch share one pattern: an opening exercise, a
                        // block repeated twice and a closing exercise. Here difficulty 0 repeats a
                        // five-exercise block, 1 a six-exercise block and 2 a nine-exercise block,
                        // giving 12, 14 and 20 entries.
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.abdominalcrunch, R.raw.mountainclimbers, R.raw.legraises, R.raw.russiantwistsbeach, R.raw.highplank, R.raw.abdominalcrunch, R.raw.mountainclimbers, R.raw.legraises, R.raw.russiantwistsbeach, R.raw.highplank, R.raw.cobra});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.bicyclecrunches, R.raw.mountainclimbers, R.raw.reversecrunches, R.raw.vcrunch, R.raw.bridge, R.raw.pushupswithrotation, R.raw.bicyclecrunches, R.raw.mountainclimbers, R.raw.reversecrunches, R.raw.vcrunch, R.raw.bridge, R.raw.pushupswithrotation, R.raw.cobra});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.scissors, R.raw.rawboatsbeach, R.raw.reversecrunches, R.raw.bicyclecrunches, R.raw.vcrunch, R.raw.vsitups, R.raw.pushupswithrotation, R.raw.abdominalcrunch, R.raw.highplank, R.raw.scissors, R.raw.rawboatsbeach, R.raw.reversecrunches, R.raw.bicyclecrunches, R.raw.vcrunch, R.raw.vsitups, R.raw.pushupswithrotation, R.raw.abdominalcrunch, R.raw.highplank, R.raw.cobra});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 6:
                    if (difficulty == 0) {
                        // Type 6 uses the same pattern with blocks of four, five and six, giving
                        // 10, 12 and 14 entries.
                        workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.inclinepushups, R.raw.pushups, R.raw.boxpushups, R.raw.raisedlegspushups, R.raw.inclinepushups, R.raw.pushups, R.raw.boxpushups, R.raw.raisedlegspushups, R.raw.cobra});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.pushupswithrotation, R.raw.inclinepushups, R.raw.declinepushup, R.raw.spidermanpushups, R.raw.boxpushups, R.raw.pushupswithrotation, R.raw.inclinepushups, R.raw.declinepushup, R.raw.spidermanpushups, R.raw.boxpushups, R.raw.cobra});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.burpees, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.pushups, R.raw.tigerpushups, R.raw.inclinepushups, R.raw.diamondpushups, R.raw.declinepushup, R.raw.pushupswithrotation, R.raw.pushups, R.raw.tigerpushups, R.raw.inclinepushups, R.raw.diamondpushups, R.raw.cobra});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 7:
                    if (difficulty == 0) {
                        // Left and right variants are separate entries, so each side gets its own
                        // timed slot. Difficulty 0 gives 16 entries.
                        workoutDataUtils.addExercises(new int[]{R.raw.scissors, R.raw.squats, R.raw.pliesquats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.squats, R.raw.pliesquats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.wallsit});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.scissors, R.raw.squats, R.raw.pliesquats, R.raw.squats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.scissors, R.raw.squats, R.raw.pliesquats, R.raw.squats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.wallsit});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.scissors, R.raw.pliesquats, R.raw.squats, R.raw.pliesquats, R.raw.squats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.pliesquats, R.raw.squats, R.raw.pliesquats, R.raw.squats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.wallsit});
                    } else {
                        // Type 7's fallback repeats its difficulty 1 list rather than the beach
                        // list used by the other types.
                        workoutDataUtils.addExercises(new int[]{R.raw.scissors, R.raw.squats, R.raw.pliesquats, R.raw.squats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.scissors, R.raw.squats, R.raw.pliesquats, R.raw.squats, R.raw.sidelegraisesleft, R.raw.sidelegraisesright, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.calfraises, R.raw.wallsit});
                    }
                    break;
                case 8:
                    if (difficulty == 0) {
                        // A six-exercise block repeated twice, closed by wallsit, gives 13 entries
                        // at difficulty 0.
                        workoutDataUtils.addExercises(new int[]{R.raw.squats, R.raw.pliesquats, R.raw.mountainclimbers, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.plankwithleglifts, R.raw.squats, R.raw.pliesquats, R.raw.mountainclimbers, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.plankwithleglifts, R.raw.wallsit});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.squats, R.raw.leftlegbridge, R.raw.rightlegbridge, R.raw.pliesquats, R.raw.squats, R.raw.bridge, R.raw.plankwithleglifts, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.squats, R.raw.leftlegbridge, R.raw.rightlegbridge, R.raw.pliesquats, R.raw.squats, R.raw.bridge, R.raw.plankwithleglifts, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.wallsit});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.squats, R.raw.bridge, R.raw.mountainclimbers, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.plankwithleglifts, R.raw.pliesquats, R.raw.squats, R.raw.mountainclimbers, R.raw.leftlegbridge, R.raw.rightlegbridge, R.raw.squats, R.raw.bridge, R.raw.mountainclimbers, R.raw.firehydrantleft, R.raw.firehydrantright, R.raw.plankwithleglifts, R.raw.pliesquats, R.raw.squats, R.raw.mountainclimbers, R.raw.leftlegbridge, R.raw.rightlegbridge, R.raw.wallsit});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 9:
                    if (difficulty == 0) {
                        // A six-exercise block repeated twice between armcircles and the end gives
                        // 13 entries at difficulty 0.
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.burpees, R.raw.pushups, R.raw.tricepsdip, R.raw.highplank, R.raw.boxpushups, R.raw.buzzsawplanks, R.raw.burpees, R.raw.pushups, R.raw.tricepsdip, R.raw.highplank, R.raw.boxpushups, R.raw.buzzsawplanks});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.burpees, R.raw.diamondpushups, R.raw.tricepsonfloor, R.raw.highandlowplank, R.raw.diamondpushups, R.raw.buzzsawplanks, R.raw.declinepushup, R.raw.burpees, R.raw.diamondpushups, R.raw.tricepsonfloor, R.raw.highandlowplank, R.raw.diamondpushups, R.raw.buzzsawplanks, R.raw.declinepushup});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.declinepushup, R.raw.inclinepushups, R.raw.highandlowplank, R.raw.tricepsonfloor, R.raw.diamondpushups, R.raw.buzzsawplanks, R.raw.tigerpushups, R.raw.burpees, R.raw.declinepushup, R.raw.inclinepushups, R.raw.highandlowplank, R.raw.tricepsonfloor, R.raw.diamondpushups, R.raw.buzzsawplanks, R.raw.tigerpushups, R.raw.burpees});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 10:
                    // Types 10 and 17 share addAlternateExercises.
                    workoutDataUtils.addAlternateExercises();
                    break;
                case 11:
                    if (difficulty == 0) {
                        // Type 11 gives the same nine exercises for difficulty 0, 1 and 2. Only
                        // the durations that startExerciseTimer picks by difficultyLevel differ.
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.bicepcurlsdumbbell, R.raw.shoulderpress, R.raw.lyingtricepsextension, R.raw.reversegriprow, R.raw.lyingflyes, R.raw.shouldermatrix, R.raw.pullovers, R.raw.spidermanpushups});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.bicepcurlsdumbbell, R.raw.shoulderpress, R.raw.lyingtricepsextension, R.raw.reversegriprow, R.raw.lyingflyes, R.raw.shouldermatrix, R.raw.pullovers, R.raw.spidermanpushups});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.bicepcurlsdumbbell, R.raw.shoulderpress, R.raw.lyingtricepsextension, R.raw.reversegriprow, R.raw.lyingflyes, R.raw.shouldermatrix, R.raw.pullovers, R.raw.spidermanpushups});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 12:
                    if (difficulty == 0) {
                        // A ten-exercise block repeated twice and closed by cobra gives 21 entries
                        // at difficulty 0.
                        workoutDataUtils.addExercises(new int[]{R.raw.buttkick, R.raw.jumpingjacks, R.raw.bicyclecrunches, R.raw.burpees, R.raw.abdominalcrunch, R.raw.highkneesrunning, R.raw.mountainclimbers, R.raw.legraises, R.raw.punches, R.raw.flutterkicks, R.raw.buttkick, R.raw.jumpingjacks, R.raw.bicyclecrunches, R.raw.burpees, R.raw.abdominalcrunch, R.raw.highkneesrunning, R.raw.mountainclimbers, R.raw.legraises, R.raw.punches, R.raw.flutterkicks, R.raw.cobra});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.punches, R.raw.buttkick, R.raw.jumpingjacks, R.raw.reversecrunches, R.raw.burpees, R.raw.bicyclecrunches, R.raw.highkneesrunning, R.raw.mountainclimbers, R.raw.legraises, R.raw.punches, R.raw.flutterkicks, R.raw.buttkick, R.raw.jumpingjacks, R.raw.bicyclecrunches, R.raw.burpees, R.raw.reversecrunches, R.raw.highkneesrunning, R.raw.mountainclimbers, R.raw.legraises, R.raw.punches, R.raw.flutterkicks, R.raw.cobra});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.punches, R.raw.buttkick, R.raw.jumpingjacks, R.raw.bicyclecrunches, R.raw.vcrunch, R.raw.burpees, R.raw.abdominalcrunch, R.raw.highkneesrunning, R.raw.mountainclimbers, R.raw.legraises, R.raw.punches, R.raw.flutterkicks, R.raw.buttkick, R.raw.jumpingjacks, R.raw.bicyclecrunches, R.raw.vcrunch, R.raw.burpees, R.raw.abdominalcrunch, R.raw.highkneesrunning, R.raw.mountainclimbers, R.raw.legraises, R.raw.punches, R.raw.flutterkicks, R.raw.cobra});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 13:
                    if (difficulty == 0) {
                        // Difficulty 2 repeats the fourteen-exercise list of difficulty 1 twice
                        // and adds punches, giving 29 entries.
                        workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.legsdownhold, R.raw.scissors, R.raw.legraises, R.raw.russiantwists, R.raw.starcrunches, R.raw.bicyclecrunches, R.raw.sideplankreachthroughs, R.raw.flutterkicks, R.raw.legflutters, R.raw.reachups, R.raw.plankkneestoelbow});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.legsdownhold, R.raw.mountainclimbers, R.raw.scissors, R.raw.legraises, R.raw.russiantwists, R.raw.starcrunches, R.raw.bicyclecrunches, R.raw.sideplankreachthroughs, R.raw.flutterkicks, R.raw.legflutters, R.raw.seatedinandouts, R.raw.reachups, R.raw.plankkneestoelbow});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.legsdownhold, R.raw.mountainclimbers, R.raw.scissors, R.raw.legraises, R.raw.russiantwists, R.raw.starcrunches, R.raw.bicyclecrunches, R.raw.sideplankreachthroughs, R.raw.flutterkicks, R.raw.legflutters, R.raw.seatedinandouts, R.raw.reachups, R.raw.plankkneestoelbow, R.raw.jumpingjacks, R.raw.legsdownhold, R.raw.mountainclimbers, R.raw.scissors, R.raw.legraises, R.raw.russiantwists, R.raw.starcrunches, R.raw.bicyclecrunches, R.raw.sideplankreachthroughs, R.raw.flutterkicks, R.raw.legflutters, R.raw.seatedinandouts, R.raw.reachups, R.raw.plankkneestoelbow, R.raw.punches});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 14:
                    // Types 14 and 15 ignore both difficultyLevel and setNumber.
                    workoutDataUtils.addExercises(new int[]{R.raw.armcircles, R.raw.burpees, R.raw.pushups, R.raw.tricepsdip, R.raw.highplank, R.raw.boxpushups, R.raw.punches});
                    break;
                case 15:
                    // A five-exercise block repeated twice gives 10 entries.
                    workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.abdominalcrunch, R.raw.crabkicks, R.raw.reversecrunches, R.raw.mountainclimbers, R.raw.highkneesrunning, R.raw.abdominalcrunch, R.raw.crabkicks, R.raw.reversecrunches, R.raw.mountainclimbers});
                    break;
                case 16:
                    if (difficulty == 0) {
                        // Difficulty 1 and 2 give the same nine exercises; difficulty 0 leaves out
                        // bridge and cobra.
                        workoutDataUtils.addExercises(new int[]{R.raw.hiphingehold, R.raw.catcow, R.raw.birddog, R.raw.sideplank, R.raw.posteriorplank, R.raw.aquaman, R.raw.pronearmcircles});
                    } else if (difficulty == 1) {
                        workoutDataUtils.addExercises(new int[]{R.raw.bridge, R.raw.cobra, R.raw.hiphingehold, R.raw.catcow, R.raw.birddog, R.raw.sideplank, R.raw.posteriorplank, R.raw.aquaman, R.raw.pronearmcircles});
                    } else if (difficulty == 2) {
                        workoutDataUtils.addExercises(new int[]{R.raw.bridge, R.raw.cobra, R.raw.hiphingehold, R.raw.catcow, R.raw.birddog, R.raw.sideplank, R.raw.posteriorplank, R.raw.aquaman, R.raw.pronearmcircles});
                    } else {
                        workoutDataUtils.addExercises(new int[]{R.raw.vcrunchbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach, R.raw.scissorsonthebeach, R.raw.abdominalcrunchbeach, R.raw.lsittoetouchesbeach, R.raw.legraisesbeach, R.raw.rawboatsbeach, R.raw.reversecrunchesbeach, R.raw.spidermanpushupsbeach, R.raw.bicyclecrunchesbeach});
                    }
                    break;
                case 17:
                    workoutDataUtils.addAlternateExercises();
                    break;
                case 18:
                    // Every type 18 list begins with the same ten exercises. Counts run from 10 on
                    // day 1 to 15 by day 9, 16 on days 17 and 18, and 21 from day 19 on.
                    switch (setNumber) {
                        case 1: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers}); break;
                        case 2: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.cobra}); break;
                        case 3: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers}); break;
                        case 5: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.cobra}); break;
                        case 6: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.inclinepushups, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra}); break;
                        case 7: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.pushupswithrotation, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra}); break;
                        case 9: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.pushupswithrotation, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra}); break;
                        case 10: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.pushupswithrotation, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra}); break;
                        case 11: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra}); break;
                        case 13: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.legtuckins, R.raw.cobra}); break;
                        case 14: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.cobra}); break;
                        case 15: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.cobra}); break;
                        case 17: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.cobra}); break;
                        case 18: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.cobra}); break;
                        case 19: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 20: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 21: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 22: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 23: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 24: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 25: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 26: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 27: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 28: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 29: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        case 30: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.sideplankreachthroughs, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.cobra}); break;
                        // Unmatched days get fifteen entries, the same as day 14.
                        default: workoutDataUtils.addExercises(new int[]{R.raw.jumpingjacks, R.raw.squats, R.raw.burpees, R.raw.calfraises, R.raw.superman, R.raw.pushups, R.raw.armcircles, R.raw.russiantwists, R.raw.bridge, R.raw.mountainclimbers, R.raw.declinepushup, R.raw.crabkicks, R.raw.spidermanpushups, R.raw.reachups, R.raw.cobra}); break;
                    }
                    break;
                case 19:
                    switch (setNumber) {
                        // Every type 19 list starts with highkneesrunning and jumpingjacks and
                        // ends with cobra. Sizes range from 10 on day 1 to 23 on day 22.
                        case 1: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.cobra}); break;
                        case 2: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.reversecrunches, R.raw.bicyclecrunches, R.raw.highplank, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.cobra}); break;
                        case 3: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.cobra}); break;
                        case 5: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.crunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.cobra}); break;
                        case 6: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.crunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.cobra}); break;
                        case 7: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.reversecrunches, R.raw.bicyclecrunches, R.raw.highplank, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.cobra}); break;
                        case 9: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.cobra}); break;
                        case 10: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.cobra}); break;
                        case 11: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        case 13: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        case 14: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        case 15: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.cobra}); break;
                        case 17: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.cobra}); break;
                        case 18: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.cobra}); break;
                        case 19: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.cobra}); break;
                        case 20: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.cobra}); break;
                        case 21: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.cobra}); break;
                        case 22: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        case 23: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        case 24: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.vcrunch, R.raw.legtuckins, R.raw.cobra}); break;
                        case 25: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        case 26: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.vcrunch, R.raw.legtuckins, R.raw.cobra}); break;
                        case 27: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        case 28: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.vcrunch, R.raw.legtuckins, R.raw.scissors, R.raw.cobra}); break;
                        case 29: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.vcrunch, R.raw.legtuckins, R.raw.cobra}); break;
                        case 30: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                        // Unmatched days get thirteen entries, identical to days 11, 13 and 14.
                        default: workoutDataUtils.addExercises(new int[]{R.raw.highkneesrunning, R.raw.jumpingjacks, R.raw.abdominalcrunch, R.raw.bicyclecrunches, R.raw.highplank, R.raw.situps, R.raw.mountainclimbers, R.raw.reachups, R.raw.flutterkicks, R.raw.russiantwists, R.raw.sideplankreachthroughs, R.raw.reversecrunches, R.raw.cobra}); break;
                    }
                    break;
                default:
                    // Any workoutType without a case, including the default int value 0, gets the
                    // default list.
                    workoutDataUtils.addDefaultExercises();
                    break;
            }
        }

        // The builder's list replaces the emptied one, and observers receive the new list object.
        exerciseList.setValue(workoutDataUtils.exercises);
        // currentSet takes the set number, and the timer and info methods then use it as the
        // starting index, clamped to the list bounds.
        currentSet = setNumber;
    }

    /**
     * Call this before loadWorkouts, updateWorkoutSummary and startExerciseTimer, which read
     * difficultyLevel when they run.
     */
    public final void setDifficulty(String type) {
        // Matches the localized difficulty labels. Any other value, including null, counts as 2,
        // which is used as an index into durations.
        this.difficultyLevel = Objects.equals(type, this.application.getString(R.string.difficulty_easy)) ? 0 :
                Objects.equals(type, this.application.getString(R.string.difficulty_intermediate)) ? 1 : 2;
    }

    /**
     * Starts the countdown for the current position. It returns without effect while isLoading
     * holds true or while the list is null or empty. While isAudioEnabled holds true the length
     * comes from the rest setting; otherwise it is the exercise's duration for difficultyLevel, or
     * 20000 ms when that duration is missing.
     */
    public final void startExerciseTimer() {
        if (Objects.equals(this.isLoading.getValue(), true)) {
            return;
        }
        List<Exercise> exercises = (List) this.exerciseList.getValue();
        if (exercises == null || exercises.isEmpty()) {
            return;
        }

        // currentSet is clamped to 0 to size - 1 before the lookup, so a set number past the end,
        // such as 25 on a 12-entry list, selects the last exercise at index 11.
        Exercise exercise = (Exercise) CollectionUtils.getOrNull(RangeUtils.coerceIn(this.currentSet, 0, exercises.size() - 1), exercises);
        Integer exerciseTime = null;
        if (exercise != null && exercise.durations != null) {
            // Durations are seconds indexed by difficulty: durations [30, 45, 60] with
            // difficultyLevel 1 give 45, so 45000 ms.
            Integer value = (Integer) CollectionUtils.getOrNull(this.difficultyLevel, exercise.durations);
            if (value != null) {
                int time = value;
                exerciseTime = Integer.valueOf(time * 1000);
            }
        }

        long timerTime;
        if (Objects.equals(this.isAudioEnabled.getValue(), true)) {
            // The rest seconds from AppUtils.getRestTimeSeconds are multiplied by 1000 in int
            // arithmetic before widening to long, so 15 becomes 15000 ms.
            timerTime = AppUtils.getRestTimeSeconds(this.application) * 1000;
        } else {
            timerTime = exerciseTime != null ? (long) (Integer) exerciseTime : 20000L;
        }

        // startTimer throws NullPointerException when isAudioEnabled holds null. The catch prints
        // the exception, and no countdown starts.
        try {
            startTimer(timerTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Publishes the current exercise's image id, its name id and a progress line, each looked up
     * at the clamped currentSet. An empty list returns at once. A null list still runs: the ids
     * become null, and the progress line uses the aquaman name with null as the total.
     */
    public final void updateExerciseInfo() {
        List<Exercise> exercises = (List) this.exerciseList.getValue();
        if (exercises != null && exercises.size() == 0) {
            return;
        }
        exercises = (List) this.exerciseList.getValue();
        Exercise current = exercises != null ? (Exercise) CollectionUtils.getOrNull(RangeUtils.coerceIn(this.currentSet, 0, exercises.size() - 1), exercises) : null;
        Integer imageResId = current != null ? current.imageResId : null;
        // The exercise's imageResId is written to audioResId.
        this.audioResId.setValue(imageResId);
        exercises = (List) this.exerciseList.getValue();
        current = exercises != null ? (Exercise) CollectionUtils.getOrNull(RangeUtils.coerceIn(this.currentSet, 0, exercises.size() - 1), exercises) : null;
        Integer exerciseNameRes = current != null ? Integer.valueOf(current.exerciseNameId) : null;
        this.exerciseName.setValue(exerciseNameRes);
        exercises = (List) this.exerciseList.getValue();
        int exerciseNameId;
        Exercise exercise;
        if (exercises != null && (exercise = (Exercise) CollectionUtils.getOrNull(RangeUtils.coerceIn(this.currentSet, 0, exercises.size() - 1), exercises)) != null) {
            exerciseNameId = exercise.exerciseNameId;
        } else {
            // Falls back to R.string.aquaman_name so getString receives a valid id when no
            // exercise is found.
            exerciseNameId = R.string.aquaman_name;
        }

        String exerciseName = this.application.getString(exerciseNameId);
        // Positions are shown one-based: currentSet 2 on a 12-entry list gives the name followed
        // by 3/12.
        int set = this.currentSet + 1;
        exercises = (List) this.exerciseList.getValue();
        Integer total = exercises != null ? Integer.valueOf(exercises.size()) : null;
        String progress = exerciseName + " " + set + "/" + total;
        this.progressText.setValue(progress);
    }

    /**
     * Advances to the next exercise or ends the session. Once isFinished is true it returns at
     * once. When currentSet + 1 reaches the list size, or the list is null, it records elapsed
     * time, marks the session finished, and runs finishWorkout and then saveWorkout. Otherwise it
     * resets the timer text, moves currentSet forward and refreshes the displayed exercise.
     */
    public final void nextExercise() {
        if (Objects.equals(this.isFinished.getValue(), true)) {
            return;
        }
        int next = this.currentSet + 1;
        List<Exercise> exercises = (List) this.exerciseList.getValue();
        if (next >= (exercises != null ? exercises.size() : 0)) {
            // Must be set before saveWorkout, which derives seconds and calories from it. It is
            // wall time since the first start, so pauses are included.
            this.elapsedMillis = System.currentTimeMillis() - this.startTimeMillis;
            this.isFinished.setValue(true);
            // finishWorkout runs first, so the timer and music stop before the database write and
            // the toasts.
            this.finishWorkout();
            this.saveWorkout();
        } else {
            // The same 00:20 text as the constructor. setTimerText also cancels the countdown of
            // the exercise just completed.
            String timerValue = String.format("%02d:%02d", Arrays.copyOf(new Object[]{TimeUnit.MILLISECONDS.toMinutes(20000L), TimeUnit.MILLISECONDS.toSeconds(20000L) % (long) 60}, 2));
            this.setTimerText(timerValue);
            ++this.currentSet;
            // Setting the flag to true makes the next startExerciseTimer use the rest length.
            this.isAudioEnabled.setValue(true);
            this.updateExerciseInfo();
        }
    }

    /**
     * Dispatches a button action by its string resource id. Done and next both advance, and done
     * also clears isLoading. Pause marks the session paused and halts sound and narration. Every
     * other id is treated as resume.
     */
    public final void handleAction(int actionId) {
        if (actionId == R.string.done) {
            nextExercise();
            // Clearing isLoading after advancing lets the next startExerciseTimer call go ahead.
            isLoading.setValue(false);
        } else if (actionId == R.string.next) {
            nextExercise();
        } else if (actionId == R.string.pause) {

            // Marks the session paused, then calls i() on the helper and stops narration when each
            // exists.
            this.isPaused.setValue(true);
            l4_2 player = this.soundPlayer;
            if (player != null) {
                player.i();
            }

            Narrator speech = this.textToSpeech;
            if (speech != null) {
                TextToSpeech tts = (TextToSpeech) speech.tts;
                tts.stop();
            }
        } else {
            // The resume path starts a new countdown of intervalMillis, refreshing the exercise
            // info and clearing isPaused through startTimer. It then restarts the player when one
            // exists and AppUtils.isSoundEnabled is true for the helper's context.
            long timerTime = this.intervalMillis;
            this.startTimer(timerTime);
            l4_2 player = this.soundPlayer;
            if (player != null) {
                MediaPlayer mp = (MediaPlayer) player.B;
                if (mp != null) {
                    Context context = (Context) player.A;
                    if (AppUtils.isSoundEnabled(context)) {
                        mp = (MediaPlayer) player.B;
                        mp.start();
                    }
                }
            }
        }

    }

    /**
     * Cancels the running countdown before showing the text. onPause and nextExercise both rely on
     * this cancel as well as on the text change.
     */
    public final void setTimerText(String timerText) {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.timerText.setValue(timerText);
    }

    /**
     * Stores day under the preference key for muscleGroup when it matches one of five challenge
     * titles: abs, chest, arm, full body or lose belly fat. Any other group, including the empty
     * starting value, writes nothing. The keys are the ones loadWorkoutInfo reads back into
     * totalSets.
     */
    public final void saveWorkoutDay(int day) {
        String group = this.muscleGroup;
        SharedPreferences.Editor editor;
        SharedPreferences prefs;
        // The comparisons use localized strings, so muscleGroup must hold a title from getString,
        // as loadWorkoutInfo provides.
        if (Objects.equals(group, this.application.getString(R.string.muscle_group_abs_challenge))) {
            prefs = this.application.getSharedPreferences("PrefsFile", 0);
            editor = prefs.edit();
            editor.putInt("workout_day", day);
            editor.apply();
        } else if (Objects.equals(group, this.application.getString(R.string.muscle_group_chest_challenge))) {
            prefs = this.application.getSharedPreferences("PrefsFile", 0);
            editor = prefs.edit();
            editor.putInt("workout_chest_day", day);
            editor.apply();
        } else if (Objects.equals(group, this.application.getString(R.string.muscle_group_arm_challenge))) {
            prefs = this.application.getSharedPreferences("PrefsFile", 0);
            editor = prefs.edit();
            editor.putInt("workout_arm_day", day);
            editor.apply();
        } else if (Objects.equals(group, this.application.getString(R.string.muscle_group_full_body_challenge))) {
            prefs = this.application.getSharedPreferences("PrefsFile", 0);
            editor = prefs.edit();
            editor.putInt("workout_full_body_day", day);
            editor.apply();
        } else if (Objects.equals(group, this.application.getString(R.string.muscle_group_lose_belly_fat))) {
            prefs = this.application.getSharedPreferences("PrefsFile", 0);
            editor = prefs.edit();
            editor.putInt("workout_lose_belly_fat_day", day);
            editor.apply();
        }

    }

    /**
     * Finds the catalog workout whose id equals workoutType and publishes its header: image, days
     * left and title. At least one entry must match, because matching.get(0) throws
     * IndexOutOfBoundsException on an empty list; when several match, the first is used. For the
     * five challenges, totalSets is read from the key that saveWorkoutDay writes.
     */
    public final void loadWorkoutInfo() {
        // This title stays in place when the workout's muscle group is none of the five
        // challenges.
        String title = application.getString(R.string.muscle_group_abs_challenge);
        List<Object> matching = new ArrayList<>();
        for (Object item : (Iterable) WorkoutCatalog.workouts) {
            if (((Workout) item).id == this.workoutType) {
                matching.add(item);
            }
        }
        int drawableId;

        SharedPreferences prefs;
        // The case labels are resource ids, so each branch matches the muscleGroupId stored in the
        // catalog entry.
        switch (((Workout) matching.get(0)).muscleGroupId) {
            case R.string.muscle_group_abs_challenge:
                prefs = this.application.getSharedPreferences("PrefsFile", 0);
                totalSets = prefs.getInt("workout_day", 0);
                title = this.application.getString(R.string.muscle_group_abs_challenge);
                drawableId = R.drawable.summer_wout;
                break;
            case R.string.muscle_group_chest_challenge:
                prefs = this.application.getSharedPreferences("PrefsFile", 0);
                totalSets = prefs.getInt("workout_chest_day", 0);
                title = this.application.getString(R.string.muscle_group_chest_challenge);
                drawableId = R.drawable.summer_workout_hard;
                break;
            case R.string.muscle_group_arm_challenge:
                prefs = this.application.getSharedPreferences("PrefsFile", 0);
                totalSets = prefs.getInt("workout_arm_day", 0);
                title = this.application.getString(R.string.muscle_group_arm_challenge);
                drawableId = R.drawable.summer_workout_intermediate;
                break;
            case R.string.muscle_group_full_body_challenge:
                prefs = this.application.getSharedPreferences("PrefsFile", 0);
                totalSets = prefs.getInt("workout_full_body_day", 0);
                title = this.application.getString(R.string.muscle_group_full_body_challenge);
                drawableId = R.drawable.full_body_challenge;
                break;
            case R.string.muscle_group_lose_belly_fat:
                prefs = this.application.getSharedPreferences("PrefsFile", 0);
                totalSets = prefs.getInt("workout_lose_belly_fat_day", 0);
                title = this.application.getString(R.string.muscle_group_lose_belly_fat);
                drawableId = R.drawable.sit_ups_pro;
                break;
            default:
                // Other muscle groups change only the image. totalSets keeps its previous value,
                // which is 0 if no challenge was read before.
                drawableId = R.drawable.hiit_image;
                break;
        }

        // days left of the 30-day challenge
        int daysLeft = 30 - totalSets;

        // With 12 saved days the header shows 30 - 12 = 18; a saved value above 30 gives a
        // negative count.
        ExerciseState info = title != null ? new ExerciseState(drawableId, daysLeft, title) : null;
        this.exerciseState.setValue(info);
        if (title != null) {
            // Setting muscleGroup here lets saveWorkout and saveWorkoutDay file the session under
            // this title.
            this.muscleGroup = title;
        }

    }

    /**
     * Starts an ExerciseTimer of timeInMillis after refreshing the exercise info. On the first
     * start, when isAudioEnabled holds true and currentSet is 0, it also stamps startTimeMillis
     * and sets isRunning, which onResume and nextExercise rely on. A null isAudioEnabled value
     * throws before any state changes.
     */
    public final void startTimer(long timeInMillis) {

        Object resting = this.isAudioEnabled.getValue();
        Objects.requireNonNull(resting);
        if ((Boolean) resting && this.currentSet == 0) {
            this.startTimeMillis = System.currentTimeMillis();
            this.isRunning = true;
        }
        updateExerciseInfo();
        isPaused.setValue(false);
        // ExerciseTimer receives the length and this view model, and the started timer replaces
        // the stored reference.
        this.countDownTimer = (new ExerciseTimer(timeInMillis, this)).start();
    }
}
