/*
 * Builds three kinds of Compose content: the Explore list, the pro workout list and a horizontal
 * row of one category's workouts. It also holds two helpers that open plans. The entry points that
 * take a composer hand their body to runIn with the caller's composer. Each card is a GroupCard
 * whose click passes a group, a plan's group or a workout to the caller's lambda. Most navigation
 * therefore stays with those callbacks, except in openPlanDay and initPlanScreen, which act on the
 * view model and navigator directly.
 */
package app.workout2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.catalog.ExerciseCatalog
import app.music.WorkoutGroup
import app.workout.WorkoutViewModel
import bridge.runIn
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.WorkoutsData
import plans.workoutPlans

/**
 * Explore (`explore`, ExerciseScreenContent): the five 30-day challenges (a group and
 * `R.string.challenges` to [onItem], ExploreItemAction: the challenge's days,
 * `challengesbyday/{id}`), the standard plans but the premium one (to [onPlan],
 * WorkoutActionHandler mode 2: a plan's days) and the pro workouts card (to [onItem] under its title, ExploreItemAction's premium branch: the pro workouts for a premium user,
 * else the paywall); [onPro] (OnExploreClick kind 1) would open the paywall for everyone.
 */
fun planListScreen(onItem: (Any?, Any?) -> Any?, onPlan: (Any?) -> Any?, onPro: () -> Any?, composer: Composer, changed: Int) =
    runIn(composer) { Explore(onItem, onPlan, onPro) }

/**
 * The rows come in a fixed order. First a heading and one card per catalog group, then a heading
 * and the non-premium plans, and last a single pro card with no heading of its own.
 */
@Composable
private fun Explore(onItem: (Any?, Any?) -> Any?, onPlan: (Any?) -> Any?, onPro: () -> Any?) {
    LazyColumn(
        Modifier.fillMaxSize().background(colorResource(R.color.backgroundColor)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        item { Heading(stringResource(R.string.workouts)) }
        // Each challenge card passes R.string.challenges as the second argument. The pro card
        // passes its own title string instead, so the receiver can tell the two apart.
        items(ExerciseCatalog.workoutGroups) { group -> GroupCard(stringResource(group.title)) { onItem(group, R.string.challenges) } }
        item { Heading(stringResource(R.string.standard_plans)) }
        // Premium plans are left out here, while planList below lists all of workoutPlans.
        items(workoutPlans.filter { !it.premium }) { plan -> GroupCard(stringResource(plan.titleRes)) { onPlan(plan.group()) } }
        // Each click builds a new WorkoutGroup with id 0, carrying the pro title, image and easy
        // difficulty.
        item { GroupCard(stringResource(R.string.muscle_group_discover_pro)) { onItem(WorkoutGroup(0, R.string.muscle_group_discover_pro, R.drawable.hiit_try_pro, R.string.difficulty_easy), R.string.muscle_group_discover_pro) } }
    }
}

@Composable
private fun Heading(text: String) {
    Text(text, color = colorResource(R.color.textPrimaryColor), fontSize = 22.sp, fontWeight = FontWeight.Bold)
}

@Composable
private fun GroupCard(title: String, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.surfaceColor)),
    ) {
        Text(title, Modifier.padding(16.dp), color = colorResource(R.color.textPrimaryColor), fontSize = 16.sp)
    }
}

/**
 * Opens a standard plan's days from Explore (ExploreItemAction, WorkoutActionHandler mode 2): the
 * plan's group is loaded as the plan list does (PlanSelectAction), titled [title]; then [onOpened]
 * is told.
 */
fun openPlanDay(id: Int, title: String, context: Context, viewModel: WorkoutViewModel, navigator: NavHostController, onOpened: (Boolean) -> Any?) {
    // Looks up the plan whose type code equals id. With no match, it builds a fallback group from
    // id with the standard-plans title, image 0 and intermediate difficulty, so the action below
    // always gets a group to load.
    val group = workoutPlans.firstOrNull { it.type.code == id }?.group() ?: WorkoutGroup(id, R.string.standard_plans, 0, R.string.difficulty_intermediate)
    // This runs before planName is written below, so title replaces any name the action sets
    // synchronously.
    PlanSelectAction(viewModel, group, context, navigator, 0).invoke()
    viewModel.planName = title
    // onOpened always receives true, since no path here reports failure.
    onOpened(true)
}

/** Opens the plan screen (the plan list, `plans`): WorkoutActionHandler mode 0, and a workout with no exercises left to rest before. */
fun initPlanScreen(viewModel: WorkoutViewModel, context: Context, navigator: NavHostController) {
    // Pushes the plain plans route with default navigation options.
    navigator.navigate(app.navigation.PlansDestination.instance.route)
}

/**
 * The pro workouts (`proworkoutsscreen`, ListContentLambda kind 0; reached from Explore's pro card by
 * a premium user): the workout plans, a plan's group to [onSelect] (WorkoutActionHandler mode 1: its
 * workout list), [onBack] leaves.
 */
fun planList(modifier: Any?, onSelect: (Any?) -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
    runIn(composer) {
        LazyColumn(
            Modifier.fillMaxSize().background(colorResource(R.color.backgroundColor)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // onBack is wired only through this title row.
            item { TitleRow(stringResource(R.string.muscle_group_discover_pro), onBack) }
            // Every plan, premium ones included, gets a card here.
            items(workoutPlans) { plan -> GroupCard(stringResource(plan.titleRes)) { onSelect(plan.group()) } }
        }
    }

/** One category's workouts in a row (ListContentLambda's category rows): a workout and its index to [onSelect]. */
fun categoryItems(workouts: List<WorkoutsData>, categoryId: Int, onSelect: (Any?, Any?) -> Any?, onClick: () -> Unit, composer: Composer, changed: Int) =
    runIn(composer) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // index is the workout's position within this category's list, not across categories.
            itemsIndexed(workouts) { index, workout -> GroupCard(stringResource(workout.nameRes)) { onSelect(workout, index) } }
        }
    }
