/*
 * Supplies the content for two navigation destinations, chosen by kind: 0 builds the challenge
 * list screen and any other value builds the challenge detail screen. Each branch builds its click
 * callbacks from the shared repository, navController, selectedItem, context and analytics. Each
 * callback is kept in a composer slot and rebuilt only when an input it captures has changed or
 * the slot is still empty. The callbacks are then passed with the composer to challengeScreen or
 * challengeDetailScreen. The remembered-value reads must run in the same order on every pass,
 * because slots are matched by position.
 */
package app.workout2

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.workout.WorkoutViewModel
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * kind is fixed for each instance, so one instance always renders the same destination; the other
 * five values are the inputs captured by the callbacks.
 */
class ChallengeNavRoutes(
    val repository: WorkoutViewModel,
    val navController: NavHostController,
    val selectedItem: MutableState<Boolean>,
    val context: Context,
    val analytics: FirebaseAnalytics,
    val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * Runs on every composition of the destination. Rebuilding a callback only on change keeps the
     * same lambda instance across recompositions, so the screens get equal arguments when nothing
     * changed.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, c: Composer, logChanged: Int) {
        when (kind) {
            0 -> {
                val navChanged = c.changedInstance(navController)
                // The non-short-circuit or makes every changed check run on every pass; with || a
                // skipped check would leave its slot unread and shift every later comparison.
                val backChanged = navChanged or c.changed(selectedItem)
                var onBack = c.rememberedValue()
                // Composer.Empty marks a slot that has never been written, so the first
                // composition always builds the callback even when no input reports a change.
                if (backChanged || onBack === Composer.Empty) {
                    // The next callback further down uses the same inputs with 23 in place of 22.
                    onBack = ScreenRouteAction(navController, selectedItem, 22)
                    c.updateRememberedValue(onBack)
                }
                val onBackAction = onBack as () -> Unit
                val contextChanged = c.changedInstance(context)
                val openChanged = contextChanged or c.changedInstance(repository) or c.changedInstance(navController)
                val eventChanged = openChanged or c.changedInstance(analytics)
                var onOpen = c.rememberedValue()
                if (eventChanged || onOpen === Composer.Empty) {
                    // The last argument is 1 here and 0 in the detail branch; WorkoutStartAction
                    // runs the same start for both.
                    onOpen = WorkoutStartAction(context, repository, navController, analytics, 1)
                    c.updateRememberedValue(onOpen)
                }
                val onOpenAction = onOpen as () -> Unit
                // The list-load callback is keyed on repository, context and analytics only, so a
                // navController change leaves it as it is.
                val analyticsChanged = c.changedInstance(repository) or c.changedInstance(context) or
                    c.changedInstance(analytics)
                var onLog = c.rememberedValue()
                if (analyticsChanged || onLog === Composer.Empty) {
                    onLog = WorkoutListLoadAction(repository, analytics, context, 1)
                    c.updateRememberedValue(onLog)
                }
                val onLogAction = onLog as () -> Unit
                // The selection callback takes an Int, unlike the other callbacks in this branch,
                // which take no arguments.
                val selectChanged = c.changed(selectedItem) or c.changedInstance(repository) or
                    c.changedInstance(navController)
                var onSelect = c.rememberedValue()
                if (selectChanged || onSelect === Composer.Empty) {
                    onSelect = ChallengeStateCallback(repository, navController, selectedItem, 2)
                    c.updateRememberedValue(onSelect)
                }
                val onSelectAction = onSelect as (Int) -> Unit
                val nextChanged = c.changedInstance(navController) or c.changed(selectedItem)
                var onNext = c.rememberedValue()
                if (nextChanged || onNext === Composer.Empty) {
                    onNext = ScreenRouteAction(navController, selectedItem, 23)
                    c.updateRememberedValue(onNext)
                }
                challengeScreen(
                    repository,
                    onBackAction,
                    onOpenAction,
                    onLogAction,
                    onSelectAction,
                    onNext as () -> Unit,
                    c,
                    0,
                )
            }

            else -> {
                // Follows the same remember-per-callback pattern. The selection callback here uses
                // a ChallengeStateCallback constructor with navController first and no trailing
                // number, and a ViewModelNavCallback is added for results.
                val navChanged = c.changedInstance(navController)
                val selectChanged = navChanged or c.changedInstance(repository)
                val stateChanged = selectChanged or c.changed(selectedItem)
                var onSelect = c.rememberedValue()
                if (stateChanged || onSelect === Composer.Empty) {
                    onSelect = ChallengeStateCallback(navController, repository, selectedItem)
                    c.updateRememberedValue(onSelect)
                }
                val onSelectAction = onSelect as (Int) -> Unit
                val openChanged = c.changedInstance(context) or c.changedInstance(repository) or
                    c.changedInstance(navController)
                val eventChanged = openChanged or c.changedInstance(analytics)
                var onOpen = c.rememberedValue()
                if (eventChanged || onOpen === Composer.Empty) {
                    // The callback is stored before it is assigned to onOpen; both hold the same
                    // instance, so the order makes no difference.
                    val callback = WorkoutStartAction(context, repository, navController, analytics, 0)
                    c.updateRememberedValue(callback)
                    onOpen = callback
                }
                val onOpenAction = onOpen as () -> Unit
                val analyticsChanged = c.changedInstance(repository) or c.changedInstance(context) or
                    c.changedInstance(analytics)
                var onLog = c.rememberedValue()
                if (analyticsChanged || onLog === Composer.Empty) {
                    onLog = WorkoutListLoadAction(repository, analytics, context, 0)
                    c.updateRememberedValue(onLog)
                }
                val onLogAction = onLog as () -> Unit
                // Rebuilt only when repository or navController changes; context and analytics
                // play no part in this callback.
                val resultChanged = c.changedInstance(repository) or c.changedInstance(navController)
                var onResult = c.rememberedValue()
                if (resultChanged || onResult === Composer.Empty) {
                    onResult = ViewModelNavCallback(repository, navController, 1)
                    c.updateRememberedValue(onResult)
                }
                val onResultAction = onResult as (Int) -> Unit
                // arguments is null when the entry carries no bundle, and then null is passed as
                // the challenge id. A bundle without the key gives the getInt default of 0
                // instead.
                val arguments = entry.arguments
                challengeDetailScreen(
                    repository,
                    onSelectAction,
                    onOpenAction,
                    onLogAction,
                    onResultAction,
                    arguments?.getInt("selectedchallengeid"),
                    c,
                    0,
                )
            }
        }
    }
}
