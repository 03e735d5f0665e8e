/*
 * Adapts stored grid arguments to a two-argument composable call that passes the composer and
 * adjusted change flags to b5_2.d.
 */
package ui.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.measurement.b5_2
import effects.BoundsCopy
import gestures.Orientation
import gestures.ScrollBehavior
import kotlin.jvm.internal.Lambda
import layout.PaddingValues
import modifiers.Modifier2

class LazyGridPlaceholderLambda(
    val state: GridSpan,
    val items: GridSlots,
    val density: Modifier2,
    val contentPadding: PaddingValues,
    val scope: ScrollBehavior,
    val reverse: Boolean,
    val modifier: BoundsCopy,
    val spacing: Float,
    val crossAxisSpacing: Float,
    val content: Function1<Any?, Any?>,
    val changed: Int,
    val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val s = o as Composer
        (o1 as Number).toInt()
        val vertical = Orientation.Vertical
        // Bit 0 is always set before updateChangedFlags, so changed 6 becomes 7, while
        // changedFlags passes through unchanged.
        val i = changed or 1
        val i1 = changedFlags
        b5_2.d(state, items, density, contentPadding, scope, reverse, modifier, spacing, crossAxisSpacing, content, s, updateChangedFlags(i), updateChangedFlags(i1))
        return Unit
    }
}
