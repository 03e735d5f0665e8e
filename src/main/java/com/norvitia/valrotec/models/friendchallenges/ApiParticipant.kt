package com.norvitia.valrotec.models.friendchallenges

// Participant in API response
data class ApiParticipant(
    val user_id: String,
    val display_name: String?,
    val user_nickname: String? = null,
    val joined_at: String,
    val total_workouts: Int = 0,
    val total_calories: Int = 0,
    val total_time: Int = 0,
    val current_streak: Int = 0,
    val last_workout_date: String? = null,
    val avatar_emoji: String? = null,
) {
    /**
     * Check if a short string (up to 4 chars) contains an emoji character
     */
    private fun isEmoji(str: String?): Boolean {
        // Null, empty and anything longer than four UTF-16 code units return false before any
        // character is checked.
        if (str.isNullOrEmpty() || str.length > 4) return false
        return str.any { char ->
            val code = char.code
            (code in 0x1F300..0x1F9FF) ||
            (code in 0x2600..0x27BF) ||
            (code in 0x1F600..0x1F64F) ||
            (code in 0x1F680..0x1F6FF) ||
            code == 0x2764 ||             // Heart
            code == 0x1F44D ||            // Thumbs up
            code == 0x1F44E               // Thumbs down
        }
    }

    /**
     * The username is always "Friend"; the display name is carried over only through avatar_emoji.
     */
    fun toChallengeParticipant(): ChallengeParticipant {
        val participant = ChallengeParticipant(
            userId = user_id,
            displayName = "Friend",
            userNickname = user_nickname,
            totalWorkouts = total_workouts,
            totalCalories = total_calories,
            totalTime = total_time,
            // Read as the day it names ("yyyy-MM-dd", UTC); a date that does not parse reads as none.
            lastWorkoutDate = RemoteDB.parseDate(last_workout_date, "yyyy-MM-dd"),
            currentStreak = current_streak,
            // Falls back to a panda emoji when no display name is set
            avatarEmoji = if (!display_name.isNullOrBlank()) display_name else "\uD83D\uDC3C"
        )

        // Points are set through copy because calculatePoints is called on the constructed
        // participant; the copy leaves every other field unchanged.
        return participant.copy(
            challengePoints = participant.calculatePoints(total_workouts, total_calories, total_time, current_streak, 0)
        )
    }
}
