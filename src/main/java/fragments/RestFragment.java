/*
 * Shows the rest countdown and the name of the next exercise, both read from the hosting
 * WorkoutActivity's shared ManageWorkoutClass. The screen is redrawn once when the view is created
 * and on every onTimerTick from the activity.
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
 * The rest between exercises (and the countdown before the first): the time left, the exercise
 * that comes next, and a button that ends the rest at once.
 */
public class RestFragment extends Fragment implements WorkoutActivity.RestFragmentCallback {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_workout_rest, container, false);
        view.findViewById(R.id.rest_fragment_skip_button).setOnClickListener(v -> {
            session().skipResting();
            // Redraws at once after skipping instead of waiting for the next tick, so the timer
            // and the next exercise name change as soon as the button is pressed.
            onTimerTick();
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onTimerTick();
    }

    @Override
    public void onTimerTick() {
        View view = getView();
        // With no view, before onCreateView or after destruction, the tick is dropped.
        if (view == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.rest_fragment_timer)).setText(session().getTime());
        ((TextView) view.findViewById(R.id.rest_fragment_next_exercise)).setText(session().getWorkoutName());
    }

    private ManageWorkoutClass session() {
        // Throws IllegalStateException if called while the fragment is detached.
        return ((WorkoutActivity) requireActivity()).manageWorkoutClass;
    }
}
