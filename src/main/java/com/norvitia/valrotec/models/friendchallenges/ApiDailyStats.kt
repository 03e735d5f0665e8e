package com.norvitia.valrotec.models.friendchallenges

// Daily stats response
data class ApiDailyStats(
    val date: String,
    val workouts: Int,
    val calories: Int,
    val time: Int
)
