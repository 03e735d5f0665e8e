/*
 * Builds the plan and workout-list screens as entry points that take a composer and run a
 * composable through runIn. The day screens list 30 fixed zero-based days and mark the done ones
 * from either a plan's finished-day count or a challenge card's days left. The workout list turns
 * the view model's exercises into a SnapshotStateList of named rows. ReorderableList drags those
 * rows, and every move is written back to workoutOrder. TitleRow, StatTile and DayCard keep the
 * screens' headers and cards alike.
 */
package app.workout2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.workout.WorkoutViewModel
import bridge.runIn
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.WorkoutsData
import plans.planOf
import sh.calvin.reorderable.rememberReorderableLazyListState
import sh.calvin.reorderable.ReorderableItem

/**
 * The plan screens the decompiled route contents call with a composer: a plan's days
 * (`old_plan/{selectedchallengeid}`, ChallengeRouteContent2 kind 0), a day's workout list
 * (`workoutslist`, ChallengeNavRoutes kind 0) and a pro plan day
 * (`pro_plan_workout_day_screen/{selectedchallengeid}`, ChallengeNavRoutes kind 1).
 */

/**
 * A plan's 30 days, in the form ChallengeRouteContent2 calls it: a day (zero-based) is written to
 * [selection] and handed to [onSelect] and [onItem] (ChallengeItemHandler: the day's exercises);
 * [onBack] leaves, on the back arrow and on system back. Days up to the plan's saved progress show as done.
 */
fun ChallengeScreen(
    modifier: Modifier?,
    onSelect: (Any?) -> Any?,
    onItem: (Any?) -> Any?,
    selection: MutableState<Any?>,
    onBack: () -> Any?,
    challengeId: Int,
    composer: Composer,
    changed: Int,
) = runIn(composer) { PlanDays(modifier ?: Modifier, onSelect, onItem, selection, onBack, challengeId) }

@Composable
private fun PlanDays(
    modifier: Modifier,
    onSelect: (Any?) -> Any?,
    onItem: (Any?) -> Any?,
    selection: MutableState<Any?>,
    onBack: () -> Any?,
    challengeId: Int,
) {
    val context = LocalContext.current
    // planOf may return null; then no day counts as done and the title falls back to the generic
    // plans string.
    val plan = planOf(challengeId)
    val finished = plan?.finishedDays(context) ?: 0
    BackHandler { onBack() }
    Column(modifier.fillMaxSize().background(colorResource(R.color.backgroundColor)).padding(16.dp)) {
        TitleRow(if (plan != null) stringResource(plan.titleRes) else stringResource(R.string.plans), onBack)
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Always 30 days, whatever the plan. A day is done when its zero-based index is below
            // the finished count, so 3 finished days tick the first three cards.
            items((0 until 30).toList()) { day ->
                DayCard(day, day < finished) {
                    // The selection state is set first, then onSelect and onItem are called in
                    // that order with the same day index.
                    selection.value = day
                    onSelect(day)
                    onItem(day)
                }
            }
        }
    }
}

/**
 * A 30-day challenge's days (`challengesbyday/{id}`, ChallengeRouteContent kind 1), for the
 * challenge the view model's card holds (loadChallengeCard): the days done show so; a day
 * (zero-based) goes to [onSelect] (ChallengeSelectAction), [onBack] leaves.
 */
fun ChallengeScreen(viewModel: WorkoutViewModel, onSelect: Function1<*, *>, onBack: Function0<*>, composer: Composer, changed: Int) =
    runIn(composer) {
        val card = viewModel.challengeCardLive.value
        // Days done are derived from days left: a card with 26 days left gives 4 done. A missing
        // card counts as 30 left, so no day is ticked.
        val done = 30 - (card?.daysLeft ?: 30)
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Any?) -> Any?
        Column(Modifier.fillMaxSize().background(colorResource(R.color.backgroundColor)).padding(16.dp)) {
            // Without a card, the title falls back to the view model's plan name.
            TitleRow(card?.title ?: viewModel.planName) { onBack.invoke() }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items((0 until 30).toList()) { day ->
                    DayCard(day, day < done) { select(day) }
                }
            }
        }
    }

