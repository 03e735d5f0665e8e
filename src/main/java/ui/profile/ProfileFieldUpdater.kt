/*
 * Turns one value picked in a profile sheet into an updated UserProfile and persists it. invoke
 * casts its argument by case: a Set<String> for the list and single-choice fields, a String for
 * nickname and emoji, and ProfilePrivacySettings for privacy. The profile in selectionState is
 * copied with only that field changed. When it is null, a new UserProfile is built from
 * defaultName with just that field set. The save result is ignored except for nickname and emoji.
 */
package ui.profile

import android.content.Context

import androidx.compose.runtime.MutableState

import app.profile2.ProfileManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.profile2.ProfilePrivacySettings
import app.profile2.UserProfile

/**
 * Applies one profile field picked in the UI, chosen by caseIndex 0..8 (as FilterSheetContent and
 * SheetSection pass it): 0 country, 1 fun facts, 2 interests, 3 gender, 4 nickname, 5 workout
 * style, 6 primary goal, 7 privacy, 8 emoji. Any other index edits the age range. Every case writes
 * the new profile to selectionState first and then saves the same copy through
 * ProfileManager.updateUserProfile (launched in scope); nickname and emoji also take the profile
 * the server answers.
 */
class ProfileFieldUpdater(private val caseIndex: Int,
                          private val context: Context,
                          private val selectionState: MutableState<UserProfile?>,
                          private val savingState: MutableState<Boolean>,
                          private val scope: CoroutineScope,
                          private val defaultName: String
    ) : (Any?) -> Unit {

    /**
     * Each branch keeps the same order: cast o, build the copy, write selectionState, clear
     * savingState, then launch the save, so the UI shows the change before the save runs.
     */
    override fun invoke(o: Any?) {
        when (caseIndex) {
            0 -> {
                // first() takes the set's first element in iteration order, so setOf("A", "B")
                // stores "A" and drops the rest; an empty set throws NoSuchElementException.
                val country = (o as Set<String>).first()
                val current = selectionState.value
                // When selectionState.value is null there is no old profile to keep, so the result
                // carries defaultName and this one field, with the constructor's defaults for
                // everything else.
                val updated = if (current != null) current.copy(countryFlag = country) else
                    UserProfile(defaultName, countryFlag = country)
                // The state is set before the save is launched, so the step receives the same updated
                // copy the UI now shows.
                selectionState.value = updated
                // savingState drops to false as soon as the local state is written, without
                // waiting for the launched save.
                savingState.value = false
                // The empty callback means the server's answer never changes selectionState here;
                // the local copy stays whatever the save returns.
                scope.launch { ProfileManager.updateUserProfile(context, updated) { } }
            }

            1 -> {
                // toList keeps the set's iteration order; an empty set is stored as an empty list
                // rather than rejected.
                val funFacts = (o as Set<String>).toList()
                val current = selectionState.value
                val updated = if (current != null) current.copy(funFacts = funFacts) else
                    UserProfile(defaultName, funFacts = funFacts)
                selectionState.value = updated
                savingState.value = false
                scope.launch { ProfileManager.updateUserProfile(context, updated) { } }
            }

            2 -> {
                val interests = (o as Set<String>).toList()
                val current = selectionState.value
                val updated = if (current != null) current.copy(interests = interests) else
                    UserProfile(defaultName, interests = interests)
                selectionState.value = updated
                savingState.value = false
                scope.launch { ProfileManager.updateUserProfile(context, updated) { } }
            }

            3 -> {
                val gender = (o as Set<String>).first()
                val current = selectionState.value
                val updated = if (current != null) current.copy(gender = gender) else
                    UserProfile(defaultName, gender = gender)
                selectionState.value = updated
                savingState.value = false
                scope.launch { ProfileManager.updateUserProfile(context, updated) { } }
            }

            4 -> {
                // The nickname arrives as a plain String, not a set; a value of another type makes
                // the cast throw.
                val nickname = o as String
                val current = selectionState.value
                val updated = if (current != null) current.copy(displayNickname = nickname) else
                    UserProfile(defaultName, displayNickname = nickname)
                selectionState.value = updated
                savingState.value = false
                // Unlike the set-based cases, nickname also passes selectionState itself to
                // the save.
                scope.launch { ProfileManager.updateUserProfile(context, updated) { saved -> if (saved != null) selectionState.value = saved } }
            }

            5 -> {
                val style = (o as Set<String>).first()
                val current = selectionState.value
                val updated = if (current != null) current.copy(workoutStyle = style) else
                    UserProfile(defaultName, workoutStyle = style)
                selectionState.value = updated
                savingState.value = false
                scope.launch { ProfileManager.updateUserProfile(context, updated) { } }
            }

            6 -> {
                val goal = (o as Set<String>).first()
                val current = selectionState.value
                val updated = if (current != null) current.copy(primaryGoal = goal) else
                    UserProfile(defaultName, primaryGoal = goal)
                selectionState.value = updated
                savingState.value = false
                scope.launch { ProfileManager.updateUserProfile(context, updated) { } }
            }

            7 -> {
                // The whole ProfilePrivacySettings object replaces the old one; no single setting
                // is merged.
                val newSettings = o as ProfilePrivacySettings
                val current = selectionState.value
                val updated = if (current != null) current.copy(privacySettings = newSettings) else
                    UserProfile(defaultName, privacySettings = newSettings)
                selectionState.value = updated
                savingState.value = false
                scope.launch { ProfileManager.updateUserProfile(context, updated) { } }
            }

            8 -> {
                val emoji = o as String
                val current = selectionState.value
                val updated = if (current != null) current.copy(avatarSticker = emoji) else
                    UserProfile(defaultName, avatarSticker = emoji)
                selectionState.value = updated
                savingState.value = false
                // As with nickname, a non-null saved profile from the callback overwrites the
                // local copy; a null answer keeps the copy written above.
                scope.launch { ProfileManager.updateUserProfile(context, updated) { saved -> if (saved != null) selectionState.value = saved } }
            }

            else -> {
                // Any caseIndex outside 0..8, negative ones included, ends up here and treats o as
                // an age-range set.
                val ageRange = (o as Set<String>).first()
                val current = selectionState.value
                val updated = if (current != null) current.copy(ageRange = ageRange) else
                    UserProfile(defaultName, ageRange = ageRange)
                selectionState.value = updated
                savingState.value = false
                scope.launch { ProfileManager.updateUserProfile(context, updated) { } }
            }
        }
    }
}
