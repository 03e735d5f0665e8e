/*
 * Navigation callback bound to a WorkoutViewModel, a NavHostController and a Boolean MutableState.
 * Kind 0 navigates to the plans or explore route, depending on the selected section, and clears
 * the state. Any other kind selects the explore section, opens the subscription route and then
 * sets the state.
 */
package app.workout2;




import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.navigation.ExploreDestination;
import app.navigation.PlansDestination;
import app.navigation.SubscriptionDestination;

import androidx.navigation.NavHostController;

import app.workout.WorkoutSection;
import app.workout.WorkoutViewModel;

public final class OnExploreClick implements Function0 {

    public final NavHostController appNavigator;
    public final MutableState state;
    public final WorkoutViewModel workoutViewModel;
    public final int kind;

    public OnExploreClick(WorkoutViewModel workoutViewModel, NavHostController appNavigator, MutableState state, int kind) {
        this.kind = kind;
        this.workoutViewModel = workoutViewModel;
        this.appNavigator = appNavigator;
        this.state = state;
    }

    @Override
    public Object invoke() {

        switch (kind) {
            case 0:
                WorkoutSection workout = this.workoutViewModel.getSelectedSection();
                String route;
                // Only PLANS maps to the plans route. Every other section, including EXPLORE, goes
                // to the explore route.
                if (workout == WorkoutSection.PLANS) {
                    route = PlansDestination.instance.route;
                } else {
                    route = ExploreDestination.instance.route;
                }
                // Here the state is cleared before navigating, whereas the default branch sets it
                // only after navigate returns.
                state.setValue(false);
                // The NavigationAction built with 10 is handed to navigate as its options lambda.
                NavigationAction navigationAction = new NavigationAction(10);
                appNavigator.navigate(route, (kotlin.jvm.functions.Function1) navigationAction);
                break;

            default:

                this.workoutViewModel.setSelectedSection(WorkoutSection.EXPLORE);
                appNavigator.navigate(SubscriptionDestination.instance.route);
                state.setValue(true);
                break;
        }

        return Unit.INSTANCE;
    }
}
