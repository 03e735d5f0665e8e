/*
 * Emits one picker row in Compose. It records which of its arguments changed and skips when
 * nothing did. Otherwise it creates or reuses a layout node with 50 padding, whose text is the
 * label at the given index. A row matching the picker's current value uses the M weight and the
 * primary color; any other row uses K and the disabled color.
 */
package unnamed

import androidx.compose.runtime.b0_2
import androidx.compose.runtime.Composer
import b0.o_2
import com.norvitia.valrotec.R
import app.bringintoview.d0_2
import app.bringintoview.d_2
import k2.i_2
import l1.m_2
import v0.j7
import z2.k_2

class PickerItemContent(
    private val labels: ArrayList<String>,
    private val picker: d0_2,
    private val variant: Int,
) : Function4<d_2, Int, Composer, Int, Unit> {
    override fun invoke(scope: d_2, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Bits 1 to 3 describe scope and bits 4 to 6 describe index. When the caller left them
        // unset, 4 or 32 marks a changed value and 2 or 16 an unchanged one.
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The body is skipped only if masking with 147 leaves 146. For example, changed 0 with
        // both arguments unchanged gives dirty 18, and 18 and 147 is 18, so the body still runs.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            val label = labels[index]

            composer.startReplaceGroup(if (variant == 0) 1196859603 else 912343432)
            val selectedIndex = picker.d.a()
            // A negative picker value selects no row.
            val isSelected = selectedIndex >= 0 && index == selectedIndex
            val itemModifier = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.e(m_2.a, 1.0f),
                50f,
            )
            val measurePolicy = o_2.d(l1.c_2.K, false)
            val compositeKeyHash = b0_2.s(composer)
            val localMap = composer.currentCompositionLocalMap
            val materialized = l1.a_2.c(composer, itemModifier)
            val factory = i_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            b0_2.H(composer, measurePolicy, i_2.e)
            b0_2.H(composer, localMap, i_2.d)
            val setKeyHash = i_2.f
            // The key hash is written on first insertion, or when the remembered value differs
            // from the current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composeKeyed(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            b0_2.H(composer, materialized, i_2.c)
            // Each branch opens one group that is closed right after. The node and then the outer
            // group are ended in reverse order of opening, and the group keys differ per branch
            // and per variant.
            if (label.isNotEmpty()) {
                composer.startReplaceGroup(if (variant == 0) -2015621257 else 1776838254)
                val fontSize = a.a_2.v(28)
                val fontWeight = if (isSelected) k_2.M else k_2.K
                val colorKey: Int
                val colorRes: Int
                if (isSelected) {
                    colorKey = if (variant == 0) -480654120 else 1165703937
                    colorRes = R.color.textPrimaryColor
                } else {
                    colorKey = if (variant == 0) -480652519 else 1165705538
                    colorRes = R.color.textDisabledColor
                }
                j7.b(
                    label, null, cachedLong(composer, colorKey, colorRes, composer, false), fontSize, fontWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262058,
                )
            } else {
                composer.startReplaceGroup(if (variant == 0) -2021069290 else 1769722669)
            }
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
