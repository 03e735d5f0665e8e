/*
 * Runs one workout session as a tick-driven state machine and reports its progress to the hosting
 * context. Each call to timeHandler is one tick. While resting, restTime counts down and then
 * starts the next exercise, which is either timed (timeWorkout counts workoutTime down) or
 * amount-based (the timer stops until didItButtonClicked). Each move between rest, exercise and
 * the next position calls onUpdateWorkout on the context, which must implement
 * OnUpdateDataSetListener, and the getters then supply what to show. Speech, sounds and music are
 * set up from saved preferences and can be toggled mid-session, and saveWorkoutToDb records the
 * session's start and end times.
 */
package com.norvitia.valrotec.models;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.norvitia.valrotec.AudioMediaPlayer;
import com.norvitia.valrotec.R;
import com.norvitia.valrotec.TextToSpeechClass;
import com.norvitia.valrotec.utils.SettingsUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class ManageWorkoutClass {

    /**
     * Captured once in the constructor and written by saveWorkoutToDb as the workout's start time.
     */
    public final long startTimeStamp;
    private final DatabaseHelper dbHelper;
    private OnUpdateDataSetListener callback;
    public final ArrayList<ExerciseData> workoutDataArrayList;
    private Context context;
    /**
     * Index of the current exercise. It reaches workoutDataArrayList.size() after the last
     * exercise ends, which the getters guard against.
     */
    private int workoutPosition = 0;
    /**
     * Seconds remaining in the current rest period or timed exercise.
     */
    private int timer;
    /**
     * Starts true so that the first ticks run the initial countdown.
     */
    public boolean resting = true;
    public boolean typeAmountIsBeingDone = false;
    private boolean firstTime = true;
    private boolean exerciseIsOver = false;
    /**
     * Only recorded. timeHandler itself does not read it, so stopping the ticks during a pause is
     * up to whoever calls it.
     */
    private boolean paused;
    private AudioMediaPlayer audioMediaPlayer;
    private TextToSpeechClass textToSpeechClass;
    private String muscleGroupName;
    /**
     * Holds 0, 1 or 2 and indexes each exercise's workoutTime and amountOfWorkouts arrays.
     */
    private int difficulty;

    public ManageWorkoutClass(Context context,Intent intent) {
        this.context =context;
        this.muscleGroupName = intent.getStringExtra("muscleGroup");
        //initial countdown before the first exercise, in seconds
        timer = 5;
        //get the shared instance of the database
        dbHelper = DatabaseHelper.getInstance(context);
        // Throws ClassCastException if the context does not implement OnUpdateDataSetListener.
        callback = (OnUpdateDataSetListener) context;

        GenerateWorkoutData generateWorkoutData = new GenerateWorkoutData(context,intent);
        workoutDataArrayList = generateWorkoutData.getWorkoutsArrayList();

        // The intent must carry a difficulty extra: "easy" maps to 0, "intermediate" to 1 and any
        // other value to 2.
        if (intent.getStringExtra("difficulty").matches("easy")) {
            difficulty = 0 ;
        } else if (intent.getStringExtra("difficulty").matches("intermediate")) {
            difficulty = 1;
        } else {
            difficulty = 2;
        }

        Calendar startTime = Calendar.getInstance();
        startTimeStamp = startTime.getTimeInMillis();

        audioOnCreateSettingUp();
    }

    /**
     * One tick of the session; nothing happens while an amount-based exercise waits for
     * didItButtonClicked.
     */
    public void timeHandler() {
        //the timer does not run while an amount-based exercise is being done
        if (typeAmountIsBeingDone) return;

        if (resting) {
            restTime();
            //otherwise a timed exercise is running
        } else {
            timeWorkout();
        }
    }

    //counts down the rest period and starts the next exercise when it ends
    private void restTime() {

        if (firstTime) {
            firstTime = false;
        }
        //decrement until it gets -1
        if (--timer < 0) {
            exerciseIsOver = false;
            setTTSSpeech("Start doing     "+ workoutDataArrayList.get(workoutPosition).workoutName);
            // A null amountOfWorkouts marks a timed exercise; any other exercise takes the amount
            // path, which stops the timer.
            if (workoutDataArrayList.get(workoutPosition).amountOfWorkouts == null) {
                timer = workoutDataArrayList.get(workoutPosition).workoutTime[difficulty];
                resting = false;
                //play the start sound
                if (audioMediaPlayer != null ) {
                    audioMediaPlayer.startStartStopSoundsPlayer("android.resource://" + context.getPackageName() + "/2131623993");
                }
                // Called at once so the first second is counted in the same tick: a 30-second
                // exercise shows 29 as soon as it starts.
                timeWorkout();
                callback.onUpdateWorkout();
            } else amountWorkout();
        }
    }

    public void timeWorkout() {

        // Speaks the last seconds, 3, 2, 1 and 0, while text to speech is on.
        if (--timer <= 3 && timer >= 0) {
            if (textToSpeechClass != null) setTTSSpeech(timer+"");
        }
        // workoutPosition is advanced before notifying, so the callback already sees the next
        // exercise, or the end, and workoutIsOver can become true.
        if (timer < 0) {
            resting = true;
            exerciseIsOver = true;
            ++workoutPosition;
            callback.onUpdateWorkout();
            // The rest length is read from settings each time, so a changed setting applies from
            // the next rest.
            timer = SettingsUtils.getWorkoutRestTime(context);
            setTTSSpeech("Rest for"+ timer +"seconds");
            if (audioMediaPlayer != null ) {
                audioMediaPlayer.startStartStopSoundsPlayer("android.resource://"+ context.getPackageName() + "/2131623963");
            }
        }
    }

    public void amountWorkout(){
        typeAmountIsBeingDone = true;
        resting = false;
        callback.onUpdateWorkout();
    }

    /**
     * Splits the seconds into minutes and seconds: 75 gives "01:15".
     */
    public String getTime(){
        int minutes = timer % 3600 / 60;
        int seconds = timer % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Ends an amount-based exercise: it moves to the next exercise, starts the rest countdown and
     * lets timeHandler tick again.
     */
    public void didItButtonClicked() {
        exerciseIsOver = true;
        ++workoutPosition;
        timer = SettingsUtils.getWorkoutRestTime(context);
        resting = true;
        typeAmountIsBeingDone = false;
        setTTSSpeech("Rest for"+ timer+"seconds");
        callback.onUpdateWorkout();
    }

    public void onNextButtonClicked() {
        // On the last exercise this only shows a message. Elsewhere it skips ahead into a rest
        // period without setting exerciseIsOver, so skipping never ends the workout by itself.
        if (workoutPosition == workoutDataArrayList.size()-1){
            Toast.makeText(context,R.string.workout_activity_last_workout,Toast.LENGTH_LONG).show();
        } else {
            ++workoutPosition;
            timer = SettingsUtils.getWorkoutRestTime(context);
            resting = true;
            typeAmountIsBeingDone = false;
            callback.onUpdateWorkout();
        }
    }
    
    public void onWorkoutPaused(){
        paused = true;
        if (audioMediaPlayer != null) {
            audioMediaPlayer.pauseMusic();
        }
        if (textToSpeechClass != null){
            textToSpeechClass.pauseTTS();
        }
    }
    
    /**
     * Restarts only the music; speech is not resumed here.
     */
    public void onWorkoutResumed(){
        paused = false;
        if (audioMediaPlayer != null) {
            audioMediaPlayer.startMusic();
        }
    }
    
    public void destroyAudio(){
        if(audioMediaPlayer != null) {
            audioMediaPlayer.destroyBackgroundMusicPlayer();
        }
        if(textToSpeechClass != null){
            textToSpeechClass.destroyTTS();
        }
    }

    //here all the audio states are set depending on the preferences
    private void audioOnCreateSettingUp(){
        // When sound and music are both enabled, the music branch creates a second player that
        // replaces the first, and that one serves both.
        if (SettingsUtils.getTTSPreferences(context)) {
            textToSpeechClass = new TextToSpeechClass(context);
        }
        if (SettingsUtils.getSoundPreferences(context)) {
            audioMediaPlayer = new AudioMediaPlayer(context);
        }
        if (SettingsUtils.getMusicPreferences(context)){
            audioMediaPlayer = new AudioMediaPlayer(context);
            audioMediaPlayer.startBackgroundMusicPlayer();
        }
    }

    //speaks the text only when text to speech is enabled
    private void setTTSSpeech(String speech){
        if (textToSpeechClass == null) return;
        textToSpeechClass.speak(speech);
    }

    public String getToolbarTitleText() {
        // Shows a 1-based position: index 1 of ten exercises reads "2/10".
        return context.getString(R.string.workout_activity_workout)+"  " + (workoutPosition + 1) + "/" + workoutDataArrayList.size() ;
    }

    public String getWorkoutName(){
        return workoutPosition >= workoutDataArrayList.size() ? "" : workoutDataArrayList.get(workoutPosition).workoutName;
    }

    public String getWorkoutDescription(){
        return workoutPosition >= workoutDataArrayList.size() ? "" : workoutDataArrayList.get(workoutPosition).fullWorkoutDescription;
    }

    /**
     * Indexes amountOfWorkouts by difficulty: with [10, 15, 20] at intermediate it gives "x15".
     */
    public String getWorkoutAmounts() {
        return workoutPosition >= workoutDataArrayList.size() ? "" : "x" + workoutDataArrayList.get(workoutPosition).amountOfWorkouts[difficulty];
    }

    /**
     * videoPath is a raw resource id, so the result is an android.resource URI for that id in this
     * package.
     */
    public String getVideoPath(){
        return workoutPosition >= workoutDataArrayList.size() ? "" : "android.resource://" + context.getPackageName() + "/" + workoutDataArrayList.get(workoutPosition).videoPath;
    }

    /**
     * True only after an exercise has ended and the position has moved past the last one.
     */
    public boolean workoutIsOver(){
        if (!exerciseIsOver) return false;
        return (workoutPosition == workoutDataArrayList.size());
    }

    public boolean isPaused(){
        return paused;
    }

    public void saveWorkoutToDb() {
        Calendar endTime = Calendar.getInstance();
        long endTimeStamp = endTime.getTimeInMillis();
        
        WorkoutDataToBeSavedInDb workoutDataToBeSavedInDb = new WorkoutDataToBeSavedInDb();
        workoutDataToBeSavedInDb.workoutStartTimeStamp = startTimeStamp;
        workoutDataToBeSavedInDb.workoutEndTimeStamp = endTimeStamp;
        workoutDataToBeSavedInDb.workoutMuscleGroup = muscleGroupName;

        // saveWorkoutData returns false on success, hence the negation.
        if (!dbHelper.saveWorkoutData(workoutDataToBeSavedInDb)){
            Toast.makeText(context,"saved",Toast.LENGTH_LONG).show();
        } else Toast.makeText(context,"was not saved",Toast.LENGTH_LONG).show();
    }

    //ends the rest period immediately and starts the next exercise
    public void skipResting() {
        // Set to -1 so that restTime's pre-decrement lands at -2 and starts the next exercise
        // within this same call.
        timer = -1;
        restTime();
    }

    /**
     * decision 0 is sound effects, 1 is text to speech and 2 is background music. The preference
     * is saved first, and then the live objects are created or released to match it.
     */
    public void audioDialog(int decision, boolean setBoolean) {
        switch (decision){
            case 0 :
                SettingsUtils.saveSoundPreferences(context,setBoolean);
                // Turning sound off saves the preference but leaves any existing player in place.
                if (setBoolean){
                    if (audioMediaPlayer == null) {
                        audioMediaPlayer = new AudioMediaPlayer(context);
                    }
                }
                break;
            case 1 :
                SettingsUtils.saveTTSPreferences(context,setBoolean);
                if (setBoolean) {
                    if (textToSpeechClass == null) {
                        textToSpeechClass = new TextToSpeechClass(context);
                    }
                } else {
                    if (textToSpeechClass != null) {
                        textToSpeechClass.destroyTTS();
                        textToSpeechClass = null;
                    }
                }
                break;
            case 2 : SettingsUtils.saveMusicPreferences(context,setBoolean);
                if (setBoolean) {
                    if (audioMediaPlayer == null) {
                        audioMediaPlayer = new AudioMediaPlayer(context);
                        audioMediaPlayer.startBackgroundMusicPlayer();
                    } else {
                        audioMediaPlayer.startBackgroundMusicPlayer();
                    }
                    
                } else {
                    // Only the background music is stopped; the player object stays assigned.
                    if (audioMediaPlayer != null){
                        audioMediaPlayer.destroyBackgroundMusicPlayer();
                    }
                }
                break;
        }
    }

    /**
     * Resets the countdown to the current exercise's full time without changing resting or
     * workoutPosition.
     */
    public void restartCurrentExercise() {
        timer = workoutDataArrayList.get(workoutPosition).workoutTime[difficulty];
    }

    /**
     * Called when the session moves between rest, exercise and the next position, so the screen
     * can refresh itself from the getters.
     */
    public interface OnUpdateDataSetListener {
        void onUpdateWorkout();
    }
}
