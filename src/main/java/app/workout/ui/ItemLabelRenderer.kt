/*
 * Serves two call shapes, picked by flags. With flags 0 it is composable lazy-list item content:
 * it reads the Int at the given index of items and renders it as 52sp text, in the primary or the
 * disabled colour depending on whether it equals target. Any other flags value reports an autofill
 * entry instead: it builds a Rect from the four ints and calls AutofillManager.notifyViewEntered
 * for the bridge's view, with target as the virtual id.
 */
package app.workout.ui

import android.graphics.Rect
import android.view.autofill.AutofillManager
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import autofill.AutofillBridge

import com.norvitia.valrotec.R

import material.TextComponents
import resources.ResourceColors
import units.TextUnits

class ItemLabelRenderer(val target: Int, val flags: Int, val items: Any?) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        when (flags) {
            0 -> {
                val values = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val value = p3 as Composer
                val rest = (p4 as Number).toInt()
                // Marks which parameters changed since the last composition.
                var flags2 = rest
                // Masks 6 and 48 cover the scope and index arguments. Each is filled only when the
                // caller passed zero there: with 4 or 32 when value's check returns true, and with
                // 2 or 16 otherwise.
                if ((rest and 6) == 0) {
                    flags2 = (if (value.g(values)) 4 else 2) or rest
                }
                if ((rest and 48) == 0) {
                    flags2 = flags2 or if (value.e(index)) 32 else 16
                }
                // With rest 0 and both checks false, flags2 is 18, and 18 and 147 gives 18, not
                // 146, so the second argument is true.
                if (value.T(flags2 and 1, (flags2 and 147) != 146)) {
                    // An index past the end of items throws IndexOutOfBoundsException, and a
                    // non-Number element throws ClassCastException.
                    val i = ((items as List<*>)[index] as Number).toInt()
                    value.c0(474959400)
                    // The item equal to the target is shown highlighted.
                    val r28 = i == target
                    val h = TextUnits.sp(52)
                    val vK = if (r28) FontWeight.M else FontWeight.J
                    val a = ResourceColors.color(
                        value,
                        if (r28) 153876320 else 153877921,
                        if (r28) R.color.textPrimaryColor else R.color.textDisabledColor,
                        value,
                        false
                    )
                    TextComponents.text(
                        i.toString(),
                        d_2.e(d_2.g(Modifier, 75.0f), 1.0f),
                        a,
                        h,
                        vK,
                        null,
                        0L,
                        null,
                        TextAlign(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        value,
                        24624,
                        0,
                        261032
                    )
                    value.q(false)
                } else {
                    value.W()
                }
            }
            else -> {
                val left = (p1 as Number).toInt()
                val value = (p2 as Number).toInt()
                val right = (p3 as Number).toInt()
                val bottom = (p4 as Number).toInt()
                (items as AutofillBridge).let {
                    val autofillManager = it.holder.manager as AutofillManager
                    val bounds = Rect(left, value, right, bottom)
                    // Here target doubles as the autofill virtual id.
                    autofillManager.notifyViewEntered(it.view, target, bounds)
                }
            }
        }
        return Unit
    }
}
