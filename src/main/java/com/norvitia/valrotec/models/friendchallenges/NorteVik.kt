/*
 * Holds one friend challenge keyed by its code, with its participants and timing, and derives
 * state from them. isFull and hasUser feed canJoin. The winner methods compare two participants'
 * calculatedTotalPoints and return status strings, which getCompletionMessage turns into text.
 */
package com.norvitia.valrotec.models.friendchallenges

data class NorteVik(
    val broCode: String,
    val createdBy: String,
    val participants: List<ChallengeParticipant> = emptyList(),
    val createdAt: Long = System.currentTimeMillis(),
    val isActive: Boolean = true,
    val maxParticipants: Int = 2,
    val id: Int = 0,
    val status: String = "active",
    val challengeStart: Long? = null,
    val daysRemaining: Int = 30,
    val completedAt: Long? = null
) {
    /**
     * Uses >= so a list longer than maxParticipants (default 2) still counts as full.
     */
    @Suppress("UNUSED")
    fun isFull(): Boolean = participants.size >= maxParticipants

    fun hasUser(userId: String): Boolean = participants.any { it.userId == userId }

    /**
     * All three must hold, so an inactive challenge rejects everyone even when a slot is free.
     */
    @Suppress("UNUSED")
    fun canJoin(userId: String): Boolean =
        !isFull() && !hasUser(userId) && isActive

    /**
     * Returns the first participant with a different id, or null when the list is empty or holds
     * only this user.
     */
    @Suppress("UNUSED")
    fun getOtherParticipant(currentUserId: String): ChallengeParticipant? =
        participants.find { it.userId != currentUserId }

    // Calculate completion status for current user
    @Suppress("UNUSED")
    fun getOverallWinnerStatus(currentUserId: String): String {
        // This reads as (not completed and time not up) or fewer than two participants. For
        // example, status "active" with daysRemaining 0 carries on to the comparison.
        if (!isCompleted && !isTimeUp || participants.size < 2) return "incomplete"

        val currentUser = participants.find { it.userId == currentUserId }
        val opponent = participants.find { it.userId != currentUserId }

        // This also catches a currentUserId that is not in the list.
        if (currentUser == null || opponent == null) return "incomplete"

        return when {
            currentUser.calculatedTotalPoints > opponent.calculatedTotalPoints -> "winner"
            currentUser.calculatedTotalPoints < opponent.calculatedTotalPoints -> "loser"
            // Equal totals count as a tie only when they are positive, so 0 vs 0 gives
            // no_activity.
            currentUser.calculatedTotalPoints == opponent.calculatedTotalPoints && currentUser.calculatedTotalPoints > 0 -> "tie"
            else -> "no_activity"
        }
    }

    /**
     * Unlike getOverallWinnerStatus, this requires status "completed", ignores daysRemaining, and
     * calls any equal totals a tie, 0 vs 0 included.
     */
    fun getWinnerStatus(currentUserId: String): String {
        if (!isCompleted || participants.size < 2) return "incomplete"

        val currentUser = participants.find { it.userId == currentUserId }
        val opponent = participants.find { it.userId != currentUserId }

        if (currentUser == null || opponent == null) return "incomplete"

        return when {
            currentUser.calculatedTotalPoints > opponent.calculatedTotalPoints -> "winner"
            currentUser.calculatedTotalPoints < opponent.calculatedTotalPoints -> "loser"
            else -> "tie"
        }
    }

    @Suppress("UNUSED")
    fun getCompletionMessage(currentUserId: String): String {
        // "incomplete" has no case of its own and gets the generic message.
        val status = getOverallWinnerStatus(currentUserId)
        return when (status) {
            "no_activity" -> "💭 Challenge completed! Ready to start a new 30-day journey? Every step forward counts!"
            "winner" -> "🎉 Congratulations! You won the challenge! Great job staying consistent for 30 days!"
            "tie" -> "🏆 It's a tie! You both crushed this 30-day challenge together! Both of you are winners!"
            "loser" -> "💪 Amazing effort! You completed a 30-day challenge - that's already a huge win! Keep pushing forward!"
            else -> "Challenge completed! Great work!"
        }
    }

    // Check if challenge is ready for completion
    @Suppress("UNUSED")
    fun isReadyToComplete(): Boolean = isFull() && isTimeUp

    // True once no days remain
    val isTimeUp: Boolean get() = daysRemaining <= 0


    fun isRandomChallenge(): Boolean {
        // The test is a plain prefix match on "SYS", and isNorteVik returns its inverse.
        return broCode.startsWith("SYS")
    }

    @Suppress("UNUSED")
    fun isNorteVik(): Boolean {
        return !isRandomChallenge()
    }

    val isCompleted: Boolean get() = status == "completed"


}
