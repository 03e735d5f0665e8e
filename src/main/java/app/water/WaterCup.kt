package app.water

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Represents a water cup option with associated amount and icon.
 */
data class WaterCup(
  val icon: ImageVector,
  val amount: Int,
)
