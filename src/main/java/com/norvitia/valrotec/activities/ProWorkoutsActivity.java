package com.norvitia.valrotec.activities;

import data.WorkoutGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitia.valrotec.R;

import java.util.ArrayList;

import ui.RecyclerItemClickListener;
import ui.WorkoutAdapter;

/**
 * Grid of the fixed pro workout groups. Tapping one opens WorkoutListActivity for that group.
 */
public class ProWorkoutsActivity extends g.h_2 implements WorkoutAdapter.WorkoutAdapterListener {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pro_workouts);
        Toolbar toolbar = (Toolbar) findViewById(R.id.activity_pro_workouts_toolbar);
        v(toolbar);
        if (u() != null) {
            u().m(true);
        }


        RecyclerView recyclerView = findViewById(R.id.proWorkoutsRecyclerView);

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets its own list from getWorkouts. Click positions index a fresh list from
        // the same builder, so both must keep the same order.
        WorkoutAdapter workoutAdapter = new WorkoutAdapter(this, getWorkouts());
        workoutAdapter.listener = this;
        recyclerView.setAdapter(workoutAdapter);

        recyclerView.h(new RecyclerItemClickListener(this, recyclerView,
                new RecyclerItemClickListener.RecyclerItemClickCallback() {
                    @Override
                    public void onLongItemClick() {

                    }

                    @Override
                    public void onItemClick(int position) {
                        Intent intent;
                        intent = new Intent(ProWorkoutsActivity.this, WorkoutListActivity.class);
                        // muscleGroup carries the localized title from getString, not a fixed key.
                        intent.putExtra("muscleGroup", getWorkouts().get(position).title);
                        intent.putExtra("muscleGroupId", getWorkouts().get(position).id);
                        intent.putExtra("difficulty", getWorkouts().get(position).difficulty);
                        startActivity(intent);
                    }
                }));

    }

    /**
     * Ids run 10 to 16 in list order and are sent as muscleGroupId. Difficulty is one of "easy",
     * "intermediate" or "hard". Reordering entries changes which group each grid position opens.
     */
    public final ArrayList<WorkoutGroup> getWorkouts() {
        ArrayList<WorkoutGroup> workoutsList = new ArrayList<>();
        workoutsList.add(new WorkoutGroup(10, R.drawable.push_up_pro,
                getString(R.string.muscle_group_fat_loss), "", "hard"));
        workoutsList.add(new WorkoutGroup(11, R.drawable.arms_dumbbels,
                getString(R.string.muscle_group_ripped_arms), "", "easy"));
        workoutsList.add(new WorkoutGroup(12, R.drawable.hiit_image,
                getString(R.string.muscle_group_hiit_workouts), "", "hard"));
        workoutsList.add(new WorkoutGroup(13, R.drawable.sit_ups_pro,
                getString(R.string.muscle_group_ultimate_six_pack), "", "intermediate"));
        workoutsList.add(new WorkoutGroup(14, R.drawable.arms_image,
                getString(R.string.muscle_group_fast_arms_workouts), "", "hard"));
        workoutsList.add(new WorkoutGroup(15, R.drawable.plank_png,
                getString(R.string.muscle_group_seven_minute_abs_workout), "", "hard"));
        workoutsList.add(new WorkoutGroup(16, R.drawable.back_workout_pro,
                getString(R.string.muscle_group_back_workouts), "", "hard"));
        return workoutsList;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
