/*
 * Shows categories as a vertical list, with each row holding its own horizontal RecyclerView of
 * items. onBindViewHolder sets the row title and hands the nested RecyclerView to
 * setCatItemRecycler. That method picks the large-card adapter for the first row and the standard
 * card adapter for the others. It then attaches a touch listener that opens WorkoutListActivity
 * with an item's title and difficulty. The listener is kept in the view's tag, so rebinding a
 * recycled row replaces it instead of adding another.
 */
package com.norvitia.valrotec.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.RecyclerTouchListener;
import com.norvitia.valrotec.activities.WorkoutListActivity;
import com.norvitia.valrotec.models.AllCategory;
import com.norvitia.valrotec.models.WorkoutCategoryItem;

import java.util.List;

public class MainRecyclerAdapter extends RecyclerView.Adapter<MainRecyclerAdapter.MainViewHolder> {


    private Context context;
    private List<AllCategory> allCategoryList;


    /**
     * Public row index that each item click reads to choose which category's items to look up. Its
     * value at click time, not the bound position, decides the category used.
     */
    public int rowPosition;
    public MainRecyclerAdapter(Context context, List<AllCategory> allCategoryList) {
        this.context = context;
        this.allCategoryList = allCategoryList;
    }


    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MainViewHolder(
                LayoutInflater.from(context).inflate(R.layout.main_recycler_row_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {

        holder.categoryTitle.setText(allCategoryList.get(position).getCategoryTitle());

        // The position is passed along so setCatItemRecycler can give row 0 a different card
        // style.
        setCatItemRecycler(holder.itemRecycler, allCategoryList.get(position).getCategoryItemList(), position);

    }

    @Override
    public int getItemCount() {
        return allCategoryList.size();
    }


    public final static class MainViewHolder extends RecyclerView.ViewHolder {
        TextView categoryTitle;
        RecyclerView itemRecycler;
        

        public MainViewHolder(View itemView) {
            super(itemView);

            categoryTitle = itemView.findViewById(R.id.cat_title);
            itemRecycler = itemView.findViewById(R.id.item_recycler);

        }
    }


    private void setCatItemRecycler(RecyclerView itemRecycler, List<WorkoutCategoryItem> categoryItemList, int position) {

        // Only row 0 gets large cards. For example, four categories yield one large row followed
        // by three standard rows.
        if(position == 0){

            CategoryLargeItemRecyclerAdapter categoryLargeItemRecyclerAdapter = new CategoryLargeItemRecyclerAdapter(context, categoryItemList);
            itemRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            itemRecycler.setAdapter(categoryLargeItemRecyclerAdapter);
        }

        else{
            CategoryItemRecyclerAdapter categoryItemRecyclerAdapter = new CategoryItemRecyclerAdapter(context, categoryItemList);
            itemRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            itemRecycler.setAdapter(categoryItemRecyclerAdapter);
        }


        // The tag keyed by R.id.item_recycler remembers the listener added on an earlier bind.
        // Removing it first keeps a recycled row from reacting several times to one tap.
        RecyclerView.OnItemTouchListener previousListener = (RecyclerView.OnItemTouchListener) itemRecycler.getTag(R.id.item_recycler);
        if (previousListener != null) {
            itemRecycler.removeOnItemTouchListener(previousListener);
        }
        // The inner position parameter shadows the row position; it is the tapped item's index
        // within this nested list.
        RecyclerTouchListener touchListener = new RecyclerTouchListener(context, itemRecycler, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(context, WorkoutListActivity.class);
                // The item's title goes under "muscleGroup" and its
                // workoutDifficultyForItemGeneration under "difficulty".
                intent.putExtra("muscleGroup", allCategoryList.get(rowPosition).getCategoryItemList().get(position).workoutTitle);
                intent.putExtra("difficulty", allCategoryList.get(rowPosition).getCategoryItemList().get(position).workoutDifficultyForItemGeneration);
                context.startActivity(intent);

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        });
        itemRecycler.addOnItemTouchListener(touchListener);
        // Stored after adding, so the next bind of this same view can find the listener and remove
        // it.
        itemRecycler.setTag(R.id.item_recycler, touchListener);
    }
}
