package com.norvitia.valrotec.models.friendchallenges

/**
 * Answer to a matching status poll: status is "waiting", "matched" (with the challenge and the
 * opponent) or "not_in_queue".
 */
data class MatchingStatusResponse(
    val status: String,
    val challenge_id: Int? = null,
    val bro_code: String? = null,
    val opponent: MatchingOpponent? = null
)
