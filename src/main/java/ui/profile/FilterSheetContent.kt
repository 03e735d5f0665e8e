/*
 * Fills a bottom sheet with a selection list for one profile field chosen by sheet. It reads the
 * current choice from profileState and sends the result to a remembered ProfileFieldUpdater. Each
 * branch builds the same pieces in the same order: a localized title, the selected set taken from
 * the profile, a save callback, and a DismissDialogAction holding sheetState. It then hands them,
 * with options, to selectionSheet. The updater is given both profileState and sheetState, so the
 * caller's profile and open flag are the state it receives.
 */
package ui.profile

import android.content.Context

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import app.profile2.UserProfile

import com.norvitia.valrotec.R

import kotlinx.coroutines.CoroutineScope

// Content of the profile selection bottom sheets; [sheet] picks the field:
// 0 primary goal, 1 workout style, 2 interests, 3 fun facts, 4 country, 5 age range, else gender.
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ColumnScope.FilterSheetContent(
    options: List<String>,
    userId: String,
    scope: CoroutineScope,
    context: Context,
    profileState: MutableState<UserProfile?>,
    sheetState: MutableState<Boolean>,
    sheet: Int,
) {
    // Any value outside 0 to 5, negative ones included, falls through to the gender sheet, so a
    // new sheet needs its own branch placed before else.
    when (sheet) {
        0 -> {
            val title = stringResource(R.string.primary_goal)
            val profile = profileState.value
            // setOfNotNull yields an empty set when the profile or its primaryGoal is null,
            // otherwise a one-element set; e.g. a goal of "strength" gives {"strength"}.
            val selected = setOfNotNull(profile?.primaryGoal)
            // Keyed only on userId, scope and context, so the same updater is reused across
            // recompositions until one of those changes. The first argument is the only one that
            // differs between branches.
            val onSelect = remember(userId, scope, context) { ProfileFieldUpdater(6, context, profileState, sheetState, scope, userId) }
            // With no keys, the dismiss action is created once for this branch's place in the
            // composition and kept while the branch stays in it.
            val onDismiss = remember { DismissDialogAction(sheetState, 18) }
            // The updater is passed through an unchecked cast to a set callback, covered by the
            // Suppress annotation on the function. Single-value fields pass 1 and false for the
            // fourth and fifth arguments.
            selectionSheet(title, options, selected, 1, false, false, onSelect as (Set<String>) -> Unit, onDismiss, currentComposer, 0, 0)
        }
        1 -> {
            val title = stringResource(R.string.workout_style)
            val profile = profileState.value
            val selected = setOfNotNull(profile?.workoutStyle)
            val onSelect = remember(userId, scope, context) { ProfileFieldUpdater(5, context, profileState, sheetState, scope, userId) }
            val onDismiss = remember { DismissDialogAction(sheetState, 17) }
            selectionSheet(title, options, selected, 1, false, false, onSelect as (Set<String>) -> Unit, onDismiss, currentComposer, 0, 0)
        }
        2 -> {
            val title = stringResource(R.string.interests)
            val profile = profileState.value
            // Interests can hold several values. toSet drops repeats, so [a, a, b] becomes {a, b},
            // and a null profile or list gives an empty set.
            val selected = profile?.interests?.toSet() ?: emptySet()
            val onSelect = remember(userId, scope, context) { ProfileFieldUpdater(2, context, profileState, sheetState, scope, userId) }
            val onDismiss = remember { DismissDialogAction(sheetState, 13) }
            // Interests and fun facts are the only branches passing 3 and true here, where the
            // single-value fields pass 1 and false.
            selectionSheet(title, options, selected, 3, true, false, onSelect as (Set<String>) -> Unit, onDismiss, currentComposer, 0, 0)
        }
        3 -> {
            val title = stringResource(R.string.fun_facts)
            val profile = profileState.value
            // Built like interests: the fun-facts list becomes a set, which is empty when the
            // profile or the list is null.
            val selected = profile?.funFacts?.toSet() ?: emptySet()
            val onSelect = remember(userId, scope, context) { ProfileFieldUpdater(1, context, profileState, sheetState, scope, userId) }
            val onDismiss = remember { DismissDialogAction(sheetState, 12) }
            selectionSheet(title, options, selected, 3, true, false, onSelect as (Set<String>) -> Unit, onDismiss, currentComposer, 0, 0)
        }
        4 -> {
            val title = stringResource(R.string.country)
            val profile = profileState.value
            val selected = setOfNotNull(profile?.countryFlag)
            val onSelect = remember(userId, scope, context) { ProfileFieldUpdater(0, context, profileState, sheetState, scope, userId) }
            val onDismiss = remember { DismissDialogAction(sheetState, 11) }
            // Country is the only branch that passes true as the sixth argument; every other
            // branch passes false.
            selectionSheet(title, options, selected, 1, false, true, onSelect as (Set<String>) -> Unit, onDismiss, currentComposer, 0, 0)
        }
        5 -> {
            val title = stringResource(R.string.age_range)
            val profile = profileState.value
            val selected = setOfNotNull(profile?.ageRange)
            val onSelect = remember(userId, scope, context) { ProfileFieldUpdater(9, context, profileState, sheetState, scope, userId) }
            val onDismiss = remember { DismissDialogAction(sheetState, 21) }
            selectionSheet(title, options, selected, 1, false, false, onSelect as (Set<String>) -> Unit, onDismiss, currentComposer, 0, 0)
        }
        else -> {
            val title = stringResource(R.string.gender)
            val profile = profileState.value
            val selected = setOfNotNull(profile?.gender)
            val onSelect = remember(userId, scope, context) { ProfileFieldUpdater(3, context, profileState, sheetState, scope, userId) }
            val onDismiss = remember { DismissDialogAction(sheetState, 14) }
            selectionSheet(title, options, selected, 1, false, false, onSelect as (Set<String>) -> Unit, onDismiss, currentComposer, 0, 0)
        }
    }
}
