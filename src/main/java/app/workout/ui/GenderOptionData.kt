/*
 * Pairs a display label with an integer icon resource value.
 */
package app.workout.ui

data class GenderOptionData(
    val label: String,
    val iconRes: Int
)
