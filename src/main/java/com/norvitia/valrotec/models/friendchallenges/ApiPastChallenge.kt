package com.norvitia.valrotec.models.friendchallenges

// Past challenges response
data class ApiPastChallenge(
    val id: Int,
    val bro_code: String,
    val created_by: String,
    val created_at: String,
    val completed_at: String,
    val challenge_start: String?,
    val duration_days: Int,
    val participant_count: Int
)
