/*
 * Four states of the random-match queue. Only Searching is saved across launches, so
 * getMatchingState returns only Idle or Searching.
 */
package com.norvitia.valrotec.models.friendchallenges

/** Where this user is in the random-match queue; saved by [ChallengeManager.saveMatchingState]. */
sealed class MatchingQueueState {
    object Idle : MatchingQueueState()

    data class Searching(val chosenNickname: String, val chosenEmoji: String) : MatchingQueueState()

    data class Matched(val challengeId: Int, val broCode: String, val opponent: MatchedOpponent) : MatchingQueueState()

    data class Error(val message: String) : MatchingQueueState()
}
