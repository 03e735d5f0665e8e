/*
 * Enumerates the main-screen sections a workout can start from; reordering the entries changes
 * every ordinal.
 */
package app.workout

/**
 * The part of the main screen a workout was started from; the screens route back by it.
 * CHALLENGES has ordinal 3 (ChallengeTabMapping).
 */
enum class WorkoutSection {
    ONBOARDING,
    EXPLORE,
    PLANS,
    CHALLENGES,
    PLAN,
    EXPLORE_PLAN,
    BATTLE_SCREEN,
    END_OF_WORKOUT,
}
