/*
 * Builds the exercise list for one challenge or plan day in widening steps. d turns the
 * difficulty, or the day when no difficulty is given, into a highest level, and muscleGroups turns
 * the type into muscle group names. The catalog is then filtered by equipment, muscle group and
 * level, in that order, and catalog order is kept throughout.
 */
package com.google.android.play.core.assetpacks

import android.content.Context
import app.content.ChallengeType
import app.content.Difficulty
import app.music.WorkoutCatalog
import com.norvitia.valrotec.models.WorkoutsData

/**
 * A class name that R8 gave to several merged classes; here (WorkoutViewModel.loadWorkoutList) the
 * exercise pool of a challenge or plan: the built-in catalog's exercises without equipment that
 * train one of the type's muscle groups, up to the level of the difficulty (plans, which pass no
 * difficulty, rise with the day). A pool below minCount is widened to every level, then to the
 * whole catalog.
 */
class s1_2(private val context: Context, private val minCount: Int) {

    /**
     * Example with minCount 5: a plan with no difficulty on day 15 gets maxLevel 3. If only four
     * abdominal exercises of level 3 or less exist for ABS_CHALLENGE, all abdominal ones at any
     * level are returned. If those are also fewer than five, every exercise without equipment is
     * returned.
     */
    fun d(type: ChallengeType, day: Int, difficulty: Difficulty?): List<WorkoutsData> {
        val maxLevel = when (difficulty) {
            Difficulty.EASY -> 2
            Difficulty.NORMAL -> 3
            Difficulty.HARD -> 5
            // Days up to 10 give 2, days 11 to 20 give 3, and later days give 5; day 0 or a
            // negative day also gives 2.
            null -> if (day <= 10) 2 else if (day <= 20) 3 else 5
        }
        val muscles = muscleGroups(type)
        val home = WorkoutCatalog.workouts.filter { it.equipmentType == 0 }
        // An exercise is kept once however many of its groups match, and names must match exactly,
        // case included.
        val matching = home.filter { workout -> workout.muscleGroups.any { it in muscles } }
        val pool = matching.filter { it.level <= maxLevel }
        return when {
            pool.size >= minCount -> pool
            // home is returned even when it is also below minCount, so the result can be shorter
            // than minCount, or empty.
            matching.size >= minCount -> matching
            else -> home
        }
    }

    /**
     * The when has no else branch, so a new ChallengeType value does not compile until it gets a
     * list here.
     */
    private fun muscleGroups(type: ChallengeType): List<String> = when (type) {
        ChallengeType.ABS_CHALLENGE -> listOf("abdominal")
        ChallengeType.ARM_CHALLENGE -> listOf("arms", "triceps")
        ChallengeType.CHEST_CHALLENGE -> listOf("chest", "arms")
        ChallengeType.FULL_BODY_CHALLENGE -> listOf("legs", "chest", "arms", "abdominal", "glutes")
        ChallengeType.LOSE_BELLY_FAT -> listOf("cardio", "abdominal")
        ChallengeType.BELLY_FAT_BURNER -> listOf("abdominal", "cardio", "legs")
        ChallengeType.STRONG_ROCK_ABS -> listOf("abdominal", "chest")
        ChallengeType.RIPPED_CORE -> listOf("abdominal", "chest", "arms")
        ChallengeType.TITAN_ARMS -> listOf("arms", "chest", "triceps")
        ChallengeType.CHEST_PLAN -> listOf("chest", "arms", "triceps")
        ChallengeType.FEMALE_FLAT_BELLY_CORE -> listOf("abdominal", "cardio", "legs")
        ChallengeType.FEMALE_GLUTE_BUILDER -> listOf("glutes", "legs")
        ChallengeType.FEMALE_SLIM_TONED_FULL_BODY -> listOf("abdominal", "arms", "legs")
        ChallengeType.FEMALE_ARM_SHOULDER_SCULPT -> listOf("arms", "chest")
        ChallengeType.FEMALE_BOOTY_CORE_COMBO -> listOf("glutes", "abdominal", "legs")
        ChallengeType.FEMALE_LEGS_OF_STEEL -> listOf("legs", "glutes")
    }
}
