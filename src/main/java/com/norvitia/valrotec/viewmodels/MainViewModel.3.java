package com.norvitia.valrotec.viewmodels;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.speech.tts.TextToSpeech;

import androidx.lifecycle.b_2;
import androidx.lifecycle.f_2;
import androidx.lifecycle.z_2;

import com.norvitia.valrotec.R;
import com.google.android.gms.internal.measurement.l4_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import data.Exercise;
import data.Workout;
import data.WorkoutCatalog;

import collections.CollectionUtils;
import ranges.RangeUtils;
import speech.SpeechHelper;

import util.AppUtils;
import workout.ExerciseTimer;
import workout.WorkoutInfo;

public final class MainViewModel extends b_2 implements f_2 {
    public int totalSets;
    public int difficultyLevel;
    public int currentSet;
    public CountDownTimer countDownTimer;
    public long startTimeMillis;
    public long elapsedMillis;
    public l4_2 soundPlayer;
    public SpeechHelper textToSpeech;
    public boolean isRunning;
    public String muscleGroup = "";
    public final z_2 exerciseStateData;
    public final z_2 exerciseListData;
    public final z_2 timerText;
    public final z_2 isFinishedData;
    public final z_2 progressText;
    public final z_2 exerciseNameData;
    public final z_2 exerciseImageData;
    public final z_2 isAudioEnabledData;
    public long intervalMillis;
    public final z_2 isPausedData;
    public final z_2 isLoadingData;
    public final Application application;
    public int workoutType;

    public final void setDifficulty(String type) {
        // Matches the localized difficulty labels. Any other value, including null, counts as 2,
        // which is used as an index into secondsPerDifficulty.
        this.difficultyLevel = Objects.equals(type, this.application.getString(R.string.difficulty_easy)) ? 0 :
                Objects.equals(type, this.application.getString(R.string.difficulty_intermediate)) ? 1 : 2;
    }

