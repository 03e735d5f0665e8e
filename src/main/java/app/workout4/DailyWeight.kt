/*
 * One chart point, pairing a formatted day label with the weight shown for it.
 */
package app.workout4

data class DailyWeight(
    val day: String,
    val weight: Float
)
