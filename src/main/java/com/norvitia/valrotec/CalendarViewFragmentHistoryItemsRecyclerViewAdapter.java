/*
 * Lists saved workouts, one row each, showing the muscle group name and the workout's length. The
 * length is derived from the stored start and end timestamps.
 */
package com.norvitia.valrotec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitia.valrotec.models.WorkoutDataToBeSavedInDb;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CalendarViewFragmentHistoryItemsRecyclerViewAdapter extends
        RecyclerView.Adapter<CalendarViewFragmentHistoryItemsRecyclerViewAdapter.MyViewHolder> {
    /**
     * Item count and row binding both read this list by position, so its order is the display
     * order.
     */
    private ArrayList<WorkoutDataToBeSavedInDb> workoutDataToBeSavedInDbs;
    private Context context;

    public CalendarViewFragmentHistoryItemsRecyclerViewAdapter(Context context, ArrayList<WorkoutDataToBeSavedInDb> dataToBeSavedInDbs) {
        this.workoutDataToBeSavedInDbs = dataToBeSavedInDbs;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.calendar_view_recycler_view_custom_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        WorkoutDataToBeSavedInDb itemHistoryData = workoutDataToBeSavedInDbs.get(position);
        // Whole minutes come first, then the leftover seconds are total seconds minus those
        // minutes. For example, a gap of 125000 ms gives 2 minutes and 125 - 120 = 5 seconds,
        // shown as "2 min, 5 sec". Milliseconds below a full second are dropped.
        String timeDuration = String.format(Locale.US, "%d min, %d sec",
                TimeUnit.MILLISECONDS.toMinutes(itemHistoryData.workoutEndTimeStamp - itemHistoryData.workoutStartTimeStamp),
                TimeUnit.MILLISECONDS.toSeconds(itemHistoryData.workoutEndTimeStamp - itemHistoryData.workoutStartTimeStamp) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(itemHistoryData.workoutEndTimeStamp - itemHistoryData.workoutStartTimeStamp)));
        holder.muscleGroupName.setText(itemHistoryData.workoutMuscleGroup);
        holder.durationOfWorkout.setText(timeDuration);
    }

    @Override
    public int getItemCount() {
        return workoutDataToBeSavedInDbs.size();
    }

    /**
     * Looks up the two TextViews once per inflated row, so binding only sets their text.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView muscleGroupName, durationOfWorkout;

        MyViewHolder(View view) {
            super(view);
            muscleGroupName = (TextView) view.findViewById(R.id.calendarViewWorkoutName);
            durationOfWorkout = (TextView) view.findViewById(R.id.calendarViewWorkoutDuration);
        }
    }
}
