/*
 * A fixed list of the five 30-day challenges, codes 1 to 5 in enum order. Each comes with a title
 * string, a drawable and a difficulty string resource.
 */
package app.catalog

import app.content.ChallengeType
import app.music.WorkoutGroup
import com.norvitia.valrotec.R

/**
 * The 30-day challenges as workout groups; each id is the code of its ChallengeType, and the
 * title is the string WorkoutViewModel.loadChallengeCard picks the card by.
 */
object ExerciseCatalog {

    /**
     * Built once when the object is first used; the same list is then returned on every read.
     * Adding a challenge card means adding a row here.
     */
    val workoutGroups: List<WorkoutGroup> = listOf(
        WorkoutGroup(ChallengeType.ABS_CHALLENGE.code, R.string.muscle_group_abs_challenge, R.drawable.summer_wout, R.string.difficulty_easy),
        WorkoutGroup(ChallengeType.ARM_CHALLENGE.code, R.string.muscle_group_arm_challenge, R.drawable.summer_workout_intermediate, R.string.difficulty_intermediate),
        WorkoutGroup(ChallengeType.CHEST_CHALLENGE.code, R.string.muscle_group_chest_challenge, R.drawable.summer_workout_hard, R.string.difficulty_hard),
        WorkoutGroup(ChallengeType.FULL_BODY_CHALLENGE.code, R.string.muscle_group_full_body_challenge, R.drawable.full_body_challenge, R.string.difficulty_intermediate),
        WorkoutGroup(ChallengeType.LOSE_BELLY_FAT.code, R.string.muscle_group_lose_belly_fat, R.drawable.sit_ups_pro, R.string.difficulty_easy),
    )
}
