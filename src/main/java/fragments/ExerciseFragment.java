/*
 * Shows the current exercise from the hosting WorkoutActivity's shared ManageWorkoutClass. The
 * screen is redrawn once when the view is created and again each time the activity calls
 * onTimerTick. Every read goes through session(), so the fragment keeps no copy of the workout
 * state. The done and next buttons act on that same object and leave the screen to be redrawn by
 * the next tick.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvitia.valrotec.R;
import com.norvitia.valrotec.activities.WorkoutActivity;
import com.norvitia.valrotec.models.ManageWorkoutClass;

/**
 * The exercise being done: its position in the workout, its name, and the time left or, for an
 * exercise done by count, the count with a button to report it done; next skips to the next one.
 */
public class ExerciseFragment extends Fragment implements WorkoutActivity.RestFragmentCallback {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workout_exercise, container, false);
        // The listeners fetch the session on each click rather than at inflate time, so they act
        // on whatever manageWorkoutClass the activity holds then.
        view.findViewById(R.id.exercise_fragment_done_button).setOnClickListener(v -> session().didItButtonClicked());
        view.findViewById(R.id.exercise_fragment_next_button).setOnClickListener(v -> session().onNextButtonClicked());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onTimerTick();
    }

    @Override
    public void onTimerTick() {
        View view = getView();
        // A tick can arrive before onCreateView or after the view is destroyed; getView() is null
        // then and the tick is ignored.
        if (view == null) {
            return;
        }
        ManageWorkoutClass session = session();
        ((TextView) view.findViewById(R.id.exercise_fragment_title)).setText(session.getToolbarTitleText());
        ((TextView) view.findViewById(R.id.exercise_fragment_name)).setText(session.getWorkoutName());
        // True shows the amount text and the done button; false shows the time and sets the button
        // to GONE so it takes no space.
        boolean byCount = session.typeAmountIsBeingDone;
        ((TextView) view.findViewById(R.id.exercise_fragment_timer)).setText(byCount ? session.getWorkoutAmounts() : session.getTime());
        view.findViewById(R.id.exercise_fragment_done_button).setVisibility(byCount ? View.VISIBLE : View.GONE);
    }

    private ManageWorkoutClass session() {
        // requireActivity throws IllegalStateException when the fragment is detached, and the cast
        // requires a WorkoutActivity host.
        return ((WorkoutActivity) requireActivity()).manageWorkoutClass;
    }
}
