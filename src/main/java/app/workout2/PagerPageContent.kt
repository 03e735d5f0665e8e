/*
 * Draws one pager page by passing the WorkoutGroup at pageIndex in plans, together with
 * cardPadding, both callbacks and a modifier built from EmptyModifier and 1f, to
 * ComposeScreens.workoutItem.
 */
package app.workout2

import androidx.compose.foundation.layout.d_2
import app.music.WorkoutGroup
import ui.EmptyModifier

class PagerPageContent(
    val plans: List<*>,
    val cardPadding: Int,
    val onPlanClick: TwoArgFunction,
    val onRetry: ActionCallback,
) : ComposableRoute { override fun invoke(pager: Any?, pageIndex: Any?, composer: Any?, changed: Any?): Any {
    val pageIndex = pageIndex as Int
    val composer = composer as androidx.compose.runtime.Composer
    // pageIndex must lie within plans and the element must be a WorkoutGroup; otherwise the list
    // access or the cast throws.
    val workoutGroup = plans[pageIndex] as WorkoutGroup
    ComposeScreens.workoutItem(workoutGroup, cardPadding, onPlanClick, d_2.e(EmptyModifier, 1f), onRetry, composer, 3072)
    return Unit
} }
