/*
 * Restarts a list composition by passing the captured layout arguments and the current composer
 * back into renderList. The flags are passed through updateChangedFlags before the call, so each
 * recomposition starts from the stored values.
 */
package app.bringintoview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import b0.InsetsValue
import b0.PaddingValue
import b0.VerticalPlacement
import tls.platform.ChallengeThemeColors
import l1.AlignmentValue
import l1.ArrangementValue
import l1.Modifier2
import v.BoundsCopy
import x.ScrollStateHolder
import kotlin.jvm.internal.Lambda

class RecomposeLambda(val modifier: Modifier2, val state: Requester, val insets: InsetsValue, val enabled: Boolean, val scrollState: ScrollStateHolder, val reverseLayout: Boolean, val flingBehavior: BoundsCopy, val alignment: AlignmentValue, val contentPadding: PaddingValue, val arrangement: ArrangementValue, val verticalAlignment: VerticalPlacement, val content: Function1<Any?, Any?>, val flags: Int, val changedFlags: Int, val defaultFlags: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        // Bit 1 is forced on in flags before updating, and the change flags are updated the same
        // way.
        val updatedFlags = updateChangedFlags(flags or 1)
        val updatedChangedFlags = updateChangedFlags(changedFlags)
        val defaults = defaultFlags
        // The default mask is passed through unchanged, unlike the two updated flag values.
        ChallengeThemeColors.renderList(modifier, state, insets, enabled, scrollState, reverseLayout, flingBehavior, alignment, contentPadding, arrangement, verticalAlignment, content, composer, updatedFlags, updatedChangedFlags, defaults)
        return Unit
    }
}
