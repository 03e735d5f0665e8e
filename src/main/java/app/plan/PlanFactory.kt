/*
 * Builds the exercise list for one day. PlanFactory fixes the cap and passes it, with type and
 * gender, to each PlanStrategy, which rotates a pool and cuts it to that day's length.
 */
package app.plan

import android.content.Context
import app.content.ChallengeType
import app.content.Difficulty
import app.content.Gender
import com.google.android.play.core.assetpacks.s1_2
import com.norvitia.valrotec.models.WorkoutsData

/**
 * Makes the strategy that builds one day of a challenge or plan (WorkoutViewModel.loadWorkoutList).
 * maxExercises caps the length of a day's list.
 */
class PlanFactory(private val maxExercises: Int) {

    fun createStrategy(type: ChallengeType, gender: Gender): PlanStrategy = PlanStrategy(type, gender, maxExercises)
}

/**
 * Builds a day's exercises from a pool: six on day 1, one more every fifth day, at most
 * maxExercises and never more than the pool holds. The pool is rotated by the day so that
 * consecutive days start with different exercises.
 */
class PlanStrategy(val type: ChallengeType, val gender: Gender, private val maxExercises: Int) {

    fun getName(): String = type.name

    fun buildExercises(day: Int, pool: List<WorkoutsData>, context: Context): List<WorkoutsData> {
        if (pool.isEmpty()) return emptyList()
        // Days below 1 count as day 1. Example: day 12 gives 6 + 11 / 5 = 8, lowered to
        // maxExercises or to the pool size if either is smaller.
        val count = minOf(6 + (maxOf(day, 1) - 1) / 5, maxExercises, pool.size)
        val start = (maxOf(day, 1) - 1) % pool.size
        // Example: a pool of 5 on day 4 gives start 3 and count 5, so the result is indices 3, 4,
        // 0, 1, 2.
        return (pool.drop(start) + pool.take(start)).take(count)
    }

    /** Looks the pool up itself, for the given difficulty. */
    fun buildExercises(day: Int, difficulty: Difficulty, context: Context): List<WorkoutsData> =
        buildExercises(day, s1_2(context, 6).d(type, day, difficulty), context)
}
