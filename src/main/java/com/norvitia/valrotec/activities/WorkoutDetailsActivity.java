/*
 * Shows one exercise from the list that GenerateWorkoutData builds from the launching intent,
 * chosen by the "position" extra, with its name, full description and a video surface driven by a
 * VideoSurfaceListener. Unless exit confirmation is skipped, it requests an interstitial and hands
 * the result to an ExitDialogCallback bound to this activity. Both the back key and the toolbar
 * home button then show exitDialog if it is set, or finish. onDestroy releases mediaPlayer if one
 * is held.
 */
package com.norvitia.valrotec.activities;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.TextureView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.norvitia.valrotec.R;
import com.norvitia.valrotec.models.ExerciseData;
import com.norvitia.valrotec.models.GenerateWorkoutData;

import utils.AppUtils;
import listeners.ExitDialogCallback;
import listeners.VideoSurfaceListener;

import java.util.ArrayList;

public class WorkoutDetailsActivity extends AppCompatActivity {

    /**
     * Index into workouts; it comes from the intent and is capped at the last entry.
     */
    public int position;
    /**
     * 0, 1 or 2, derived from the "difficulty" extra.
     */
    public int difficulty;
    public ArrayList<ExerciseData> workouts = new ArrayList<>();
    public TextureView textureView;
    public MediaPlayer mediaPlayer;
    public InterstitialAd exitDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_details);
        position = getIntent().getIntExtra("position", 0);

        Toolbar workoutDetailToolbar = findViewById(R.id.activity_workout_details_toolbar);
        setSupportActionBar(workoutDetailToolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The intent must carry a "difficulty" string. matches needs the whole string to fit the
        // pattern, so only exactly "easy" or "intermediate" give 0 or 1; any other value, such as
        // "hard" or "Easy", gives 2.
        if(getIntent().getStringExtra("difficulty").matches("easy")) {
            difficulty = 0;
        } else if (getIntent().getStringExtra("difficulty").matches("intermediate")) {
            difficulty = 1;
        } else {
            difficulty = 2;
        }

        this.workouts = new GenerateWorkoutData(this, getIntent()).getWorkoutsArrayList();
        // Caps an index that is too large at the last entry: with 5 workouts and position 7,
        // position becomes 4. The list must not be empty, or the index becomes -1 and the get
        // below fails.
        if(position >= workouts.size()) {
            position = workouts.size() - 1;
        }

        textureView = findViewById(R.id.workoutVideoView);
        TextView workoutName = findViewById(R.id.workoutName);
        TextView workoutDescription = findViewById(R.id.workoutDescription);

        workoutName.setText(workouts.get(position).workoutName);
        workoutDescription.setText(workouts.get(position).fullWorkoutDescription);
        // The listener gets the activity itself, so it can reach the activity's public fields such
        // as mediaPlayer.
        textureView.setSurfaceTextureListener(new VideoSurfaceListener(this));
        // The exit interstitial is loaded only when exit confirmation is not skipped.
        if(!AppUtils.skipsExitConfirmation(this)) {
            AdRequest exitDialogConfig = new AdRequest.Builder().build();
            InterstitialAd.load(this, this.getString(R.string.go_back_from_details_activity), exitDialogConfig, new ExitDialogCallback(this));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check lets the activity close even if no player was ever created.
        if(mediaPlayer != null) mediaPlayer.release();
    }

    /**
     * Finishes directly when confirmation is skipped or no exit interstitial is held. Otherwise
     * the interstitial shows.
     */
    @Override
    public final void onBackPressed() {
        if (AppUtils.skipsExitConfirmation(this)) {
            this.finish();
        } else {
            if (exitDialog != null) {
                this.exitDialog.show(this);
            } else {
                this.finish();
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The menu has no items of its own; the only item handled below is the action bar's up
        // button, enabled in onCreate.
        inflater.inflate(R.menu.empty_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Follows the same rules as onBackPressed, so up and back leave the screen the same
            // way, and returns true to mark the tap as handled.
            case android.R.id.home:
                if (AppUtils.skipsExitConfirmation(this)) {
                    this.finish();
                } else {
                    if (this.exitDialog != null) {
                        this.exitDialog.show(this);
                    } else {
                        this.finish();
                    }
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
