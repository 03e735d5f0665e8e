/*
 * Supplies the body of a card as a composable lambda: when `variant` is non-zero it draws the
 * painter returned by `TopAppBar(variant, 0, composer)` through a modifier chain clipped to a
 * shape with a 16 radius on all four corners, and when `variant` is 0 it draws nothing.
 */
package app.workout2

import androidx.compose.runtime.Composer
import app.card.CardScope
import app.graphics.GraphicsUtils
import app.modifier.clip
import app.resources.TopAppBar
import app.scaling.ImageScale
import app.shape.CornerRadius
import app.shape.CornerShape
import app.ui.FillMaxSize

class CardImageContent(
    val variant: Int
) : (CardScope, Composer, Int) -> Unit {

    override fun invoke(scope: CardScope, composer: Composer, changed: Int) {
        // Skips the whole body with `skipToGroupEnd` when `shouldExecute` reports nothing to
        // redraw for these `changed` bits.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Each branch opens a replace group with its own key, so the single `endReplaceGroup`
            // below closes whichever group was started.
            if (variant != 0) {
                composer.startReplaceGroup(1243992390)
                val painter = TopAppBar(variant, 0, composer)
                val sizedModifier = androidx.compose.foundation.layout.d_2.g(FillMaxSize, 200f)
                val corner = CornerRadius(16)
                GraphicsUtils.DrawImageSvg(
                    painter,
                    null,
                    androidx.compose.foundation.layout.d_2.e(
                        clip(sizedModifier, CornerShape(corner, corner, corner, corner)),
                        1.0f
                    ),
                    null,
                    ImageScale.Default,
                    0.0f,
                    null,
                    composer,
                    24624,
                    104
                )
            }
            else {
                composer.startReplaceGroup(1237069222)
            }
            composer.endReplaceGroup()
        }
        else {
            composer.skipToGroupEnd()
        }
    }
}
