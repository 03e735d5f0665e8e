/*
 * Click handler that first sets the sheet flag to true and then navigates according to the title
 * resource. Challenges loads the challenge card and opens the route for the stored day, standard
 * plans opens old_plan, and every other title opens proworkoutsscreen.
 */
package app.workout2;





import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;
import app.workout.WorkoutViewModel;

import com.norvitia.valrotec.R;

public final class SelectTabAction implements Function0 {
    public final WorkoutViewModel $controller;
    public final int $day;
    public final Function1 $onListFetchComplete;
    public final NavHostController $selectedTab;
    public final MutableState $showSelectTabSheet;
    public final int $title;

    public SelectTabAction(MutableState showSelectTabSheet, int title, WorkoutViewModel controller, NavHostController selectedTab, int day, Function1 onListFetchComplete) {
        $showSelectTabSheet = showSelectTabSheet;
        $title = title;
        $controller = controller;
        $selectedTab = selectedTab;
        $day = day;
        $onListFetchComplete = onListFetchComplete;
    }

    @Override
    public final Object invoke() {
        this.$showSelectTabSheet.setValue(Boolean.TRUE);
        if (this.$title == R.string.challenges) {
            this.$controller.loadChallengeCard();
            // The day is appended to the route, so day 3 navigates to challengesbyday/3.
            this.$selectedTab.navigate("challengesbyday/" + this.$day);
        } else if (this.$title == R.string.standard_plans) {
            this.$selectedTab.navigate("old_plan");
            this.$onListFetchComplete.invoke(true);
        } else {
            this.$selectedTab.navigate("proworkoutsscreen");
            this.$onListFetchComplete.invoke(true);
        }
        // This runs after every branch, so each click, the challenges branch included, ends with
        // onListFetchComplete receiving true.
        this.$onListFetchComplete.invoke(true);
        return Unit.INSTANCE;
    }
}
