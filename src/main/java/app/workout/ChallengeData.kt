/*
 * Serializable holder for a challenge's image, title and remaining days.
 */
package app.workout

import java.io.Serializable

data class ChallengeData(
    val image: Int,
    val title: String,
    val daysLeft: Int
) : Serializable
