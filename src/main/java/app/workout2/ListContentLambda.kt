/*
 * Provides three composable bodies chosen by kind, all read from the untyped first, second, third
 * and state fields: 0 shows the plan list, 1 shows the streak screen, and any other value renders
 * one category with its title and workouts. Each branch casts the fields back to the types it
 * expects, so an instance works only with the arguments its kind was built for, and a mismatch
 * fails with ClassCastException during composition. Callbacks are kept in composer slots and
 * rebuilt only when a captured input changes.
 */
package app.workout2

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.music.AllCategories
import app.workout.WorkoutViewModel
import com.norvitia.valrotec.R
import effects.StateEffect
import app.util.UserPrefs
import v0.j7

class ListContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val state: MutableState<*>,
    val kind: Int,
) : (Any?, Any?, Composer, Int) -> Unit {

    /**
     * Builds a kind 1 instance that stores repository as first, context as second and
     * navController as third, the layout that both the plan-list and streak branches read back.
     */
    constructor(
        repository: WorkoutViewModel,
        context: Context,
        state: MutableState<Boolean>,
        navController: NavHostController,
    ) : this(repository, context, navController, state, 1)

    override fun invoke(scope: Any?, entry: Any?, c: Composer, logChanged: Int) {
        when (kind) {
            0 -> {
                val repository = first as WorkoutViewModel
                val context = second as Context
                val navController = third as NavHostController
                val changed = c.changedInstance(repository) or c.changedInstance(context) or
                    c.changedInstance(navController)
                val selectChanged = changed or c.changed(state)
                var onSelect = c.rememberedValue()
                if (selectChanged || onSelect === Composer.Empty) {
                    // state is cast to MutableState<Boolean>; the type argument is not checked at
                    // run time.
                    onSelect = WorkoutActionHandler(1, repository, context, state as MutableState<Boolean>, navController)
                    c.updateRememberedValue(onSelect)
                }
                val onSelectAction = onSelect as (Any?) -> Unit
                val backChanged = c.changedInstance(navController) or c.changed(state)
                var onBack = c.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = ScreenRouteAction(navController, state as MutableState<Boolean>, 4)
                    c.updateRememberedValue(onBack)
                }
                planList(
                    null, onSelectAction,
                    onBack as () -> Unit, c, 0
                )
            }

            1 -> {
                val context = second as Context
                val repository = first as WorkoutViewModel
                val navController = third as NavHostController
                // Read from UserPrefs on every composition rather than remembered, so a new count
                // appears on the next recomposition; for example, 3 completed days gives a
                // currentDay of 4.
                val completedDays = UserPrefs.getStreakDays(context)
                val currentDay = completedDays + 1
                val changed = c.changedInstance(repository) or c.changed(state) or
                    c.changedInstance(navController)
                var onClick = c.rememberedValue()
                if (changed || onClick === Composer.Empty) {
                    onClick = DayCallback(repository, navController, state as MutableState<Int>, 0)
                    c.updateRememberedValue(onClick)
                }
                StreakScreen(
                    completedDays,
                    currentDay,
                    0,
                    onClick as () -> Unit,
                    c, 0, 4
                )
            }

            else -> {
                // In this branch first, second and third hold the category list, the item-select
                // callback and the click callback, state holds a MutableLongState, and entry
                // carries the row index.
                val categories = first as List<AllCategories>
                val onItemSelect = second as Function2<*, *, *>
                val onClick = third as () -> Unit
                val snapshotState = state as MutableLongState
                val index = entry as Int
                var dirty = logChanged
                // When the caller gave no change bits for index, the composer is asked and adds 32
                // for changed or 16 for unchanged.
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or if (c.changed(index)) 32 else 16
                }
                // Skipping is possible only when the masked flags equal 144 (0x90): index
                // unchanged (16), bit 128 set and bit 0 clear. For example, logChanged 128 with an
                // unchanged index gives 144.
                val execute = c.shouldExecute((dirty and 0x91) != 144, dirty and 1)
                if (execute) {
                    var effect = c.rememberedValue()
                    // No key is checked, so the StateEffect is built once and the same instance is
                    // kept for every later pass of this item.
                    if (effect === Composer.Empty) {
                        effect = StateEffect(snapshotState, null, 9)
                        c.updateRememberedValue(effect)
                    }
                    androidx.compose.runtime.b0_2.f(c, Unit, effect as Function2<*, *, *>)
                    j7.b(
                        ie.a_2.L(categories[index].title, c), null,
                        ek.g_2.Q(R.color.textPrimaryColor, c), a.a_2.v(20), z2.k_2.L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, c, 0x186000, 0, 0x3ffaa
                    )
                    b0.c_2.b(c, Modifier.height(4.dp))
                    // categories[index] is read three times, and an index outside the list throws
                    // IndexOutOfBoundsException.
                    val workouts = categories[index].arrayOfExercises
                    val categoryId = categories[index].title
                    // Keyed only on onItemSelect. snapshotState is not part of the key because it
                    // comes from a field that is fixed for this instance.
                    val selectChanged = c.changed(onItemSelect)
                    var onSelect = c.rememberedValue()
                    if (selectChanged || onSelect === Composer.Empty) {
                        // u_2 kind 5 (out with other screens' kinds): stamps the tap time, then
                        // hands the workout and its index on.
                        onSelect = { workout: Any?, at: Any? ->
                            snapshotState.longValue = System.currentTimeMillis()
                            (onItemSelect as (Any?, Any?) -> Any?).invoke(workout, at)
                        }
                        c.updateRememberedValue(onSelect)
                    }
                    categoryItems(
                        workouts, categoryId, onSelect as (Any?, Any?) -> Any?, onClick, c, 0
                    )
                } else {
                    c.skipToGroupEnd()
                }
            }
        }
    }
}
