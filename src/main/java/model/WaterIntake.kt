package model

/**
 * Water drunk on one day: date as "yyyy-MM-dd" (the weekly chart reuses it for a day label) and
 * the amount in millilitres.
 */
data class WaterIntake(val date: String, val amount: Int)
