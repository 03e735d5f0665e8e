package com.norvitia.valrotec.models.friendchallenges

/**
 * API response models for FriendChallenges
 */

// Validate challenge response
data class ApiChallengeValidation(
    val id: Int,
    val participants_count: Int,
    val max_participants: Int,
    val canJoin: Boolean,
)
