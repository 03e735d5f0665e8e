/*
 * Describes a fixed workout plan selected by `kind`, giving its title, target muscle groups and
 * base exercise count. Only kind 2 builds its own exercise list, and every other kind defers to
 * the superclass.
 */
package workout

import android.content.Context
import androidx.datastore.preferences.protobuf.j
import app.content.Difficulty
import app.content.Gender
import exercise.ExerciseRepository
import generator.WorkoutGenerator
import kotlin.math.max

class WorkoutPlan(val kind: Int) : j(1, false) {

    override fun a(): String = when (kind) {
        1 -> "Arm Challenge"
        2 -> "Arms Workouts"
        3 -> "Butt Workouts"
        4 -> "Chest Challenge"
        5 -> "Legs Workouts"
        0 -> "Abs Challenge"
        else -> "Lose Belly Fat"
    }

    /**
     * Kind 6 has its own muscles but shares the fallback title with unknown kinds, and kind 0
     * falls back to abdominal only.
     */
    val muscles: List<String> = when (kind) {
        1 -> listOf("arms", "triceps")
        2 -> listOf("arms", "triceps", "chest")
        3 -> listOf("glutes", "legs")
        4 -> listOf("chest", "arms")
        5 -> listOf("legs")
        6 -> listOf("cardio", "abdominal")
        else -> listOf("abdominal")
    }

    /**
     * Base count: kinds 1 to 6 get 10, and all others, including kind 0, get 12.
     */
    val duration: Int = if (kind in 1..6) 10 else 12

    override fun b(i: Int, difficulty: Difficulty, context: Context): List<*> {
        return when (kind) {
            2 -> {
                val repository = H as ExerciseRepository
                val generator = WorkoutGenerator(context, 15)
                // Difficulty ordinals 0, 1 and 2 map to levels 3, 4 and 5, and any other ordinal
                // throws.
                val level = when (difficulty.ordinal) {
                    0 -> 3
                    1 -> 4
                    2 -> 5
                    else -> throw NoWhenBranchMatchedException()
                }
                val exercises = repository.findExercises(muscles, level, false, true)
                val count = when (difficulty.ordinal) {
                    // For kind 2 the base is 10, so the three difficulties take 7, 10 and 13
                    // arranged exercises, and the max keeps at least 6.
                    0 -> max(duration - 3, 6)
                    1 -> duration
                    2 -> duration + 3
                    else -> throw NoWhenBranchMatchedException()
                }
                generator.generate(
                    ExerciseRepository.arrange(exercises).take(count),
                    difficulty,
                    i,
                    Gender.MALE
                )
            }
            else -> super.b(i, difficulty, context)
        }
    }

    override fun f(): List<String> {
        return muscles
    }

    override fun d(): Int {
        return duration
    }
}
