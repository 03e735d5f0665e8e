package com.norvitia.valrotec.models.friendchallenges

// Finish challenge response
data class ApiFinishResponse(
    val success: Boolean,
    val challenge_completed: Boolean,
    val result_type: String? = null,
    val error: String? = null
)
