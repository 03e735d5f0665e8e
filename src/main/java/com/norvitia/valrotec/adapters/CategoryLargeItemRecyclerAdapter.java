/*
 * Binds workout category items into larger cards that show an image and a difficulty only. Each
 * holder looks up its image and difficulty views once. onBindViewHolder loads the item's image URL
 * through Glide and sets the difficulty text. The list given to the constructor is used directly
 * for both the item count and binding.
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

public class CategoryLargeItemRecyclerAdapter extends RecyclerView.Adapter<CategoryLargeItemRecyclerAdapter.CategoryItemViewHolder> {

    /**
     * Used to inflate the large row layout and as the Glide request owner.
     */
    private Context context;
    private List<WorkoutCategoryItem> categoryItemList;

    public CategoryLargeItemRecyclerAdapter(Context context, List<WorkoutCategoryItem> categoryItemList) {
        this.context = context;
        this.categoryItemList = categoryItemList;

    }

    @Override
    public CategoryItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.category_large_row_items, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CategoryItemViewHolder holder, int position) {
        ImageView itemImage = holder.itemImage;

        // The load runs asynchronously; a pending load for the same recycled view is replaced.
        Glide.with(context)
                .load(categoryItemList.get(position).getImageUrl())
                .into(itemImage);

        // The holder looks up no title view, so only the difficulty text is set here.
        holder.difficulty.setText(categoryItemList.get(position).workoutDifficulty);

    }

    @Override
    public int getItemCount() {
        return categoryItemList.size();
    }

    /**
     * Static nested class, so holders hold no reference to the adapter.
     */
    public final static class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImage;
        TextView difficulty;

        public CategoryItemViewHolder(View itemView) {
            super(itemView);

            itemImage = itemView.findViewById(R.id.item_image);
            difficulty = itemView.findViewById(R.id.summerWorkoutDifficulty);
        }
    }
}
