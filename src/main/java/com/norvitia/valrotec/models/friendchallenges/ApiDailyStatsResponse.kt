package com.norvitia.valrotec.models.friendchallenges

// Daily stats response
data class ApiDailyStatsResponse(
    val user_daily: List<ApiDailyStats>,
    val friend_daily: List<ApiDailyStats>
)
