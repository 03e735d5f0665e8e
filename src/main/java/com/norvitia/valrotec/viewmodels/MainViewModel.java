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

import androidx.lifecycle.b_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.z_2;

import com.norvitia.valrotec.R;
import com.google.android.gms.internal.measurement.l4_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import common.Helpers;

import data.Exercise;
import data.ExerciseCreator;
import data.WorkoutDatabaseHelper;
import data.WorkoutResult;

import speech.Narrator;

import state.ExerciseState;
import state.WorkoutSummary;

import util.Dates;

public final class MainViewModel extends b_2 implements f_2 {
    public int workoutType;
    public int currentSet;
    public boolean isRunning;
    public int totalSets;
    public int repeatCount;
    public long startTimeMillis;
    public long elapsedMillis;
    public String muscleGroup;

    public final z_2 exerciseState;
    public final z_2 exerciseStateLiveData;
    public final z_2 workoutResult;
    public final z_2 workoutResultLiveData;
    public final z_2 exerciseList;
    public final z_2 exerciseListLiveData;
    public final z_2 summary;
    public final z_2 summaryLiveData;
    public final z_2 timerText;
    public final z_2 timerTextLiveData;
    public final z_2 isFinished;
    public final z_2 isFinishedLiveData;
    public final z_2 progressText;
    public final z_2 progressTextLiveData;
    public final z_2 exerciseName;
    public final z_2 exerciseNameLiveData;
    public final z_2 audioResId;
    public final z_2 audioResIdLiveData;
    public final z_2 isAudioEnabled;
    public final z_2 isAudioEnabledLiveData;
    public l4_2 soundPlayer;
    public final z_2 isPaused;
    public final z_2 isPausedLiveData;
    public final z_2 isLoading;
    public final z_2 isLoadingLiveData;
    public final z_2 isAudioStarted;
    public final z_2 isAudioStartedLiveData;
    public Narrator textToSpeech;
    public Exercise currentExercise;
    public int difficultyLevel;
    public int exerciseIndex;
    public CountDownTimer countDownTimer;
    public long intervalMillis;
    public final Application application;

