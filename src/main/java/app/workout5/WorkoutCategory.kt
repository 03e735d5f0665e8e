/*
 * Derives a plan's exercises, reps and sets once in the initializer from variant and level, and
 * builds its title from the same two values. Reps depend on both inputs, while sets depend only on
 * level, so NORMAL with variant 2 gives legs at 15 reps for 3 sets.
 */
package app.workout5

import app.content.Difficulty
import app.ui.settings.SettingsComposables
import java.util.Locale

/**
 * A workout plan at the given [level]. [variant] selects the plan:
 * 0 flat belly core, 1 glute sculpting, 2 lean legs & thighs, 3 total body burn.
 */
class WorkoutCategory(val level: Difficulty, val variant: Int) : SettingsComposables() {
    /**
     * These vals have no initializers, so the init block must assign each exactly once on every
     * path.
     */
    override val exercises: List<String>
    override val reps: Int
    override val sets: Int

    init {
        when (variant) {
            1 -> {
                exercises = listOf("glutes")
                // This when over level has no else, so it must cover every Difficulty value.
                reps = when (level) {
                    Difficulty.EASY -> 10
                    Difficulty.NORMAL -> 12
                    Difficulty.HARD -> 15
                }
            }
            2 -> {
                exercises = listOf("legs")
                reps = when (level) {
                    Difficulty.EASY -> 12
                    Difficulty.NORMAL -> 15
                    Difficulty.HARD -> 18
                }
            }
            3 -> {
                exercises = listOf("full_body")
                reps = when (level) {
                    Difficulty.EASY -> 8
                    Difficulty.NORMAL -> 12
                    Difficulty.HARD -> 14
                }
            }
            else -> {
                // Reached for variant 0 and for any value outside 1 to 3.
                exercises = listOf("abdominal")
                reps = when (level) {
                    Difficulty.EASY -> 8
                    Difficulty.NORMAL -> 10
                    Difficulty.HARD -> 12
                }
            }
        }
        // Sets depend only on level, e.g. HARD glutes is 4 sets of 15 reps.
        sets = when (level) {
            Difficulty.EASY -> 2
            Difficulty.NORMAL -> 3
            Difficulty.HARD -> 4
        }
    }

    /**
     * Each branch appends the level name with only its first letter in upper case; variants other
     * than 0 to 2 get the Total Body Burn prefix.
     */
    override fun getTitle(): String {
        return when (variant) {
            // Locale.ROOT keeps casing independent of the device locale, e.g. NORMAL becomes
            // "Flat Belly Core - Normal".
            0 -> "Flat Belly Core - " +
                 level.name.lowercase(Locale.ROOT).replaceFirstChar { char ->
                     char.toString().uppercase(Locale.ROOT)
                 }
            1 -> "Glute Sculpting - " +
                 level.name.lowercase(Locale.ROOT).replaceFirstChar { char ->
                     char.toString().uppercase(Locale.ROOT)
                 }
            2 -> "Lean Legs & Thighs - " +
                 level.name.lowercase(Locale.ROOT).replaceFirstChar { char ->
                     char.toString().uppercase(Locale.ROOT)
                 }
            else -> "Total Body Burn - " +
                 level.name.lowercase(Locale.ROOT).replaceFirstChar { char ->
                     char.toString().uppercase(Locale.ROOT)
                 }
        }
    }
}