    public final void startExerciseTimer() {
        if (Objects.equals(this.isLoadingData.d(), true)) {
            return;
        }
        List<Exercise> exercises = (List) this.exerciseListData.d();
        if (exercises == null || exercises.isEmpty()) {
            return;
        }

        // Clamps the set index into the list, so with 5 exercises a currentSet of 7 reads index 4.
        Exercise exercise = (Exercise) CollectionUtils.getOrNull(RangeUtils.coerceIn(this.currentSet, 0, exercises.size() - 1), exercises);
        Integer exerciseTime = null;
        if (exercise != null && exercise.secondsPerDifficulty != null) {
            // If the list has fewer entries than the difficulty index, the value is null and the
            // 20-second default applies.
            Integer value = (Integer) CollectionUtils.getOrNull(this.difficultyLevel, exercise.secondsPerDifficulty);
            if (value != null) {
                int time = value;
                // Seconds to milliseconds, e.g. 30 becomes 30000.
                exerciseTime = Integer.valueOf(time * 1000);
            }
        }

        long timerTime;
        // While this flag is true (nextExercise sets it after each advance), the countdown uses
        // the configured rest length instead of the exercise time.
        if (Objects.equals(this.isAudioEnabledData.d(), true)) {
            timerTime = AppUtils.getRestTimeSeconds(this.application) * 1000;
        } else {
            timerTime = exerciseTime != null ? (long) (Integer) exerciseTime : 20000L;
        }

        // A failure to start is only logged, so the countdown can silently not run.
        try {
            startTimer(timerTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateExerciseInfo() {
        List<Exercise> exercises = (List) this.exerciseListData.d();
        // Only an empty list returns early; a null list still publishes null image and name, the
        // fallback title and a total of "null".
        if (exercises != null && exercises.size() == 0) {
            return;
        }
        exercises = (List) this.exerciseListData.d();
        Exercise current = exercises != null ? exercises.get(this.currentSet) : null;
        Integer imageResId = current != null ? current.imageResId : null;
        this.exerciseImageData.g(imageResId);
        exercises = (List) this.exerciseListData.d();
        current = exercises != null ? exercises.get(this.currentSet) : null;
        Integer exerciseNameRes = current != null ? Integer.valueOf(current.exerciseNameId) : null;
        this.exerciseNameData.g(exerciseNameRes);
        exercises = (List) this.exerciseListData.d();
        int exerciseNameId;
        Exercise exercise;
        if (exercises != null && (exercise = exercises.get(this.currentSet)) != null) {
            exerciseNameId = exercise.exerciseNameId;
        } else {
            exerciseNameId = R.string.aquaman_name;
        }

        String exerciseName = this.application.getString(exerciseNameId);
        int set = this.currentSet + 1;
        exercises = (List) this.exerciseListData.d();
        Integer total = exercises != null ? Integer.valueOf(exercises.size()) : null;
        // Shows the set 1-based, e.g. currentSet 2 of 10 gives "<name> 3/10".
        String progress = exerciseName + " " + set + "/" + total;
        this.progressText.g(progress);
    }

    public final void nextExercise() {
        // Keeps the finishing steps from running more than once.
        if (Objects.equals(this.isFinishedData.d(), true)) {
            return;
        }
        int next = this.currentSet + 1;
        List<Exercise> exercises = (List) this.exerciseListData.d();
        // A null list counts as size 0, so the workout finishes.
        if (next >= (exercises != null ? exercises.size() : 0)) {
            // Elapsed time is taken before the finished flag is set, measured from the start
            // recorded in startTimer.
            this.elapsedMillis = System.currentTimeMillis() - this.startTimeMillis;
            this.isFinishedData.g(true);
            this.finishWorkout();
            this.saveWorkout();
        } else {
            // Formats 20000 ms as minutes and seconds: 0 minutes and 20 seconds give "00:20".
            String timerValue = String.format("%02d:%02d", Arrays.copyOf(new Object[]{TimeUnit.MILLISECONDS.toMinutes(20000L), TimeUnit.MILLISECONDS.toSeconds(20000L) % (long) 60}, 2));
            this.setTimerText(timerValue);
            ++this.currentSet;
            this.isAudioEnabledData.g(true);
            this.updateExerciseInfo();
        }
    }

    /**
     * Dispatches on string resource ids. Any id other than done, next or pause resumes the
     * countdown from intervalMillis.
     */
    public final void handleAction(int actionId) {
        if (actionId == R.string.done) {
            nextExercise();
            isLoadingData.g(false);
        } else if (actionId == R.string.next) {
            nextExercise();
        } else if (actionId == R.string.pause) {

            this.isPausedData.g(true);
            l4_2 player = this.soundPlayer;
            if (player != null) {
                player.i();
            }

            SpeechHelper speech = this.textToSpeech;
            if (speech != null) {
                TextToSpeech tts = (TextToSpeech) speech.engine;
                tts.stop();
            }
        } else {
            long timerTime = this.intervalMillis;
            this.startTimer(timerTime);
            l4_2 player = this.soundPlayer;
            if (player != null) {
                MediaPlayer mp = (MediaPlayer) player.B;
                if (mp != null) {
                    Context context = (Context) player.A;
                    // Playback resumes only when sound is enabled in settings.
                    if (AppUtils.isSoundEnabled(context)) {
                        mp = (MediaPlayer) player.B;
                        mp.start();
                    }
                }
            }
        }

    }

    public final void setTimerText(String timerText) {
        // Stops the running countdown so it cannot overwrite the text shown here.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.timerText.g(timerText);
    }

    /**
     * Each challenge keeps its day count under its own key, matching the keys read in
     * loadWorkoutInfo. An unmatched group stores nothing.
     */
    public final void saveWorkoutDay(int day) {
        String group = this.muscleGroup;
        SharedPreferences.Editor editor;
        SharedPreferences prefs;
        if (Objects.equals(group, this.application.getString(R.string.muscle_group_abs_challenge))) {
            // Mode 0 is private to this app.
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
     * At least one catalog workout must have an id equal to workoutType; only the first match is
     * used.
     */
    public final void loadWorkoutInfo() {
        String title = application.getString(R.string.muscle_group_abs_challenge);
        List<Object> matching = new ArrayList<>();
        for (Object item : (Iterable) WorkoutCatalog.workouts) {
            if (((Workout) item).id == this.workoutType) {
                matching.add(item);
            }
        }
        int drawableId;

        SharedPreferences prefs;
        switch (((Workout) matching.get(0)).muscleGroupId) {
            case R.string.muscle_group_abs_challenge:
                prefs = this.application.getSharedPreferences("PrefsFile", 0);
                // A challenge never saved reads 0, which leaves 30 days.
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
            // Other groups only get the HIIT image; totalSets and the initial title stay as they
            // were.
            default:
                drawableId = R.drawable.hiit_image;
                break;
        }

        // days left of the 30-day challenge
        int daysLeft = 30 - totalSets;

        WorkoutInfo info = title != null ? new WorkoutInfo(drawableId, daysLeft, title) : null;
        this.exerciseStateData.g(info);
        if (title != null) {
            this.muscleGroup = title;
        }

    }

    public final void startTimer(long timeInMillis) {

        Object resting = this.isAudioEnabledData.d();
        // Throws if the flag has never been set.
        Objects.requireNonNull(resting);
        // The workout start time is recorded only when the flag is true on the first set.
        if ((Boolean) resting && this.currentSet == 0) {
            this.startTimeMillis = System.currentTimeMillis();
            this.isRunning = true;
        }
        updateExerciseInfo();
        isPausedData.g(false);
        // The handle is kept so setTimerText can cancel this countdown.
        this.countDownTimer = (new ExerciseTimer(timeInMillis, this)).start();
    }

}