/**
 * The personal plan's workout the onboarding made (`recommend_workout`, ChallengeRouteContent
 * kind 0): its exercises as WorkoutViewModel.refreshPlans picks them; [onAction] goes on to Explore.
 */
fun visibility(viewModel: WorkoutViewModel, navController: NavHostController, onAction: Function0<*>, composer: Composer, changed: Int) =
    runIn(composer) {
        // remember with no keys runs refreshPlans only on this screen's first composition, not on
        // later recompositions.
        remember { WorkoutViewModel.refreshPlans(viewModel) }
        val context = LocalContext.current
        Column(Modifier.fillMaxSize().background(colorResource(R.color.backgroundColor)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.personal_plan), color = colorResource(R.color.textPrimaryColor), fontSize = 22.sp, fontWeight = FontWeight.Bold)
            // A null list shows only the title and the button.
            viewModel.workoutListLive.value.orEmpty().forEach {
                Text(context.getString(it.nameRes), color = colorResource(R.color.textPrimaryColor), fontSize = 16.sp)
            }
            Button({ onAction.invoke() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.next)) }
        }
    }

/** One exercise row of a reorderable list: shows the exercise's name. */
private data class ExerciseRow(val data: WorkoutsData, val name: String) {
    /**
     * ReorderableList prints each card with toString, so a row shows the exercise name instead of
     * the data class's default text.
     */
    override fun toString(): String = name
}

/**
 * The workout list of the chosen day or group (`workoutslist`), titled as the view model's
 * WorkoutDisplay (updateDisplay, which each opener calls): stats tiles, the exercises in a
 * reorderable list whose every move is saved (`workoutOrder`, as the list's reorder action does),
 * start ([onStart]); an exercise's index goes to [onSelect] (its details). [onLog] runs once.
 */
fun challengeScreen(
    viewModel: WorkoutViewModel,
    onBack: () -> Unit,
    onStart: () -> Unit,
    onLog: () -> Unit,
    onSelect: (Int) -> Unit,
    onNext: () -> Unit,
    composer: Composer,
    changed: Int,
) = runIn(composer) { BackHandler(onBack = onBack); WorkoutList(viewModel, viewModel.displayLive.value?.title.orEmpty(), onBack, onStart, onLog, onSelect) }

/**
 * A pro plan day (`pro_plan_workout_day_screen/{id}`): [onResult] builds the exercises of the day
 * the view model's list was built for (ViewModelNavCallback; PlanSelectionAction variant 1 set the
 * saved day), then the same list as `workoutslist`, under the plan's title.
 */
fun challengeDetailScreen(
    viewModel: WorkoutViewModel,
    onSelect: (Int) -> Unit,
    onStart: () -> Unit,
    onLog: () -> Unit,
    onResult: (Int) -> Unit,
    selectedId: Int?,
    composer: Composer,
    changed: Int,
) = runIn(composer) {
    // Keyed on selectedId, so onResult runs again with the view model's current day index only
    // when the route's id changes.
    remember(selectedId) { onResult(viewModel.currentDayIndex) }
    // An empty back action is passed, so the title row's arrow does nothing on this screen.
    WorkoutList(viewModel, viewModel.planName, {}, onStart, onLog, onSelect)
}

