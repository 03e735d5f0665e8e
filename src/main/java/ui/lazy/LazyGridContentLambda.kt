package ui.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.internal.measurement.g4_2
import effects.BoundsCopy
import gestures.ScrollBehavior
import kotlin.jvm.internal.Lambda
import layout.ArrangementSpec
import layout.PaddingValues
import modifiers.Modifier2

/**
 * Holds the arguments passed unchanged to g4_2.c on each invoke. The changed parameter is not
 * stored.
 */
class LazyGridContentLambda(
    val items: LazyGridItems,
    val density: Modifier2,
    val span: GridSpan,
    val contentPadding: PaddingValues,
    val spacing: Float,
    val arrangement: ArrangementSpec,
    val scope: ScrollBehavior,
    val reverse: Boolean,
    val modifier: BoundsCopy,
    val content: Function1<Any?, Any?>,
    changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The first argument must be an Composer and the second a Number. The number's value is ignored,
     * and the flags come from a fixed constant.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val s = o as Composer
        (o1 as Number).toInt()
        val i = updateChangedFlags(1769521)
        g4_2.c(items, density, span, contentPadding, spacing, arrangement, scope, reverse, modifier, content, s, i)
        return Unit
    }
}
