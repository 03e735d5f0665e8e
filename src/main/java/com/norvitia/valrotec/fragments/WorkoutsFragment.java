/*
 * Builds a fixed catalogue of workout categories and shows it as a vertical list. onCreateView
 * inflates the layout and creates six lists of three WorkoutCategoryItem entries each (easy,
 * intermediate, hard). It wraps each list in an AllCategory with a localized title and passes them
 * to setMainCategoryRecycler, which binds a MainRecyclerAdapter and a touch listener to the list
 * view. The catalogue is rebuilt in memory every time the view is created, and nothing is loaded
 * from storage. Taps only record the tapped row index on the adapter.
 */
package com.norvitia.valrotec.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.RecyclerTouchListener;
import com.norvitia.valrotec.adapters.MainRecyclerAdapter;
import com.norvitia.valrotec.models.AllCategory;
import com.norvitia.valrotec.models.WorkoutCategoryItem;

import java.util.ArrayList;
import java.util.List;

public class WorkoutsFragment extends Fragment {
    /**
     * Inflated view, kept so setMainCategoryRecycler can look up the list inside it; it is null
     * until onCreateView runs.
     */
    private View rootView;
    private RecyclerView mainCategoryRecycler;
    /**
     * Kept as a field because the click listener writes into it after setup has finished.
     */
    private MainRecyclerAdapter mainRecyclerAdapter;

