/*
 * Builds the day-by-day list of one challenge and marks each day against the last completed day
 * given to the constructor. onCreateViewHolder inflates one row per day, and MyViewHolder looks up
 * its text and icon views once. onBindViewHolder then resets and restyles each reused row: the day
 * after the last completed one is highlighted, completed days show the done icon, and rest days
 * show the rest icon.
 */
package com.norvitia.valrotec.activities.challenges;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitia.valrotec.R;

import java.util.List;

public class ChallengesActivityRecyclerViewAdapter extends RecyclerView.Adapter<ChallengesActivityRecyclerViewAdapter.MyViewHolder> {

    private Context context;
    List<ChallengesActivityRecyclerViewDays> list;
    /**
     * Highest day number already completed, compared with each item's day. For example, with 3,
     * days 1 to 3 show the done icon and day 4 is highlighted.
     */
    private int dayOfCompletedChallenge;

    public ChallengesActivityRecyclerViewAdapter (Context context, List<ChallengesActivityRecyclerViewDays> list, int dayOfCompletedChallenge) {
        this.list = list;
        this.context = context;
        this.dayOfCompletedChallenge = dayOfCompletedChallenge;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_challenges_recycler_view_days, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        ChallengesActivityRecyclerViewDays item = list.get(position);
        // Rows are recycled, so selection and text colour are reset first. Without the reset, a
        // row that was once the current day would stay highlighted after being bound to another
        // day.
        holder.itemView.setSelected(false);
        holder.txtName.setTextColor(Color.BLACK);
        if(dayOfCompletedChallenge + 1 == item.getDay()){
            holder.itemView.setSelected(true);
            holder.txtName.setTextColor(Color.WHITE);
        }
        holder.txtName.setText(item.getName());
        // Visibility is set in both branches for the same recycling reason, so a row reused from a
        // completed day does not keep a visible icon.
        if (dayOfCompletedChallenge >= item.getDay()){
            holder.doneImage.setVisibility(View.VISIBLE);
        }
        else{
            holder.doneImage.setVisibility(View.INVISIBLE);
        }
        // This runs after the done test, so a rest day shows its icon whether or not it is
        // completed. Other days get the done drawable set back, because a recycled view may still
        // hold the rest icon.
        if(item.isRestDay()){
            holder.doneImage.setImageResource(R.drawable.ic_rest_24dp);
            holder.doneImage.setVisibility(View.VISIBLE);
        }
        else{
            holder.doneImage.setImageResource(R.drawable.ic_done_black_24dp);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;
        ImageView doneImage;


        MyViewHolder(View view) {
            super(view);
            txtName = (TextView) view.findViewById(R.id.activity_challenges_recycler_view_days);
            doneImage = (ImageView) view.findViewById(R.id.activity_challenges_recycler_view_finished_icon);

        }
    }
}
