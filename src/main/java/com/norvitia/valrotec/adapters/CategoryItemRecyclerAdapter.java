/*
 * Binds workout category items into a horizontal row of cards, each with an image, a title and a
 * difficulty. Each holder looks up its three views once. onBindViewHolder loads the item's image
 * through Glide from its URL and sets both texts. The constructor keeps the given list itself, so
 * its contents at bind time decide what is shown.
 */
package com.norvitia.valrotec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvitia.valrotec.R;
import com.norvitia.valrotec.models.WorkoutCategoryItem;

import java.util.List;

public class CategoryItemRecyclerAdapter extends RecyclerView.Adapter<CategoryItemRecyclerAdapter.CategoryItemViewHolder> {

    /**
     * Used to inflate rows and as the Glide request owner.
     */
    private Context context;
    private List<WorkoutCategoryItem> categoryItemList;

    public CategoryItemRecyclerAdapter(Context context, List<WorkoutCategoryItem> categoryItemList) {
        this.context = context;
        this.categoryItemList = categoryItemList;
    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryItemViewHolder(LayoutInflater.from(context).inflate(R.layout.category_row_items, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CategoryItemViewHolder holder, int position) {
        ImageView itemImage = holder.itemImage;

        // Glide loads and decodes the image asynchronously, then places it into the recycled
        // ImageView. A load still pending for that view is replaced by this one.
        Glide.with(context)
                .load(categoryItemList.get(position).getImageUrl())
                .into(itemImage);

        holder.workoutTitle.setText(categoryItemList.get(position).workoutTitle);
        holder.workoutDifficulty.setText(categoryItemList.get(position).workoutDifficulty);
    }

    @Override
    public int getItemCount() {
        return categoryItemList.size();
    }

    /**
     * Declared as a static nested class, so a holder keeps no reference to the adapter.
     */
    public final static class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImage;
        TextView workoutTitle;
        TextView workoutDifficulty;


        public CategoryItemViewHolder(View itemView) {
            super(itemView);

            itemImage = itemView.findViewById(R.id.item_image);
            workoutTitle = itemView.findViewById(R.id.workout_name);
            workoutDifficulty = itemView.findViewById(R.id.workout_difficulty);
        }
    }
}
