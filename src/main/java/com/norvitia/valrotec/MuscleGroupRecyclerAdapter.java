package com.norvitia.valrotec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitia.valrotec.models.MuscleGroupData;

import java.util.List;

/**
 * This class handles the adapter for RecyclerView for the MuscleGroup. Muscles groups are
 * called exercise type in this class's method(s)
 */
public class MuscleGroupRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list mixes RecyclerViewHeader and MuscleGroupData entries; each row's view type comes
     * from the class of its entry.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private Context context;
    /**
     * The constructor replaces this array with the caller's. That array must hold at least three
     * entries: 0 for abs, 1 for chest and 2 for arm challenge progress.
     */
    private String[] progress = new String[3];

    List<MuscleGroupRecyclerViewList> list;

    public MuscleGroupRecyclerAdapter(Context context, List<MuscleGroupRecyclerViewList> list, String[] progress) {
        this.list = list;
        this.context = context;
        this.progress = progress;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.muscle_group_recycler_view_adapter_layout, parent, false);
            viewHolder = new VHItem(view);
        } else if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_recycler_view_header, parent, false);
            viewHolder = new VHHeader(view);
        } else {
            // Reached only if getItemViewType returns something other than the two constants.
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VHHeader) {
            // The holder type was chosen from the entry's class, so this cast matches. Any
            // non-header entry is cast to MuscleGroupData and must be one.
            RecyclerViewHeader item = (RecyclerViewHeader) list.get(position);
            VHHeader VHheader = (VHHeader) holder;
            VHheader.txtTitle.setText(item.getHeader());
        } else if (holder instanceof VHItem) {
            MuscleGroupData item = (MuscleGroupData) list.get(position);
            VHItem vhItem = (VHItem) holder;
            vhItem.groupName.setText(item.groupName);
            vhItem.groupImage.setImageResource(item.groupImage);

            // matches() treats the resource text as a regular expression and needs the whole name
            // to match it.
            if (item.groupName.matches(context.getString(R.string.muscle_group_abs_challenge))) {
                visibilityOfText(vhItem);
                // All three challenges show a fixed length of 28 days.
                vhItem.durationOfChallenge.setText("28 " + context.getString(R.string.activity_challenges_day));
                vhItem.progressOfChallenge.setText(progress[0]);
            } else if (item.groupName.matches(context.getString(R.string.muscle_group_chest_challenge))) {
                visibilityOfText(vhItem);
                vhItem.durationOfChallenge.setText("28 " + context.getString(R.string.activity_challenges_day));
                vhItem.progressOfChallenge.setText(progress[1]);
            } else if (item.groupName.matches(context.getString(R.string.muscle_group_arm_challenge))) {
                visibilityOfText(vhItem);
                vhItem.durationOfChallenge.setText("28 " + context.getString(R.string.activity_challenges_day));
                vhItem.progressOfChallenge.setText(progress[2]);
            } else {
                // Rows are recycled, so a plain muscle group must hide the challenge fields that
                // an earlier challenge row made visible.
                vhItem.durationOfChallenge.setVisibility(View.GONE);
                vhItem.progressOfChallenge.setVisibility(View.GONE);
                vhItem.durationTextOfChallenge.setVisibility(View.GONE);
                vhItem.progressTextOfChallenge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This method handles setting the visibility for text when the view holder is an item
     * @param vhItem The item whose visibility has to set.
     */
    private void visibilityOfText(VHItem vhItem) {
        vhItem.durationOfChallenge.setVisibility(View.VISIBLE);
        vhItem.progressOfChallenge.setVisibility(View.VISIBLE);
        vhItem.durationTextOfChallenge.setVisibility(View.VISIBLE);
        vhItem.progressTextOfChallenge.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This method returns the type of view that has the position specified to it
     * @param position The position whose view is to be found
     * @return Returns the type of view that is at the position specified
     */
    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        }

        return TYPE_ITEM;
    }

    /**
     * This method returns whether the position specified contains a header or not
     * @param position The position to be tested
     * @return Returns true if the position sent contains a header or false is it does not
     */
    private boolean isPositionHeader(int position) {
        // instanceof is false for a null entry, so null is treated as an item row.
        return list.get(position) instanceof RecyclerViewHeader;
    }

    class VHHeader extends RecyclerView.ViewHolder {
        TextView txtTitle;

        public VHHeader(View itemView) {
            super(itemView);
            this.txtTitle = (TextView) itemView.findViewById(R.id.txtHeader);
        }
    }

    /**
     * This class holds the views of an item in the RecyclerView
     */
    class VHItem extends RecyclerView.ViewHolder {
        TextView groupName, progressOfChallenge, durationOfChallenge, progressTextOfChallenge,
                durationTextOfChallenge;
        ImageView groupImage;

        public VHItem(View itemView) {
            super(itemView);
            this.groupName = (TextView) itemView.findViewById(R.id.muscle_group_name);
            this.groupImage = (ImageView) itemView.findViewById(R.id.muscle_group_image);
            this.durationOfChallenge = (TextView) itemView.findViewById(R.id.durationOfChallenge);
            this.progressOfChallenge = (TextView) itemView.findViewById(R.id.progressOfChallenge);
            this.progressTextOfChallenge = (TextView) itemView.findViewById(R.id.progressText);
            this.durationTextOfChallenge = (TextView) itemView.findViewById(R.id.durationText);
        }
    }
}
