/*
 * Reply to joining a matching queue: only status is required, everything else defaults to null.
 */
package com.norvitia.valrotec.models.friendchallenges

data class MatchingQueueJoinResponse(
    val status: String,
    val challenge_id: Int? = null,
    val bro_code: String? = null,
    val opponent: MatchingOpponent? = null,
    val message: String? = null
)
