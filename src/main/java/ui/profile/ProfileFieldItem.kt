/*
 * Renders one profile option card per id inside a lazy list. Each branch reads the current
 * UserProfile from profileState, or builds a UserProfile from userId when the state is null. It
 * then passes a localized title, a fixed hint, an emptiness flag, a remembered click callback and
 * the current selection to profileSectionCard. The callback is a DialogStateAction built from
 * updateState and a number that differs for each card, so all cards share one update state. Ids 0
 * to 6 select fitness level, goal, style, interests, about me, country and age range, and any
 * other id selects gender.
 */
package ui.profile


import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import com.norvitia.valrotec.R
import app.ads.DialogStateAction
import app.profile2.UserProfile

// Lazy list items showing one profile option card each, selected by id.
class ProfileFieldItem(
    val `$userId`: String,
    val `$profileState`: MutableState<Any?>,
    val `$updateState`: MutableState<Any?>,
    val `$id`: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
  /**
   * Needed because the remembered value comes back as Any? and is cast to Function0<Unit> before
   * it is handed to the card.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(
    itemScope: LazyItemScope,
    composer: Composer,
    changed: Int
  ): Unit = when (`$id`) {
    0 -> {
      // The mask tests bits 0 and 4 of changed. shouldExecute is told whether they differ from 16
      // and is given the force bit, and when it returns false, skipToGroupEnd keeps the card from
      // the previous composition.
      if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        // A null profile is replaced by a UserProfile built from userId, so the card still renders
        // when no profile has been stored.
        var profile = `$profileState`.value as UserProfile?
        if (profile == null) {
          profile = UserProfile(`$userId`)
        }
        // The level, with underscores turned into spaces, goes to underscoresToLabel, but the card
        // below receives the raw fitnessLevel.
        val level = profile.fitnessLevel
        if (level != null) {
          underscoresToLabel(level.replace("_", " ", false))
        }
        val title = ie.a_2.L(R.string.fitness_level, composer)
        val isEmpty = profile.fitnessLevel == null
        // rememberedValue returns Composer.Empty only the first time this slot is composed.
        // Storing the action keeps the same DialogStateAction instance across recompositions, so
        // the card gets a stable callback.
        var onClick = composer.rememberedValue()
        if (onClick == androidx.compose.runtime.Composer.Empty) {
          // Code 22 belongs to the fitness card, and each branch passes its own code together with
          // updateState.
          onClick = DialogStateAction(`$updateState`, 22)
          composer.updateRememberedValue(onClick)
        }
        val selected = profile.fitnessLevel
        // A chosen value is wrapped in a one-item list, and an unset value is passed as null.
        profileSectionCard(
            title,
            "Select your level",
            isEmpty,
            onClick as Function0<Unit>,
            if (selected != null) listOf(selected) else null,
            composer,
            3120,
            0
        )
      } else {
        composer.skipToGroupEnd()
      }
    }
    1 -> {
      if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        var profile = `$profileState`.value as UserProfile?
        if (profile == null) {
          profile = UserProfile(`$userId`)
        }
        val title = ie.a_2.L(R.string.primary_goal, composer)
        // The card is empty when primaryGoal is null, and the same field is read again below as
        // the selection.
        val isEmpty = profile.primaryGoal == null
        var onClick = composer.rememberedValue()
        if (onClick == androidx.compose.runtime.Composer.Empty) {
          // Code 21 belongs to the goal card.
          onClick = DialogStateAction(`$updateState`, 21)
          composer.updateRememberedValue(onClick)
        }
        val selected = profile.primaryGoal
        profileSectionCard(
            title,
            "Select your goal",
            isEmpty,
            onClick as Function0<Unit>,
            if (selected != null) listOf(selected) else null,
            composer,
            3120,
            0
        )
      } else {
        composer.skipToGroupEnd()
      }
    }
    2 -> {
      if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        var profile = `$profileState`.value as UserProfile?
        if (profile == null) {
          profile = UserProfile(`$userId`)
        }
        // Same flow as the other cards, applied to the workoutStyle field.
        val title = ie.a_2.L(R.string.workout_style, composer)
        val isEmpty = profile.workoutStyle == null
        var onClick = composer.rememberedValue()
        if (onClick == androidx.compose.runtime.Composer.Empty) {
          // Code 20 belongs to the workout style card.
          onClick = DialogStateAction(`$updateState`, 20)
          composer.updateRememberedValue(onClick)
        }
        val selected = profile.workoutStyle
        profileSectionCard(
            title,
            "Select your style",
            isEmpty,
            onClick as Function0<Unit>,
            if (selected != null) listOf(selected) else null,
            composer,
            3120,
            0
        )
      } else {
        composer.skipToGroupEnd()
      }
    }
    3 -> {
      if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        var profile = `$profileState`.value as UserProfile?
        if (profile == null) {
          profile = UserProfile(`$userId`)
        }
        val title = ie.a_2.L(R.string.interests, composer)
        // List fields count as empty by having no items, not by being null, and are passed to the
        // card as they are, without listOf.
        val isEmpty = profile.interests.isEmpty()
        var onClick = composer.rememberedValue()
        if (onClick == androidx.compose.runtime.Composer.Empty) {
          // Code 28 belongs to the interests card.
          onClick = DialogStateAction(`$updateState`, 28)
          composer.updateRememberedValue(onClick)
        }
        profileSectionCard(
            title,
            "Add up to 3 interests",
            isEmpty,
            onClick as Function0<Unit>,
            profile.interests,
            composer,
            3120,
            0
        )
      } else {
        composer.skipToGroupEnd()
      }
    }
    4 -> {
      if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        var profile = `$profileState`.value as UserProfile?
        if (profile == null) {
          profile = UserProfile(`$userId`)
        }
        val title = ie.a_2.L(R.string.about_me, composer)
        // funFacts follows the same rule as interests: an empty list marks the card empty, and the
        // list is passed to the card unchanged.
        val isEmpty = profile.funFacts.isEmpty()
        var onClick = composer.rememberedValue()
        if (onClick == androidx.compose.runtime.Composer.Empty) {
          // Code 27 belongs to the about me card.
          onClick = DialogStateAction(`$updateState`, 27)
          composer.updateRememberedValue(onClick)
        }
        profileSectionCard(
            title,
            "Add fun facts about yourself",
            isEmpty,
            onClick as Function0<Unit>,
            profile.funFacts,
            composer,
            3120,
            0
        )
      } else {
        composer.skipToGroupEnd()
      }
    }
    5 -> {
      if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        var profile = `$profileState`.value as UserProfile?
        if (profile == null) {
          profile = UserProfile(`$userId`)
        }
        val title = ie.a_2.L(R.string.country_optional, composer)
        // The country card is empty while countryFlag is null, and the flag value itself is shown
        // as the selection.
        val isEmpty = profile.countryFlag == null
        var onClick = composer.rememberedValue()
        if (onClick == androidx.compose.runtime.Composer.Empty) {
          // Code 26 belongs to the country card.
          onClick = DialogStateAction(`$updateState`, 26)
          composer.updateRememberedValue(onClick)
        }
        val selected = profile.countryFlag
        profileSectionCard(
            title,
            "Select your country",
            isEmpty,
            onClick as Function0<Unit>,
            if (selected != null) listOf(selected) else null,
            composer,
            3120,
            0
        )
      } else {
        composer.skipToGroupEnd()
      }
    }
    6 -> {
      if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        var profile = `$profileState`.value as UserProfile?
        if (profile == null) {
          profile = UserProfile(`$userId`)
        }
        val title = ie.a_2.L(R.string.age_range_optional, composer)
        // The age range card is empty while ageRange is null.
        val isEmpty = profile.ageRange == null
        var onClick = composer.rememberedValue()
        if (onClick == androidx.compose.runtime.Composer.Empty) {
          // Code 18 belongs to the age range card.
          onClick = DialogStateAction(`$updateState`, 18)
          composer.updateRememberedValue(onClick)
        }
        val selected = profile.ageRange
        profileSectionCard(
            title,
            "Select age range",
            isEmpty,
            onClick as Function0<Unit>,
            if (selected != null) listOf(selected) else null,
            composer,
            3120,
            0
        )
      } else {
        composer.skipToGroupEnd()
      }
    }
    else -> {
      // Any id other than 0 to 6 lands here and shows the gender card.
      if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
        var profile = `$profileState`.value as UserProfile?
        if (profile == null) {
          profile = UserProfile(`$userId`)
        }
        val title = ie.a_2.L(R.string.gender_optional, composer)
        val isEmpty = profile.gender == null
        var onClick = composer.rememberedValue()
        if (onClick == androidx.compose.runtime.Composer.Empty) {
          // Code 29 belongs to the gender card.
          onClick = DialogStateAction(`$updateState`, 29)
          composer.updateRememberedValue(onClick)
        }
        val selected = profile.gender
        profileSectionCard(
            title,
            "Select gender",
            isEmpty,
            onClick as Function0<Unit>,
            if (selected != null) listOf(selected) else null,
            composer,
            3120,
            0
        )
      } else {
        composer.skipToGroupEnd()
      }
    }
  }
}
