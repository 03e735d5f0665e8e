package com.norvitia.valrotec.models.friendchallenges

/**
 * Represents the opponent found when a match is made.
 */
data class MatchedOpponent(
    val userId: String,
    val nickname: String,
    val emoji: String
)
