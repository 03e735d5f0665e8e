package ui.profile

import android.content.Context

import androidx.compose.runtime.MutableState

import app.coroutine.b0_2
import app.coroutine.y_2

import app.cache2.CacheWarmupLambda
import app.workout2.PreferenceLoadCoroutine
import app.profile2.ProfilePrivacySettings
import app.profile2.UserProfile

/**
 * Applies one profile field picked in the UI, chosen by caseIndex 0..8. Any other index edits
 * height. Every case writes the new profile to selectionState first and then hands the same copy
 * to b0_2.v.
 */
class ProfileFieldUpdater(private val caseIndex: Int,
                          private val context: Context,
                          private val selectionState: MutableState<UserProfile?>,
                          private val savingState: MutableState<Boolean>,
                          private val scope: y_2,
                          private val defaultName: String
    ) : (Any?) -> Unit {

    /**
     * o must have the type the case expects: a Set<String> for the set pickers, a String for
     * nickname and emoji, and ProfilePrivacySettings for case 7. Any other type throws
     * ClassCastException.
     */
    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                // Single-choice fields keep only the first element. An empty set throws
                // NoSuchElementException, and with several elements the set's iteration order
                // decides.
                val level = (o as Set<String>).first()
                val current = selectionState.value
                // With no profile loaded yet, a new one is built around defaultName plus this
                // single field.
                val updated = if (current != null) current.copy(level = level) else
                    UserProfile(defaultName, level = level)
                // The state is set before b0_2.v is called, so the step receives the same updated
                // copy the UI now shows.
                selectionState.value = updated
                savingState.value = false
                b0_2.v(scope, null, CacheWarmupLambda(context, updated, null, 6), 3)
            }

            1 -> {
                // Multi-choice fields keep every element, in the set's iteration order.
                val activities = (o as Set<String>).toList()
                val current = selectionState.value
                val updated = if (current != null) current.copy(activityLevel = activities) else
                    UserProfile(defaultName, activityLevel = activities)
                selectionState.value = updated
                savingState.value = false
                b0_2.v(scope, null, CacheWarmupLambda(context, updated, null, 5), 3)
            }

            2 -> {
                val goals = (o as Set<String>).toList()
                val current = selectionState.value
                val updated = if (current != null) current.copy(goal = goals) else
                    UserProfile(defaultName, goal = goals)
                selectionState.value = updated
                savingState.value = false
                b0_2.v(scope, null, CacheWarmupLambda(context, updated, null, 4), 3)
            }

            3 -> {
                val age = (o as Set<String>).first()
                val current = selectionState.value
                val updated = if (current != null) current.copy(age = age) else
                    UserProfile(defaultName, age = age)
                selectionState.value = updated
                savingState.value = false
                b0_2.v(scope, null, CacheWarmupLambda(context, updated, null, 8), 3)
            }

            4 -> {
                val nickname = o as String
                val current = selectionState.value
                val updated = if (current != null) current.copy(nickname = nickname) else
                    UserProfile(defaultName, nickname = nickname)
                selectionState.value = updated
                savingState.value = false
                // Unlike the set-based cases, nickname also passes selectionState itself to
                // PreferenceLoadCoroutine.
                b0_2.v(scope, null, PreferenceLoadCoroutine(context, updated, selectionState, null, 2), 3)
            }

            5 -> {
                val units = (o as Set<String>).first()
                val current = selectionState.value
                val updated = if (current != null) current.copy(units = units) else
                    UserProfile(defaultName, units = units)
                selectionState.value = updated
                savingState.value = false
                b0_2.v(scope, null, CacheWarmupLambda(context, updated, null, 3), 3)
            }

            6 -> {
                val weight = (o as Set<String>).first()
                val current = selectionState.value
                val updated = if (current != null) current.copy(weight = weight) else
                    UserProfile(defaultName, weight = weight)
                selectionState.value = updated
                savingState.value = false
                b0_2.v(scope, null, CacheWarmupLambda(context, updated, null, 2), 3)
            }

            7 -> {
                val newSettings = o as ProfilePrivacySettings
                val current = selectionState.value
                val updated = if (current != null) current.copy(privacySettings = newSettings) else
                    UserProfile(defaultName, privacySettings = newSettings)
                selectionState.value = updated
                savingState.value = false
                b0_2.v(scope, null, CacheWarmupLambda(context, updated, null, 9), 3)
            }

            8 -> {
                val emoji = o as String
                val current = selectionState.value
                val updated = if (current != null) current.copy(emoji = emoji) else
                    UserProfile(defaultName, emoji = emoji)
                selectionState.value = updated
                savingState.value = false
                b0_2.v(scope, null, PreferenceLoadCoroutine(context, updated, selectionState, null, 3), 3)
            }

            else -> {
                val height = (o as Set<String>).first()
                val current = selectionState.value
                val updated = if (current != null) current.copy(height = height) else
                    UserProfile(defaultName, height = height)
                selectionState.value = updated
                savingState.value = false
                b0_2.v(scope, null, CacheWarmupLambda(context, updated, null, 7), 3)
            }
        }
    }
}
