/*
 * Same shape as MatchedOpponent, except the id field is named user_id.
 */
package com.norvitia.valrotec.models.friendchallenges

data class MatchingOpponent(
    val user_id: String,
    val nickname: String,
    val emoji: String
)