    public MainViewModel(Application application, int workoutType) {
        this.repeatCount = 1;
        this.muscleGroup = "";
        ExerciseState initialState = new ExerciseState(0, 0, "");
        // Both fields point to the same holder, so a write through either one is seen through the
        // other.
        z_2 stateData = new z_2(initialState);
        this.exerciseState = stateData;
        this.exerciseStateLiveData = stateData;
        WorkoutResult emptyResult = new WorkoutResult("", 0L, 0L, 0);
        z_2 resultData = new z_2(emptyResult);
        this.workoutResult = resultData;
        this.workoutResultLiveData = resultData;
        z_2 listData = new z_2(new ArrayList());
        this.exerciseList = listData;
        this.exerciseListLiveData = listData;
        WorkoutSummary emptySummary = new WorkoutSummary("", "", "", "");
        z_2 summaryData = new z_2(emptySummary);
        this.summary = summaryData;
        this.summaryLiveData = summaryData;
        // 20,000 ms is 0 min and 20 s, so the timer text starts as "00:20".
        String s = String.format("%02d:%02d", Arrays.copyOf(new Object[]{
                        Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(20000L)),
                        Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(20000L) % 60)}, 2));
        z_2 timerData = new z_2(s);
        this.timerText = timerData;
        this.timerTextLiveData = timerData;
        // Boolean is immutable, so one false instance seeds several holders.
        Boolean b = false;
        z_2 finishedData = new z_2(b);
        this.isFinished = finishedData;
        this.isFinishedLiveData = finishedData;
        ExerciseCreator exerciseCreator = Exercise.CREATOR;
        new z_2(exerciseCreator);
        z_2 progressData = new z_2(" ");
        this.progressText = progressData;
        this.progressTextLiveData = progressData;
        z_2 nameData = new z_2(R.string.aquaman_name);
        this.exerciseName = nameData;
        this.exerciseNameLiveData = nameData;
        z_2 audioData = new z_2(R.raw.aquaman);
        this.audioResId = audioData;
        this.audioResIdLiveData = audioData;
        z_2 audioEnabledData = new z_2(true);
        this.isAudioEnabled = audioEnabledData;
        this.isAudioEnabledLiveData = audioEnabledData;
        this.intervalMillis = 10000L;
        z_2 pausedData = new z_2(b);
        this.isPaused = pausedData;
        this.isPausedLiveData = pausedData;
        z_2 loadingData = new z_2(b);
        this.isLoading = loadingData;
        this.isLoadingLiveData = loadingData;
        z_2 audioStartedData = new z_2(b);
        this.isAudioStarted = audioStartedData;
        this.isAudioStartedLiveData = audioStartedData;
        this.application = application;
        this.workoutType = workoutType;
    }


    /**
     * Marks the workout paused, republishes the current timer text and stops any narration in
     * progress.
     */
    @Override
    public final void f(t_2 owner) {
        this.isPaused.g(true);
        setTimerText(String.valueOf(this.timerText.d()));

        if (this.soundPlayer != null) {
            this.soundPlayer.i();
        }
        // Stop narration
        if (this.textToSpeech != null) {
            ((TextToSpeech) this.textToSpeech.tts).stop();
        }
    }

    @Override
    public final void b(t_2 owner) {
        // Only a workout that is still running is resumed; after finishWorkout nothing restarts
        // here.
        if (this.isRunning) {
            z_2 pausedData = this.isPaused;
            Boolean b = false;
            pausedData.g(b);
            if (this.countDownTimer != null) {
                CountDownTimer countDownTimer = this.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }
            if (this.soundPlayer != null) {
                l4_2 soundPlayer = this.soundPlayer;
                if (((MediaPlayer) soundPlayer.B) != null) {
                    // The music setting is read again on resume, so turning music off while paused
                    // keeps it silent.
                    if (Helpers.isMusicEnabled((Context) soundPlayer.A)) {
                        ((MediaPlayer) soundPlayer.B).start();
                    }
                }
            }
        }
    }

    @Override
    public final void c(t_2 owner) {
    }

    @Override
    public final void g(t_2 owner) {
    }

    @Override
    public final void j(t_2 owner) {
    }

    @Override
    public final void d(t_2 owner) {
    }

    /**
     * Sets up narration and background music from the user's settings, and flags audio as started
     * in every case, even when both are off.
     */
    public final void startAudio() {
        // Text-to-speech narration, if enabled in the settings
        SharedPreferences sharedPrefs1 = this.application.getSharedPreferences("PrefsFile", 0);
        // The preference defaults to false, so narration stays off until it is switched on.
        if (sharedPrefs1.getBoolean("workout_text_to_speech", false)) {
            this.textToSpeech = new Narrator(this.application);
        }

        if (Helpers.isMusicEnabled(this.application)) {
            l4_2 soundHelper = new l4_2(this.application, 19);
            this.soundPlayer = soundHelper;

            // Play audio if it's not already playing
            if (this.soundPlayer != null) {
                MediaPlayer mediaPlayer = (MediaPlayer) soundHelper.B;
                // && binds tighter than ||, so a new player is built when none exists, or when the
                // current one is idle and music is enabled; a playing one is left alone.
                if (mediaPlayer == null || !((MediaPlayer) soundHelper.B).isPlaying() && Helpers.isMusicEnabled((Context) soundHelper.A)) {
                    soundHelper.B = new MediaPlayer();
                    StringBuilder sb = new StringBuilder("android.resource://");
                    sb.append(((Context) soundHelper.A).getPackageName());
                    sb.append('/');

                    // resource id of the looping background track
                    int sound = 2131755048;

                    sb.append(sound);

                    String uriPath = sb.toString();

                    // MediaPlayer needs this order: data source, then prepare, then start;
                    // starting an unprepared player throws IllegalStateException. Any failure is
                    // only printed, and isAudioStarted is still set afterwards.
                    try {
                        ((MediaPlayer) soundHelper.B).setDataSource((Context) soundHelper.A, Uri.parse(uriPath));
                        ((MediaPlayer) soundHelper.B).setVolume(0.08f, 0.08f); // Set volume
                        ((MediaPlayer) soundHelper.B).prepare();
                        ((MediaPlayer) soundHelper.B).setLooping(true); // Enable looping
                        ((MediaPlayer) soundHelper.B).start();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        } else {
            // Music is disabled
            if (this.soundPlayer != null) {
                l4_2 soundPlayer = this.soundPlayer;
                soundPlayer.i();
            }
        }

        // Inform audio has already started
        this.isAudioStarted.g(true);
    }

    public final void updateWorkoutSummary(String str) {
        int sum = 0;
        int size = this.exerciseList.d() != null ? ((ArrayList)this.exerciseList.d()).size() - 1 : 0;
        // Adds the chosen difficulty's duration for every entry except the last; entries without
        // durations add 0, and a missing list adds nothing.
        for (int index = 0; index < size; index++) {
            Exercise workoutExercise = this.exerciseList.d() != null ? (Exercise) ((ArrayList)this.exerciseList.d()).get(index) : null;
            int time = workoutExercise != null && workoutExercise.durations != null ? ((Number)workoutExercise.durations.get(difficultyLevel)).intValue() : 0;
            sum += time;
        }
        int repetitionsDuration = Helpers.getRestDuration(this.application);
        // One rest per gap between entries: five entries and a 10 s rest give 40 s. Without a list
        // the multiplier is 1.
        int setsDuration = repetitionsDuration * (this.exerciseList.d() != null ? ((ArrayList)this.exerciseList.d()).size() - 1 : 1);
        int m_key = sum + setsDuration;
        double energyExpenditurePerSecond = Helpers.getWeight(this.application);
        int seconds = (m_key % 60);
        // Wraps at one hour; 160 s gives 2.
        int minutes = (m_key % 3600) / 60;
        String duration = String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(0));
        // MET estimate of weight × 8 × 3.5 / 200 per minute, divided by 60 and multiplied by the
        // seconds. With a weight of 70 and 160 s: 70 × 28 / 200 = 9.8 per minute, × 160 / 60 ≈
        // 26.1, rounded to 26.
        String calories = String.valueOf((int)Math.round((energyExpenditurePerSecond * 8.0 * 3.5) / 200 / 60 * m_key));
        String exercise = String.valueOf(this.exerciseList.d() != null ? Integer.valueOf(((ArrayList)this.exerciseList.d()).size()) : null);

        WorkoutSummary workoutSummary = new WorkoutSummary(str, duration, calories, exercise);
        this.summary.g(workoutSummary);
    }

    /**
     * Only start time, end time and muscle group go into the table; elapsed time and calories
     * reach only the published result.
     */
    public final void saveWorkout() {
        // Integer division truncates: 95,500 ms counts as 95 s.
        int seconds = (int)(elapsedMillis / 1000);
        double energyExpenditurePerSecond = Helpers.getWeight(this.application);
        int calories = (int)Math.round((energyExpenditurePerSecond * 8.0 * 3.5) / 200 / 60 * seconds);

        Calendar c = Calendar.getInstance();
        Context context = this.application;
        SQLiteOpenHelper dbHelper;
        // Locking on the class makes concurrent callers share one helper instead of each creating
        // its own.
        synchronized (WorkoutDatabaseHelper.class) {
            if (WorkoutDatabaseHelper.instance == null) {
                WorkoutDatabaseHelper.instance = new WorkoutDatabaseHelper(context.getApplicationContext(), 0);
            }
            dbHelper = WorkoutDatabaseHelper.instance;
        }
        long startTime = this.startTimeMillis;
        long endTime = c.getTimeInMillis();
        String group = this.muscleGroup;
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("workout_start_time", Long.valueOf(startTime));
        values.put("workout_end_time", Long.valueOf(endTime));
        values.put("workout_muscle_group", group);
        long result = writableDatabase.insert("workout_results_table", null, values);

        // SQLiteDatabase.insert reports failure by returning -1 rather than throwing.
        if (result == -1L) {
            Toast.makeText(this.application, "was not saved", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.application, "saved", Toast.LENGTH_LONG).show();
        }

        WorkoutResult workoutResultObj = null;
        // Without a current exercise state, null is published as the result.
        if ((ExerciseState)this.exerciseState.d() != null) {
            workoutResultObj = new WorkoutResult(this.muscleGroup, System.currentTimeMillis(), elapsedMillis, calories);
        }
        this.workoutResult.g(workoutResultObj);

        saveWorkoutDay(currentSet);
    }

    public final void finishWorkout() {
        float percentile = 0f;
        String str = summaryLiveData.d() != null ? ((WorkoutSummary)summaryLiveData.d()).title : null;
        boolean result = Helpers.areEqual(str, this.application.getString(R.string.proplan));
        // Progress is recorded only when the summary title matches the proplan string.
        if (result) {
            ArrayList samples = (ArrayList) this.exerciseList.d();
            // The cast makes this float division; index 3 in a five-item list gives 3 / 4 = 0.75.
            // A one-item list divides by zero, which in float arithmetic yields NaN or Infinity
            // instead of throwing.
            Float ratio = samples != null ? Float.valueOf((float)(this.exerciseIndex) / (samples.size() - 1)) : null;
            if (ratio != null) {
                Long todayDate = System.currentTimeMillis();
                percentile = ratio;
                Context context = this.application;
                SharedPreferences sharedPreferences = context.getSharedPreferences("date_done_percentage_hash_map", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                String todayKey = Dates.toDayKey(todayDate);
                // One fixed key holds "dayKey:ratio", so each recorded plan overwrites the
                // previous entry.
                editor.putString("todayPlanPercent", todayKey + ":" + percentile);

                editor.apply();
            }
        }

        // Cleared first so the resume callback no longer restarts the timer or the music.
        this.isRunning = false;
        l4_2 soundHelper = this.soundPlayer;
        if (soundHelper != null) {
            if ((MediaPlayer) soundHelper.B != null) {
                ((MediaPlayer) soundHelper.B).release();
                // Nulling the released player makes the null check in the resume callback skip it,
                // since a released MediaPlayer cannot be started again.
                soundHelper.B = null;
            }
        }
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

}