@Composable
private fun WorkoutList(
    viewModel: WorkoutViewModel,
    title: String,
    onBack: () -> Unit,
    onStart: () -> Unit,
    onLog: () -> Unit,
    onSelect: (Int) -> Unit,
) {
    val context = LocalContext.current
    val list = viewModel.workoutListLive.value
    // Rebuilt only when the list instance changes, so local reorders survive recompositions; names
    // are resolved once, here.
    val rows = remember(list) {
        SnapshotStateList<ExerciseRow>().apply { list?.forEach { add(ExerciseRow(it, context.getString(it.nameRes))) } }
    }
    // Keyed on Unit, so onLog runs once per entry into composition.
    LaunchedEffect(Unit) { onLog() }
    Column(Modifier.fillMaxSize().background(colorResource(R.color.backgroundColor)).padding(16.dp)) {
        TitleRow(title, onBack)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            StatTile(stringResource(R.string.exercises), rows.size.toString(), Modifier.weight(1f))
            // Sums each exercise's first duration, treating a null as 0, then divides by 60 with
            // integer division: 90 and 45 give 135, shown as 2.
            StatTile("min", (rows.sumOf { it.data.durations?.firstOrNull() ?: 0 } / 60).toString(), Modifier.weight(1f))
        }
        // The list takes half the screen height in dp, so an 800dp screen gives 400dp. A tap
        // reports the row's current index, which reflects any earlier moves.
        ReorderableList(
            workouts = rows,
            weight = (context.resources.configuration.screenHeightDp / 2).dp,
            onClick = { row -> onSelect(rows.indexOf(row)) },
            anim = { from, to ->
                if (from != to) {
                    // Removes at from and inserts at to, so moving 0 to 2 in A, B, C gives B, C,
                    // A; the new order of exercise data is then stored at once.
                    rows.add(to, rows.removeAt(from))
                    viewModel.workoutOrder.update(rows.map { it.data })
                }
            },
        )
        Button({ onStart() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.start_workout)) }
    }
}

/**
 * Shared header: a back arrow that calls onBack, ignoring its result, beside a bold title.
 */
@Composable
internal fun TitleRow(title: String, onBack: () -> Any?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton({ onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        Text(title, color = colorResource(R.color.textPrimaryColor), fontSize = 22.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
private fun StatTile(label: String, value: String, modifier: Modifier) {
    Card(modifier, colors = CardDefaults.cardColors(containerColor = colorResource(R.color.surfaceColor))) {
        Column(Modifier.padding(12.dp)) {
            Text(label, color = colorResource(R.color.textSecondaryColor), fontSize = 13.sp)
            Text(value, color = colorResource(R.color.textPrimaryColor), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** The entry `ListComposable` (the list's restart lambda) calls. */
fun <T> ReorderableList(workouts: List<T>, weight: Float, onClick: (T) -> Unit, anim: (Int, Int) -> Unit, composer: Composer, changed: Int) =
    runIn(composer) { ReorderableList(workouts, weight.dp, onClick, anim) }

/**
 * Draws items with toString and keys them by hashCode. It never reorders workouts itself, so the
 * caller's anim must change the backing list for a drag to show.
 */
@Composable
fun <T> ReorderableList(
    workouts: List<T>,
    weight: Dp,
    onClick: (T) -> Unit,
    anim: (Int, Int) -> Unit
) {
    val hapticFeedback = LocalHapticFeedback.current
    val lazyListState = rememberLazyListState()
    // Runs on every swap while dragging, so the haptic fires once per position change. The list
    // order changes only through anim.
    val reorderableState = rememberReorderableLazyListState(lazyListState) { from, to ->
        anim(from.index, to.index)
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    }

    // The height is fixed to weight, so the list scrolls within that space.
    LazyColumn(
        modifier = Modifier.height(weight),
        state = lazyListState,
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 30.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Items need distinct hashCode values, because the same hash is used as the lazy-list key
        // and the ReorderableItem key, and the two must match.
        items(workouts, key = { it.hashCode() }) { workout ->
            ReorderableItem(reorderableState, key = workout.hashCode()) {
                // After a long press the whole card is the drag handle, while a plain tap still
                // calls onClick.
                Card(
                    onClick = { onClick(workout) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .longPressDraggableHandle()
                ) {
                    Text(
                        text = workout.toString(),
                        modifier = Modifier.padding(16.dp)
                    )
                }
            }
        }
    }
}

/** One day's card of a plan's or a challenge's days (zero-based [day]), ticked when [done]. */
@Composable
private fun DayCard(day: Int, done: Boolean, onClick: () -> Unit) {
    // The click is set through the modifier rather than Card's onClick, so the whole card is
    // tappable.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.surfaceColor)),
    ) {
        // The shown number is one-based: day 0 appears as 1 after the resource text, with a tick
        // appended when done.
        Text(
            stringResource(R.string.activity_challenges_day) + " ${day + 1}" + if (done) " ✓" else "",
            Modifier.padding(16.dp),
            color = colorResource(R.color.textPrimaryColor),
            fontSize = 16.sp,
        )
    }
}
