/*
 * Shows a two-column grid of seven fixed pro workout categories, and a tap opens
 * WorkoutListActivity for the tapped category. getWorkouts builds a new list on every call. The
 * adapter gets one copy, and the click handler builds another copy for each extra it reads, so a
 * grid position maps to the same item only because every list is built in the same order. Long
 * presses do nothing, and the toolbar's up arrow finishes the activity.
 */
package com.norvitia.valrotec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.RecyclerTouchListener;
import com.norvitia.valrotec.adapters.CategoryItemRecyclerAdapter;
import com.norvitia.valrotec.models.WorkoutCategoryItem;

import java.util.ArrayList;

public class ProWorkoutsActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pro_workouts);
        Toolbar toolbar = (Toolbar) findViewById(R.id.activity_pro_workouts_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        RecyclerView recyclerView = findViewById(R.id.proWorkoutsRecyclerView);

        // Two columns, so the seven items fill three full rows and leave one item alone in the
        // fourth.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        CategoryItemRecyclerAdapter workoutAdapter = new CategoryItemRecyclerAdapter(this, getWorkouts());
        recyclerView.setAdapter(workoutAdapter);

        // Taps are detected through a touch listener on the RecyclerView rather than inside the
        // adapter, which gives the position of the tapped item.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView,
                new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onLongClick(View view, int position) {

                    }

                    @Override
                    public void onClick(View view, int position) {
                        Intent intent;
                        intent = new Intent(ProWorkoutsActivity.this, WorkoutListActivity.class);
                        // Each getWorkouts call here rebuilds all seven items; for example,
                        // position 2 always yields the item with id 12 and "hard".
                        intent.putExtra("muscleGroup", getWorkouts().get(position).workoutTitle);
                        intent.putExtra("muscleGroupId", getWorkouts().get(position).itemId);
                        // Passes that item's difficulty on to the workout list as the "difficulty"
                        // extra.
                        intent.putExtra("difficulty", getWorkouts().get(position).workoutDifficultyForItemGeneration);
                        startActivity(intent);
                    }
                }));

    }

    /**
     * Builds seven items with ids 10 to 16 in display order; each carries a drawable, a localized
     * string resource, an empty string and one of the words "easy", "intermediate" or "hard".
     */
    public final ArrayList<WorkoutCategoryItem> getWorkouts() {
        ArrayList<WorkoutCategoryItem> workoutsList = new ArrayList<>();
        workoutsList.add(new WorkoutCategoryItem(10, R.drawable.push_up_pro,
                getString(R.string.muscle_group_fat_loss), "", "hard"));
        workoutsList.add(new WorkoutCategoryItem(11, R.drawable.arms_dumbbels,
                getString(R.string.muscle_group_ripped_arms), "", "easy"));
        workoutsList.add(new WorkoutCategoryItem(12, R.drawable.hiit_image,
                getString(R.string.muscle_group_hiit_workouts), "", "hard"));
        workoutsList.add(new WorkoutCategoryItem(13, R.drawable.sit_ups_pro,
                getString(R.string.muscle_group_ultimate_six_pack), "", "intermediate"));
        workoutsList.add(new WorkoutCategoryItem(14, R.drawable.arms_image,
                getString(R.string.muscle_group_fast_arms_workouts), "", "hard"));
        workoutsList.add(new WorkoutCategoryItem(15, R.drawable.plank_png,
                getString(R.string.muscle_group_seven_minute_abs_workout), "", "hard"));
        workoutsList.add(new WorkoutCategoryItem(16, R.drawable.back_workout_pro,
                getString(R.string.muscle_group_back_workouts), "", "hard"));
        return workoutsList;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Reached through the up arrow enabled in onCreate.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
