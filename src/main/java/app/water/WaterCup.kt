package app.water

import icons.IconResource

/**
 * Represents a water cup option with associated amount and icon.
 */
data class WaterCup(
  val icon: IconResource,
  val amount: Int,
)
