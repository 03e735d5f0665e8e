package com.norvitia.valrotec.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.norvitia.valrotec.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Shows a muscle group, named by the "muscleGroup" extra, in the toolbar with tabbed pages.
 */
public class MuscleGroupInfoActivity extends g.h_2 {

    public ViewPager viewPager;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_muscle_group_info);

        Toolbar toolbar = findViewById(R.id.activity_muscle_group_info_toolbar);
        v(toolbar);

        if (u() != null) {
            u().m(true);
        }

        String muscleGroupName = getIntent().getStringExtra("muscleGroup");
        toolbar.setTitle(muscleGroupName);


        viewPager = findViewById(R.id.viewPager);
        MuscleGroupPagerAdapter adapter = new MuscleGroupPagerAdapter(this);
        viewPager.setAdapter(adapter);

        TabLayout tableLayout = findViewById(R.id.tabLayout);
        tableLayout.j(viewPager, false);
    }

    public final class MuscleGroupPagerAdapter extends e4.a_2 {
        public MuscleGroupPagerAdapter(Context context) {

        }

        @Override
        public final int a() {
            throw new NullPointerException();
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
            // The home (up) item just closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
