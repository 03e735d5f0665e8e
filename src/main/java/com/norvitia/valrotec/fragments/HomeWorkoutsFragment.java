/*
 * Home screen list of the three challenges, with each card showing progress as completed days over
 * 28. onCreateView builds the list from getList, reads each challenge's completed day from
 * SettingsUtils, and attaches a touch listener. A tap opens ChallengesActivity for the tapped
 * group; a long press opens MuscleGroupInfoActivity for positions other than 0 and 4. onResume
 * rebuilds the adapter with fresh progress values. The context field is set in onAttach and
 * cleared in onDetach.
 */
package com.norvitia.valrotec.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitia.valrotec.MuscleGroupRecyclerAdapter;
import com.norvitia.valrotec.MuscleGroupRecyclerViewList;
import com.norvitia.valrotec.R;
import com.norvitia.valrotec.RecyclerTouchListener;
import com.norvitia.valrotec.activities.MuscleGroupInfoActivity;
import com.norvitia.valrotec.activities.WorkoutListActivity;
import com.norvitia.valrotec.activities.challenges.ChallengesActivity;
import com.norvitia.valrotec.models.MuscleGroupData;
import com.norvitia.valrotec.utils.SettingsUtils;

import java.util.ArrayList;

public class HomeWorkoutsFragment extends Fragment{

    private View rootView;

    private RecyclerView recyclerView;
    private MuscleGroupRecyclerAdapter mAdapter;
    private Context context;
    private String difficultyLevel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_workouts, container, false);


        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        // Built in the same order as getList (abs, chest, arm). For example, with 5 abs days done,
        // the first value is "5/28".
        String[] values = { SettingsUtils.getDayOfCompletedAbsChallenge(getActivity()) + "/28",
                            SettingsUtils.getDayOfCompletedChestChallenge(getActivity()) + "/28",
                            SettingsUtils.getDayOfCompletedArmChallenge(getActivity()) + "/28"

        };

        // Declared final so the click listener can capture it. The casts to MuscleGroupData in the
        // listener rely on getList adding only MuscleGroupData objects.
        final ArrayList<MuscleGroupRecyclerViewList> muscleGroup = getList();
        mAdapter = new MuscleGroupRecyclerAdapter(getActivity(), muscleGroup, values);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        // Passes the context field set in onAttach, which holds the host while the fragment is
        // attached.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                MuscleGroupData item = (MuscleGroupData) muscleGroup.get(position);
                Intent intent = new Intent(getActivity(), ChallengesActivity.class);
                intent.putExtra("muscleGroup", item.groupName);
                intent.putExtra("difficulty", difficultyLevel);
                startActivity(intent);

            }

            @Override
            public void onLongClick(View view, int position) {

                if(position == 0 || position == 4){
                    return;
                }
                else{
                    // Reads the tapped item and sends its group name to the info screen.
                    MuscleGroupData item = (MuscleGroupData) muscleGroup.get(position);
                    Intent intent = new Intent(context, MuscleGroupInfoActivity.class);
                    intent.putExtra("muscleGroup", item.groupName);
                    startActivity(intent);
                }

            }
        }));


        return rootView;
    }




    /**
     * Creates a new list on each call, holding three MuscleGroupData entries built from string and
     * drawable resources. getString needs the fragment to be attached.
     */
    private ArrayList<MuscleGroupRecyclerViewList> getList() {

        ArrayList<MuscleGroupRecyclerViewList> muscleGroup = new ArrayList<MuscleGroupRecyclerViewList>();

        muscleGroup.add(new MuscleGroupData(getString(R.string.muscle_group_abs_challenge), R.drawable.abs_challenge));
        muscleGroup.add(new MuscleGroupData(getString(R.string.muscle_group_chest_challenge), R.drawable.chestchallenge));
        muscleGroup.add(new MuscleGroupData(getString(R.string.muscle_group_arm_challenge), R.drawable.armchallenge));


        return muscleGroup;

    }

    /**
     * Opens WorkoutListActivity with the same two extras that the challenge tap sends.
     */
    public void startWorkoutListActivity(String muscleGroup, String difficultyLevel) {
        Intent intent = new Intent(getActivity(), WorkoutListActivity.class);
        intent.putExtra("muscleGroup", muscleGroup);
        intent.putExtra("difficulty", difficultyLevel);
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building intents and the touch listener. It is cleared in onDetach so the
        // fragment does not keep the host after detaching.
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    /**
     * Progress may have changed while another activity was on top, so the values and list are
     * recomputed and a new adapter is set. This also runs right after the first onCreateView, so
     * on first display the adapter is built twice.
     */
    @Override
    public void onResume() {

        String[] values = { SettingsUtils.getDayOfCompletedAbsChallenge(getActivity()) + "/28",
                SettingsUtils.getDayOfCompletedChestChallenge(getActivity()) + "/28",
                SettingsUtils.getDayOfCompletedArmChallenge(getActivity()) + "/28"

        };

        mAdapter = new MuscleGroupRecyclerAdapter(getActivity(), getList(), values);
        recyclerView.setAdapter(mAdapter);

        super.onResume();

    }
}
