package app.workout5

import app.content.Difficulty
import app.ui.settings.SettingsComposables
import com.google.android.gms.internal.measurement.b5_2
import java.util.Locale

/**
 * A workout plan at the given [level]. [variant] selects the plan:
 * 0 flat belly core, 1 glute sculpting, 2 lean legs & thighs, 3 total body burn.
 */
class WorkoutCategory(val level: Difficulty, val variant: Int) : SettingsComposables() {
    /**
     * Assigned exactly once in init, so every variant branch must set both exercises and reps or
     * compilation fails.
     */
    override val exercises: List<String>
    override val reps: Int
    override val sets: Int

    init {
        // Any variant other than 1, 2 or 3, including 0, gets the abdominal plan.
        when (variant) {
            1 -> {
                exercises = b5_2.G("glutes")
                // Exhaustive over Difficulty with no else, so a new level fails compilation here
                // until handled.
                reps = when (level) {
                    Difficulty.BEGINNER -> 10
                    Difficulty.INTERMEDIATE -> 12
                    Difficulty.ADVANCED -> 15
                }
            }
            2 -> {
                exercises = b5_2.G("legs")
                reps = when (level) {
                    Difficulty.BEGINNER -> 12
                    Difficulty.INTERMEDIATE -> 15
                    Difficulty.ADVANCED -> 18
                }
            }
            3 -> {
                exercises = b5_2.G("full_body")
                reps = when (level) {
                    Difficulty.BEGINNER -> 8
                    Difficulty.INTERMEDIATE -> 12
                    Difficulty.ADVANCED -> 14
                }
            }
            else -> {
                exercises = b5_2.G("abdominal")
                reps = when (level) {
                    Difficulty.BEGINNER -> 8
                    Difficulty.INTERMEDIATE -> 10
                    Difficulty.ADVANCED -> 12
                }
            }
        }
        // Sets depend only on level, e.g. ADVANCED glutes is 4 sets of 15 reps.
        sets = when (level) {
            Difficulty.BEGINNER -> 2
            Difficulty.INTERMEDIATE -> 3
            Difficulty.ADVANCED -> 4
        }
    }

    override fun getTitle(): String {
        return when (variant) {
            // Locale.ROOT keeps casing independent of the device locale, e.g. INTERMEDIATE becomes
            // "Flat Belly Core - Intermediate".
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
