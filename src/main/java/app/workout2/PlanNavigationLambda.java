/*
 * Turns workout-screen callbacks into navigation, with the constructor-chosen caseIndex selecting
 * one of three behaviours. All three use the same WorkoutViewModel, NavHostController and Boolean
 * MutableState. Case 0 picks a route from the selected section, and case 1 handles a two-option
 * choice. Any other index opens a workout's details, but only while the shared state holds true, a
 * flag that cases 0 and 1 also write.
 */
package app.workout2;




import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.norvitia.valrotec.models.WorkoutsData;
import app.navigation.BattleArenaDestination;
import app.navigation.PlansDestination;
import androidx.navigation.NavHostController;
import app.workout.WorkoutSection;
import app.workout.WorkoutViewModel;

import java.util.ArrayList;

public final class PlanNavigationLambda implements Function1 {
    public final int caseIndex;
    public final WorkoutViewModel viewModel;
    public final NavHostController navigator;
    /**
     * Must hold a Boolean, because the default branch unboxes it without a null check.
     */
    public final MutableState visibleState;

    public PlanNavigationLambda(WorkoutViewModel workoutViewModel, NavHostController appNavigator, MutableState state, int i) {
        this.caseIndex = i;
        this.viewModel = workoutViewModel;
        this.navigator = appNavigator;
        this.visibleState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        WorkoutViewModel workoutViewModel = this.viewModel;
        NavHostController appNavigator = this.navigator;
        MutableState state = this.visibleState;
        switch (i) {
            case 0:
                int intValue = (Integer) obj;
                // Example: with EXPLORE_PLAN and an argument of 5 the route is "old_plan/5".
                // BATTLE_SCREEN goes to the arena route and every other section goes to the plans
                // route, so those two ignore the number.
                String route = workoutViewModel.getSelectedSection() == WorkoutSection.EXPLORE_PLAN ? "old_plan/" + intValue : workoutViewModel.getSelectedSection() == WorkoutSection.BATTLE_SCREEN ? BattleArenaDestination.instance.route : PlansDestination.instance.route;
                NavigationAction navigationAction = new NavigationAction(14);
                appNavigator.navigate(route, (kotlin.jvm.functions.Function1) navigationAction);
                // The section is read again after navigate, so the flag is cleared only when the
                // battle screen was the selected section.
                if (workoutViewModel.getSelectedSection() == WorkoutSection.BATTLE_SCREEN) {
                    state.setValue(false);
                }
                return Unit.INSTANCE;
            case 1:
                int selection = (Integer) obj;
                // Only 0 and 1 do anything; any other selection returns without side effects.
                if (selection != 0) {
                    if (selection == 1) {
                        appNavigator.navigate("water_screen");
                        state.setValue(true);
                    }
                } else {
                    workoutViewModel.setPersonalPlan(true);
                    WorkoutViewModel.Companion.refreshPlans(workoutViewModel);
                    workoutViewModel.setSelectedSection(WorkoutSection.PLAN);
                    ArrayList list = (ArrayList) workoutViewModel.getWorkoutListLive().getValue();
                    // Navigates when the list is null or has items. A loaded but empty list stays
                    // on this screen, though the view model changes above still take effect.
                    if (list == null || list.size() != 0) {
                        appNavigator.navigate("workoutslist");
                        state.setValue(true);
                    }
                }
                return Unit.INSTANCE;
            default:
                WorkoutsData workoutsData = (WorkoutsData) obj;
                // A null workout or a false state leaves the current screen and the current
                // workout unchanged.
                if (workoutsData != null && ((Boolean) state.getValue()).booleanValue()) {
                    workoutViewModel.setCurrentWorkout(workoutsData);
                    appNavigator.navigate("workoutdetails");
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes caseIndex at 0, so instances built here always take the route-by-section branch.
     */
    public PlanNavigationLambda(NavHostController appNavigator, WorkoutViewModel workoutViewModel, MutableState state) {
        this.caseIndex = 0;
        this.navigator = appNavigator;
        this.viewModel = workoutViewModel;
        this.visibleState = state;
    }
}
