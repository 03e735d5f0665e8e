/*
 * Pairs a date string with an integer amount drunk.
 */
package app.music

data class WaterDrankDaily(
    val date: String,
    val amountDrank: Int
)
