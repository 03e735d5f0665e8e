/*
 * Holds one participant's figures and turns them into points. Both computed properties call
 * calculatePoints: the total passes the streak and active days, and today's passes 0 for both.
 * getPointsBreakdown writes the same sums out one line each.
 */
package com.norvitia.valrotec.models.friendchallenges

/**
 * One side of a challenge: overall totals from the challenge stats, today's figures and the days
 * with a workout from the daily stats ([updateTodayStats]).
 *
 * Points rules ([calculatePoints]): 10 per workout, 1 per 10 kcal, 1 per minute of training,
 * and for the overall score 5 per day of the current streak and 5 per active day.
 * Today's points count workouts, calories and minutes only.
 */
data class ChallengeParticipant(
    val userId: String,
    val displayName: String = "Friend",
    val userNickname: String? = null,
    val totalWorkouts: Int = 0,
    val totalCalories: Int = 0,
    val totalTime: Int = 0,
    val lastWorkoutDate: Long? = null,
    val currentStreak: Int = 0,
    val avatarEmoji: String = "\uD83D\uDC3C",
    val challengePoints: Int = 0,
    val todayWorkouts: Int = 0,
    val todayCalories: Int = 0,
    val todayTime: Int = 0,
    val activeDays: Int = 0,
) {
    /**
     * Example: 2 workouts, 250 kcal, 30 min, a 3-day streak and 4 active days give 20 + 25 + 30 +
     * 15 + 20 = 110.
     */
    val calculatedTotalPoints: Int
        get() = calculatePoints(totalWorkouts, totalCalories, totalTime, currentStreak, activeDays)

    /**
     * Recomputed on every read and never stored, unlike challengePoints.
     */
    val calculatedTodayPoints: Int
        get() = calculatePoints(todayWorkouts, todayCalories, todayTime, 0, 0)

    /**
     * Integer division drops leftover calories: 259 kcal give 25 points and 9 kcal give none. Int
     * arithmetic wraps past Int.MAX_VALUE.
     */
    fun calculatePoints(workouts: Int, calories: Int, minutes: Int, streak: Int, activeDays: Int): Int =
        workouts * WORKOUT_POINTS + calories / CALORIES_PER_POINT + minutes + streak * STREAK_POINTS + activeDays * ACTIVE_DAY_POINTS

    /** Today's figures and the number of days with a workout, from the daily stats. */
    fun updateTodayStats(workouts: Int, calories: Int, minutes: Int, activeDays: Int): ChallengeParticipant =
        copy(todayWorkouts = workouts, todayCalories = calories, todayTime = minutes, activeDays = activeDays)

    /** The lines behind [calculatedTodayPoints] (today) or [calculatedTotalPoints], one rule a line. */
    fun getPointsBreakdown(today: Boolean): String {
        // Reads the same fields as the computed properties, so the Total line always equals the
        // sum of the lines above it.
        val workouts = if (today) todayWorkouts else totalWorkouts
        val calories = if (today) todayCalories else totalCalories
        val minutes = if (today) todayTime else totalTime
        val lines = mutableListOf(
            "Workouts: $workouts × $WORKOUT_POINTS = ${workouts * WORKOUT_POINTS} pts",
            "Calories: $calories kcal ÷ $CALORIES_PER_POINT = ${calories / CALORIES_PER_POINT} pts",
            "Time: $minutes min = $minutes pts",
        )
        // Streak and active days appear only for the overall score, matching the zeros
        // calculatedTodayPoints passes.
        if (!today) {
            lines += "Streak: $currentStreak days × $STREAK_POINTS = ${currentStreak * STREAK_POINTS} pts"
            lines += "Active days: $activeDays × $ACTIVE_DAY_POINTS = ${activeDays * ACTIVE_DAY_POINTS} pts"
        }
        lines += "Total: ${if (today) calculatedTodayPoints else calculatedTotalPoints} pts"
        // Lines are joined with newlines, with none after the last.
        return lines.joinToString("\n")
    }

    companion object {
        /**
         * The scores and the breakdown text read these same constants, so changing one changes
         * both.
         */
        const val WORKOUT_POINTS = 10
        const val CALORIES_PER_POINT = 10
        const val STREAK_POINTS = 5
        const val ACTIVE_DAY_POINTS = 5
    }
}
