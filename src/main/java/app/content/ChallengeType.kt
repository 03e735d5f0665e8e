/*
 * Gives workout-group ids a type: 1 to 5 are the 30-day challenges and 20 to 30 are the plans.
 * fromCode turns a stored id back into an entry, and getWorkoutPlans lists the plans offered.
 */
package app.content

/**
 * The challenges and plans a workout list is built for; code is the id of its workout group
 * (WorkoutViewModel.workoutId, ExerciseCatalog.workoutGroups).
 */
enum class ChallengeType(val code: Int) {
    /**
     * Other code matches groups by these codes, so changing one changes what fromCode returns for
     * stored ids.
     */
    ABS_CHALLENGE(1),
    ARM_CHALLENGE(2),
    CHEST_CHALLENGE(3),
    FULL_BODY_CHALLENGE(4),
    LOSE_BELLY_FAT(5),
    /**
     * Codes 6 to 19 belong to no entry and map to ABS_CHALLENGE through fromCode.
     */
    BELLY_FAT_BURNER(20),
    STRONG_ROCK_ABS(21),
    RIPPED_CORE(22),
    TITAN_ARMS(23),
    CHEST_PLAN(24),
    FEMALE_FLAT_BELLY_CORE(25),
    FEMALE_GLUTE_BUILDER(26),
    FEMALE_SLIM_TONED_FULL_BODY(27),
    FEMALE_ARM_SHOULDER_SCULPT(28),
    FEMALE_BOOTY_CORE_COMBO(29),
    FEMALE_LEGS_OF_STEEL(30),
    ;

    /**
     * getWorkoutPlans also holds FULL_BODY_CHALLENGE, code 4, so a plan's code is not always 20 or
     * more.
     */
    companion object {
        /**
         * An unknown code falls back to ABS_CHALLENGE. If two entries shared a code, the first one
         * would win.
         */
        fun fromCode(int: Int): ChallengeType {
            // Linear search in declaration order: fromCode(24) is CHEST_PLAN, while fromCode(7)
            // falls back.
            return ChallengeType.entries.find { it.code == int }
                ?: ChallengeType.ABS_CHALLENGE
        }

        /**
         * A new list on each call, in the order written here. ABS_CHALLENGE, the fallback of
         * fromCode, is not in it.
         */
        fun getWorkoutPlans(): List<ChallengeType> = listOf(
            ChallengeType.BELLY_FAT_BURNER,
            ChallengeType.STRONG_ROCK_ABS,
            ChallengeType.RIPPED_CORE,
            ChallengeType.FULL_BODY_CHALLENGE,
            ChallengeType.TITAN_ARMS,
            ChallengeType.CHEST_PLAN,
            ChallengeType.FEMALE_FLAT_BELLY_CORE,
            ChallengeType.FEMALE_GLUTE_BUILDER,
            ChallengeType.FEMALE_SLIM_TONED_FULL_BODY,
            ChallengeType.FEMALE_ARM_SHOULDER_SCULPT,
            ChallengeType.FEMALE_BOOTY_CORE_COMBO,
            ChallengeType.FEMALE_LEGS_OF_STEEL,
        )
    }
}
