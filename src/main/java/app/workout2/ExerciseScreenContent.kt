/*
 * Builds the content of a navigation destination that shows `planListScreen`. Each invocation
 * first writes to the shared visibility, title and `isPersonalPlan` state, then gets three
 * handlers from the composer's remembered slots, rebuilding one only when its keys change. The
 * item handler runs the group's explore action, first through an interstitial ad unless the user
 * has full access or no ad is loaded. It then passes the three handlers to `planListScreen`.
 */
package app.workout2

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.access.AccessChecker
import app.media2.InterstitialAdLoader
import app.music.WorkoutGroup
import app.ui.ListComposables
import app.workout.WorkoutViewModel

class ExerciseScreenContent(
    val title: String,
    val navController: WorkoutViewModel,
    val context: Context,
    val repository: NavHostController,
    val expandedState: MutableState<Boolean>,
    val visibleState: MutableState<Any?>,
    val titleState: MutableState<Any?>,
    val pendingState: MutableState<Any?>
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // These writes run on every invocation, because nothing here checks `changed` or skips.
        setBooleanState(visibleState, false)
        titleState.value = title
        navController.isPersonalPlan = false

        // Each handler is remembered and only rebuilt when one of its inputs changes
        val itemKeysChanged = composer.changedInstance(navController) or composer.changedInstance(context) or
            composer.changedInstance(repository) or composer.changed(expandedState)
        // Remembered slots are read by position, so the three remember blocks must stay in this
        // order and must not be skipped conditionally, or each block would read another block's
        // slot.
        var itemHandler = composer.rememberedValue()
        if (itemKeysChanged || itemHandler === Composer.Empty) {
            // WorkoutScreenContent2 mode 1 (that class is out): the group's ExploreItemAction, after the
            // second interstitial (runAfter: InterstitialAdLoader mode 0) when one is loaded and the
            // user has no full access.
            itemHandler = { group: Any?, titleRes: Any? ->
                val executeClickAction = ExploreItemAction(
                    navController, group as WorkoutGroup, context, titleRes as Int,
                    pendingState as MutableState<Boolean>, repository, expandedState
                )
                val ad = ListComposables.interstitialAd
                if (AccessChecker.hasFullAccess(context) || ad == null) {
                    // With full access, or with no loaded ad, the action runs at once and no ad is
                    // shown.
                    executeClickAction.invoke()
                } else {
                    ad.setFullScreenContentCallback(InterstitialAdLoader(context, executeClickAction))
                    // The ad callback now owns the click action, which then runs from the
                    // callback. The cast throws unless `context` is an `Activity`.
                    ad.show(context as Activity)
                }
            }
            composer.updateRememberedValue(itemHandler)
        }

        val actionKeysChanged = composer.changedInstance(navController) or composer.changedInstance(context) or
            composer.changedInstance(repository) or composer.changed(expandedState)
        var actionHandler = composer.rememberedValue()
        if (actionKeysChanged || actionHandler === Composer.Empty) {
            actionHandler = WorkoutActionHandler(2, navController, context, expandedState, repository)
            composer.updateRememberedValue(actionHandler)
        }

        // Unlike the other two handlers, this one does not depend on `context`, so a new `context`
        // alone keeps the old explore handler.
        val exploreKeysChanged = composer.changedInstance(navController) or composer.changedInstance(repository) or
            composer.changed(expandedState)
        var exploreHandler = composer.rememberedValue()
        if (exploreKeysChanged || exploreHandler === Composer.Empty) {
            exploreHandler = OnExploreClick(navController, repository, expandedState, 1)
            composer.updateRememberedValue(exploreHandler)
        }

        // The casts assume each remembered value matches the function type that `planListScreen`
        // expects.
        planListScreen(
            itemHandler as (Any?, Any?) -> Any?,
            actionHandler as (Any?) -> Any?,
            exploreHandler as () -> Any?,
            composer,
            6
        )
    }
}
