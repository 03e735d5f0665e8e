package app.cards

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Represents the content of a card, including an image, title, subtitle, and progress.
 *
 * @property id The identifier of the card.
 * @property imageRes The drawable resource ID for the card's image.
 * @property title The string resource ID for the card's title.
 * @property subtitle The subtitle text.
 * @property progress The progress shown on the card.
 * @property iconRes The icon shown on the card.
 */
data class CardContent(
    val id: Int,
    @param:DrawableRes val imageRes: Int,
    @param:StringRes val title: Int,
    val subtitle: String,
    val progress: Float,
    val iconRes: ImageVector,
)
