/*
 * Holds one review's image resource id, its text and the user's name.
 */
package app.workout.ui

data class Review(val imageRes: Int, val text: String, val user: String)
