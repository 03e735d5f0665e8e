/*
 * Summary screen shown after a workout or a challenge day. It reads the day, group, exercise
 * count, duration and calories from intent extras and shows them, puts a video on a TextureView
 * through VideoSurfaceListener2, and opens an ad when the ad card is tapped. The save button goes
 * either to MainActivity or to the subscription screen, depending on the
 * "show_subscription_activity" flag in "PrefsFile" and the subscription state. It sets that flag
 * whenever it shows the subscription screen, and this activity finishes either way.
 */
package com.norvitia.valrotec.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.TextureView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.norvitia.valrotec.R;

import listeners.VideoSurfaceListener2;
import ui.AdLauncher;
import utils.AppUtils;

public class ChallengeCompletedActivity extends AppCompatActivity {

    public MediaPlayer mediaPlayer;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_challenge_completed);

        int whichDay = getIntent().getIntExtra("which_day", 0);
        String muscleGroup = getIntent().getStringExtra("muscleGroup");


        TextView activityWorkoutListTextView = findViewById(R.id.activity_workout_list_text_view);
        // which_day 0 means a plain workout and gives the group plus a workout label; for example,
        // day 3 of "Abs" gives "Day 3  of Abs" with two spaces, and a missing group shows as
        // "null".
        String title = whichDay == 0 ? muscleGroup + " " + getString(R.string.workout_activity_workout) : "Day " + whichDay + "  of " + muscleGroup;
        activityWorkoutListTextView.setText(title);


        CardView sweepAdCardView = findViewById(R.id.activity_challenge_sweep_ad);
        sweepAdCardView.setOnClickListener(view -> AdLauncher.launch(ChallengeCompletedActivity.this));

        Button saveAndContinueButton = findViewById(R.id.activity_challenge_completed_save_and_continue_button);
        saveAndContinueButton.setOnClickListener(view -> {
            SharedPreferences sharedPref = getSharedPreferences("PrefsFile", MODE_PRIVATE);
            // The flag is false until this button has sent the user to the subscription screen
            // once.
            boolean subscriptionActivityWasDisplayed = sharedPref.getBoolean("show_subscription_activity", false);
            // Both conditions are needed; an unsubscribed user is sent to the subscription screen
            // on every completion, even after the flag is set.
            if (subscriptionActivityWasDisplayed && AppUtils.isSubscribed(this)) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, SubscriptionJetpackActivity.class);
                startActivity(intent);
                SharedPreferences.Editor editor = this.getSharedPreferences("PrefsFile", MODE_PRIVATE).edit();
                // Stored after the subscription screen starts, so a later completion by a
                // subscribed user goes straight to MainActivity.
                editor.putBoolean("show_subscription_activity", true);
                editor.apply();
                finish();
            }
        });


        TextureView textureView = findViewById(R.id.workoutCompletedVideoView);
        textureView.setSurfaceTextureListener(new VideoSurfaceListener2(this));

        TextView amountOfExercisesTextView = findViewById(R.id.challenge_completed_activity_exercises);
        TextView durationTextView = findViewById(R.id.challenge_completed_activity_duration);
        TextView caloriesTextView = findViewById(R.id.challenge_completed_activity_calories);

        // A missing count shows "0"; missing duration or calories leave null, which TextView shows
        // as empty text.
        String amountOfExercises = String.valueOf(getIntent().getIntExtra("amountOfExercises", 0));
        String duration = getIntent().getStringExtra("duration");
        String calories = getIntent().getStringExtra("calories");


        amountOfExercisesTextView.setText(amountOfExercises);
        durationTextView.setText(duration);
        caloriesTextView.setText(calories);

    }
}
