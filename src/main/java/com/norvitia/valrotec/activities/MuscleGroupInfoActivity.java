/*
 * Shows a muscle group's exercises in three swipeable tabs, one per difficulty, with the group
 * name from the "muscleGroup" extra as the toolbar title. The inner pager adapter builds each page
 * on demand as a RecyclerView, filled by GenerateWorkoutData from an intent that carries the group
 * and the page's difficulty. The pager removes pages it no longer keeps. The toolbar's up arrow
 * finishes the activity.
 */
package com.norvitia.valrotec.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.WorkoutsRecyclerAdapter;
import com.norvitia.valrotec.models.GenerateWorkoutData;
import com.google.android.material.tabs.TabLayout;

public class MuscleGroupInfoActivity extends androidx.appcompat.app.AppCompatActivity {

    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_muscle_group_info);

        Toolbar toolbar = findViewById(R.id.activity_muscle_group_info_toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        String muscleGroupName = getIntent().getStringExtra("muscleGroup");
        // Called outside the null check above; it relies on setSupportActionBar having installed
        // the toolbar as the action bar.
        getSupportActionBar().setTitle(muscleGroupName);


        viewPager = findViewById(R.id.viewPager);
        MuscleGroupPagerAdapter adapter = new MuscleGroupPagerAdapter(this);
        viewPager.setAdapter(adapter);

        TabLayout tableLayout = findViewById(R.id.tabLayout);
        // Tab labels come from getPageTitle; false means the tabs are not rebuilt automatically if
        // the adapter's content changes.
        tableLayout.setupWithViewPager(viewPager, false);
    }

    /** One page a difficulty, each listing the group's exercises at that difficulty. */
    public final class MuscleGroupPagerAdapter extends PagerAdapter {
        /**
         * Parallel to titles by index: position 0 pairs easy with beginner, 1 medium with
         * intermediate, and 2 hard with advanced. getCount uses this array, so titles must be at
         * least as long.
         */
        private final String[] difficulties = {GenerateWorkoutData.DIFFICULTY_EASY, GenerateWorkoutData.DIFFICULTY_MEDIUM, GenerateWorkoutData.DIFFICULTY_HARD};
        private final int[] titles = {R.string.beginner, R.string.intermediate_, R.string.advanced};
        private final Context context;

        public MuscleGroupPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final int getCount() {
            return difficulties.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return context.getString(titles[position]);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new Intent used only to carry parameters to GenerateWorkoutData; the group comes
            // from the activity's own intent, which the inner class can read.
            Intent intent = new Intent().putExtra("muscleGroup", getIntent().getStringExtra("muscleGroup")).putExtra("difficulty", difficulties[position]);
            RecyclerView page = new RecyclerView(context);
            page.setLayoutManager(new LinearLayoutManager(context));
            // The workout list is generated again every time a page is built, including when a
            // page the pager dropped is swiped back into view.
            page.setAdapter(new WorkoutsRecyclerAdapter(context, new GenerateWorkoutData(context, intent).getWorkoutsArrayList()));
            container.addView(page);
            // The page view itself is the key object, so isViewFromObject can match it by identity
            // and destroyItem can cast it back to a View.
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object page) {
            container.removeView((View) page);
        }

        @Override
        public boolean isViewFromObject(View view, Object page) {
            return view == page;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.empty_menu, menu);
        return super.onCreateOptionsMenu(menu);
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
