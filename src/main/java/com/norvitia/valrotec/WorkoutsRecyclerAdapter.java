/*
 * RecyclerView adapter that shows each ExerciseData in the list as a row with its workout name and
 * image. The list passed in is kept as is, and the item count is its size. Each holder looks up
 * its two views once, and onBindViewHolder fills them for the row's position.
 */
package com.norvitia.valrotec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvitia.valrotec.models.ExerciseData;

import java.util.ArrayList;

public class WorkoutsRecyclerAdapter extends RecyclerView.Adapter<WorkoutsRecyclerAdapter.MyViewHolder> {
    private ArrayList<ExerciseData> workoutList;
    private Context context;

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView workoutName;
        private ImageView workoutImage;

        MyViewHolder(View view) {
            super(view);
            workoutName = view.findViewById(R.id.workout_name);
            workoutImage = view.findViewById(R.id.workout_image);
        }
    }
    public WorkoutsRecyclerAdapter(Context context,ArrayList<ExerciseData> locationDataSet) {
        this.workoutList = locationDataSet;
        this.context = context;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.workouts_recycler_adapter_layout, parent, false);

        // attachToRoot is false because RecyclerView adds the row itself; the parent only provides
        // layout params.
        MyViewHolder myViewHolder = new MyViewHolder(itemView);

        return myViewHolder;

    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        ExerciseData location = workoutList.get(position);
        holder.workoutName.setText(location.workoutName);
        //Set the image using glide
        ImageView imageView = holder.workoutImage;
        // The image value is wrapped with Integer.valueOf so Glide receives an Integer model,
        // which it loads as a drawable resource id.
        Glide.with(context).load(Integer.valueOf(location.workoutImage)).into((imageView));
    }
    @Override
    public int getItemCount() {
        return workoutList.size();
    }
}