    public WorkoutsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_workouts, container, false);
        // One list per category; each receives exactly three items, always in easy, intermediate,
        // hard order.
        List<WorkoutCategoryItem> summerWorkoutCategory = new ArrayList<>();
        List<WorkoutCategoryItem> sixPackCategory = new ArrayList<>();
        List<WorkoutCategoryItem> chestCategory = new ArrayList<>();
        List<WorkoutCategoryItem> legCategory = new ArrayList<>();
        List<WorkoutCategoryItem> buttCategory = new ArrayList<>();
        List<WorkoutCategoryItem> armCategory = new ArrayList<>();
        // Every item passes the same first argument, 1, then a drawable, the localized category
        // title, the localized difficulty label and a plain difficulty key. The key is not
        // translated, so it stays "easy", "intermediate" or "hard", the same words
        // ManageWorkoutClass compares its difficulty extra against. getString works here because
        // the fragment is attached by the time onCreateView runs.
        WorkoutCategoryItem summerFitnessEasy = new WorkoutCategoryItem(1, R.drawable.seven_minute_six_pack, getString(R.string.summer_workout), getString(R.string.difficulty_easy), "easy");
        summerWorkoutCategory.add(summerFitnessEasy);
        WorkoutCategoryItem summerFitnessIntermediate = new WorkoutCategoryItem(1, R.drawable.summer_workout_intermediate, getString(R.string.summer_workout), getString(R.string.difficulty_intermediate), "intermediate");
        summerWorkoutCategory.add(summerFitnessIntermediate);
        WorkoutCategoryItem summerFitnessHard = new WorkoutCategoryItem(1, R.drawable.summer_workout_hard, getString(R.string.summer_workout), getString(R.string.difficulty_hard), "hard");
        summerWorkoutCategory.add(summerFitnessHard);
        // Six-pack entries follow the same pattern, with a separate drawable for each difficulty.
        WorkoutCategoryItem sixPackEasy = new WorkoutCategoryItem(1, R.drawable.sixpackeasy, getString(R.string.muscle_group_six_pack), getString(R.string.difficulty_easy), "easy");
        sixPackCategory.add(sixPackEasy);
        WorkoutCategoryItem sixPackIntermediate = new WorkoutCategoryItem(1, R.drawable.sixpackinter, getString(R.string.muscle_group_six_pack), getString(R.string.difficulty_intermediate), "intermediate");
        sixPackCategory.add(sixPackIntermediate);
        WorkoutCategoryItem sixPackHard = new WorkoutCategoryItem(1, R.drawable.sixpackhard, getString(R.string.muscle_group_six_pack), getString(R.string.difficulty_hard), "hard");
        sixPackCategory.add(sixPackHard);
        WorkoutCategoryItem chestEasy = new WorkoutCategoryItem(1, R.drawable.chest_easy, getString(R.string.muscle_group_chest), getString(R.string.difficulty_easy), "easy");
        chestCategory.add(chestEasy);
        WorkoutCategoryItem chestIntermediate = new WorkoutCategoryItem(1, R.drawable.chest_intermediate, getString(R.string.muscle_group_chest), getString(R.string.difficulty_intermediate), "intermediate");
        chestCategory.add(chestIntermediate);
        WorkoutCategoryItem chestHard = new WorkoutCategoryItem(1, R.drawable.chest_hard, getString(R.string.muscle_group_chest), getString(R.string.difficulty_hard), "hard");
        chestCategory.add(chestHard);
        // Leg, butt and arm entries below repeat the pattern; only the drawables and the title
        // string change.
        WorkoutCategoryItem legEasy = new WorkoutCategoryItem(1, R.drawable.legs_easy, getString(R.string.muscle_group_leg), getString(R.string.difficulty_easy), "easy");
        legCategory.add(legEasy);
        WorkoutCategoryItem legIntermediate = new WorkoutCategoryItem(1, R.drawable.legs_intermediate, getString(R.string.muscle_group_leg), getString(R.string.difficulty_intermediate), "intermediate");
        legCategory.add(legIntermediate);
        WorkoutCategoryItem legHard = new WorkoutCategoryItem(1, R.drawable.legs_hard, getString(R.string.muscle_group_leg), getString(R.string.difficulty_hard), "hard");
        legCategory.add(legHard);
        WorkoutCategoryItem buttEasy = new WorkoutCategoryItem(1, R.drawable.butt_easy, getString(R.string.muscle_group_butt), getString(R.string.difficulty_easy), "easy");
        buttCategory.add(buttEasy);
        WorkoutCategoryItem buttIntermediate = new WorkoutCategoryItem(1, R.drawable.butt_intermediate, getString(R.string.muscle_group_butt), getString(R.string.difficulty_intermediate), "intermediate");
        buttCategory.add(buttIntermediate);
        WorkoutCategoryItem buttHard = new WorkoutCategoryItem(1, R.drawable.butt_hard, getString(R.string.muscle_group_butt), getString(R.string.difficulty_hard), "hard");
        buttCategory.add(buttHard);
        WorkoutCategoryItem armEasy = new WorkoutCategoryItem(1, R.drawable.arm_easy, getString(R.string.muscle_group_arms), getString(R.string.difficulty_easy), "easy");
        armCategory.add(armEasy);
        WorkoutCategoryItem armIntermediate = new WorkoutCategoryItem(1, R.drawable.arm_intermediate, getString(R.string.muscle_group_arms), getString(R.string.difficulty_intermediate), "intermediate");
        armCategory.add(armIntermediate);
        WorkoutCategoryItem armHard = new WorkoutCategoryItem(1, R.drawable.arm_hard, getString(R.string.muscle_group_arms), getString(R.string.difficulty_hard), "hard");
        armCategory.add(armHard);

        // The display order is set here, not by the order in which the lists were filled: summer,
        // six pack, arms, chest, leg, butt. So arms appear third although their items are built
        // last. Each AllCategory title reuses the same string as its items' titles.
        List<AllCategory> allCategory = new ArrayList<>();
        allCategory.add(new AllCategory(getString(R.string.summer_workout), summerWorkoutCategory));
        allCategory.add(new AllCategory(getString(R.string.muscle_group_six_pack), sixPackCategory));
        allCategory.add(new AllCategory(getString(R.string.muscle_group_arms), armCategory));
        allCategory.add(new AllCategory(getString(R.string.muscle_group_chest), chestCategory));
        allCategory.add(new AllCategory(getString(R.string.muscle_group_leg), legCategory));
        allCategory.add(new AllCategory(getString(R.string.muscle_group_butt), buttCategory));

        // Must run after rootView is assigned, since it finds the list view inside rootView.
        setMainCategoryRecycler(allCategory);
        return rootView;
    }

    /**
     * Wires the list view to its layout manager, adapter and touch listener. It is called once per
     * view creation with the category list built in onCreateView.
     */
    private void setMainCategoryRecycler(List<AllCategory> allCategory_list) {
        mainCategoryRecycler = rootView.findViewById(R.id.main_recycler);
        // A default LinearLayoutManager lays the categories out one per row, top to bottom.
        mainCategoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mainRecyclerAdapter = new MainRecyclerAdapter(getActivity(), allCategory_list);
        mainCategoryRecycler.setAdapter(mainRecyclerAdapter);

        // RecyclerTouchListener reports taps and long presses together with the position of the
        // touched row.
        mainCategoryRecycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), mainCategoryRecycler, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // Stores the tapped category's index directly in the adapter's public rowPosition
                // field; tapping the third row sets it to 2. No notify call follows, so nothing
                // here triggers a redraw.
                mainRecyclerAdapter.rowPosition = position;
            }
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * These lifecycle overrides only call through to Fragment and add no behaviour.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
