/*
 * Lays out one day-card row as a three-argument composable. It emits an outer row node that holds
 * an inner row with the totalDays count and a day label, and optionally an icon after that inner
 * row. Each node follows the same composer sequence: start a reusable node, create or reuse it,
 * set its measure policy, composition locals, key hash and modifier, and end it after its
 * children. The icon appears only when 30 minus dayIndex is at least totalDays.
 */
package app.workout2

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Composer
import com.norvitia.valrotec.R
import v0.j7

class DayCardContent(val dayIndex: Int, val totalDays: Int) : ri.f {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any {
        val composer2 = obj2 as Composer
        val num = obj3 as Int
        // num is the change-flags word: num=16 gives 16 and 0x11 = 16, so the composer may skip;
        // num=17 gives 17 ≠ 16, so the body runs. Bit 0 is passed as the second argument.
        if (composer2.shouldExecute((num and 0x11) != 16, num and 1)) {
            val modifier = l1.m_2.a
            val fillMaxWidth = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.l(modifier, 16f), 1.0f)
            val centerVertically = l1.c_2.Q
            val rowPolicy = b0.z0_2.a(b0.i_2.g, centerVertically, composer2, 54)
            val rowKeyHash = androidx.compose.runtime.b0_2.s(composer2)
            val rowLocals = composer2.currentCompositionLocalMap
            val rowModifier = l1.a_2.c(composer2, fillMaxWidth)
            val factory = k2.i_2.b
            composer2.startReusableNode()
            // While inserting, a fresh node is created from the factory; otherwise the node
            // already in the slot table is reused.
            if (composer2.inserting) {
                composer2.createNode(factory)
            } else {
                composer2.useNode()
            }
            val setMeasurePolicy = k2.i_2.e
            androidx.compose.runtime.b0_2.H(composer2, rowPolicy, setMeasurePolicy)
            val setLocals = k2.i_2.d
            androidx.compose.runtime.b0_2.H(composer2, rowLocals, setLocals)
            val setKeyHash = k2.i_2.f
            // The key hash is written only on insert or when the remembered hash differs, which
            // avoids redundant updates.
            if (composer2.inserting || composer2.rememberedValue() != rowKeyHash) {
                unnamed.e_2.p(rowKeyHash, composer2, rowKeyHash, setKeyHash)
            }
            val setModifier = k2.i_2.c
            androidx.compose.runtime.b0_2.H(composer2, rowModifier, setModifier)

            // Inner row with the day number and its label
            val fillMaxHeight = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
            val innerPolicy = b0.z0_2.a(b0.i_2.a, centerVertically, composer2, 48)
            val innerKeyHash = androidx.compose.runtime.b0_2.s(composer2)
            val innerLocals = composer2.currentCompositionLocalMap
            val innerModifier = l1.a_2.c(composer2, fillMaxHeight)
            // The inner row repeats the outer sequence, reusing the same factory and setters.
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(factory)
            } else {
                composer2.useNode()
            }
            androidx.compose.runtime.b0_2.H(composer2, innerPolicy, setMeasurePolicy)
            androidx.compose.runtime.b0_2.H(composer2, innerLocals, setLocals)
            if (composer2.inserting || composer2.rememberedValue() != innerKeyHash) {
                unnamed.e_2.p(innerKeyHash, composer2, innerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b0_2.H(composer2, innerModifier, setModifier)
            val totalDays = this.totalDays
            // The number shown is totalDays, not dayIndex.
            j7.b(
                totalDays.toString(),
                modifier,
                ek.g_2.Q(R.color.textPrimaryColor, composer2),
                0L,
                null,
                null,
                0L,
                null,
                g3.k_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                composer2,
                48,
                0,
                261112
            )
            j7.b(
                ie.a_2.L(R.string.activity_challenges_day, composer2),
                androidx.compose.foundation.layout.a_2.p(VerticalAlignElement(centerVertically), 10f, 0.0f, 0.0f, 0.0f, 14),
                ek.g_2.Q(R.color.textPrimaryColor, composer2),
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer2,
                0,
                0,
                262136
            )
            // Closing the inner row here makes the optional icon a sibling of it inside the outer
            // row.
            composer2.endNode()
            // Example: dayIndex 10 and totalDays 20 give 30 - 10 = 20 ≥ 20, so the icon shows;
            // with totalDays 21 it is hidden.
            if (30 - this.dayIndex >= totalDays) {
                // Each branch opens a group with its own key, so the composer can tell which
                // branch ran last time; the else branch leaves its group empty.
                composer2.startReplaceGroup(-1009156757)
                val icon = i5.d_2.z()
                val iconModifier = androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.a_2.l(modifier, 8f), 30f)
                val tintColor = s1.t_2.f
                val colorFilter = s1.m_2(5, tintColor)
                fi.y_2.g(icon, iconModifier, i2.j.b, colorFilter, composer2, 1597872, 40)
            } else {
                composer2.startReplaceGroup(-1018707981)
            }
            composer2.endReplaceGroup()
            // Closes the outer row that was opened before the inner one.
            composer2.endNode()
        } else {
            // When skipping, the whole group keeps its previous content.
            composer2.skipToGroupEnd()
        }
        return Unit
    }
}
