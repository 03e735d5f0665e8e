/*
 * Holds three composable bodies, picked by caseIndex, each taking a receiver, a Composer and
 * change flags and each using value and selected. Case 0 shows value as a String inside a reusable
 * node, gives the text weight 1 with fill, and adds an element described as "Selected" only when
 * selected is true. Case 1 passes value and selected straight to y5_2.a.b without its own skip
 * check. Any other case derives its change bits, then hands value, selected and a modifier from
 * the receiver to x0.h_2.a.a.
 */
package ui.profile

import androidx.compose.foundation.layout.LayoutWeightElement

import androidx.compose.runtime.b0_2

import b0.x_2
import b0.z0_2

import com.norvitia.valrotec.R

import v0.h2_2
import v0.j6_2
import v0.j7
import v0.s5_2
import v0.y5_2

class SelectableRowContent(private val caseIndex: Int,
                           private val value: Any,
                           private val selected: Boolean
    ) : (Any?, Any?, Any?) -> Unit {

    /**
     * This constructor fixes caseIndex to 1, the only case that casts value to s5_2.
     */
    constructor(s5: s5_2, z: Boolean) : this(1, s5, z)

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?) {
        when (caseIndex) {
            0 -> {
                val card = obj as x_2
                val composer = obj2 as androidx.compose.runtime.Composer
                val intValue = (obj3 as Number).toInt()
                // Skip check: with intValue = 16, 16 and 17 is 16, so the first argument is false
                // and the composer may skip; intValue = 17 gives 17, not 16, and the body runs.
                if (composer.shouldExecute((intValue and 17) != 16, intValue and 1)) {
                    val withString = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.e(l1.m_2.a, 1.0f),
                        16
                        )
                    val horizontal = b0.i_2.g
                    val vertical = l1.c_2.Q
                    val text = value as String
                    val rowState = z0_2.a(horizontal, vertical, composer, 54)
                    val compKey = b0_2.s(composer)
                    val compScope = composer.currentCompositionLocalMap
                    val modifier = l1.a_2.c(composer, withString)

                    val ctor = k2.i_2.b
                    composer.startReusableNode()
                    // create the layout node on first composition, reuse it afterwards
                    if (composer.inserting) {
                        composer.createNode(ctor)
                    } else {
                        composer.useNode()
                    }

                    b0_2.H(composer, rowState, k2.i_2.e)
                    b0_2.H(composer, compScope, k2.i_2.d)
                    val setter = k2.i_2.f
                    // compKey is handed on only for a new node or when the remembered value
                    // differs from it, so recomposing with the same key skips that call.
                    if (composer.inserting || !(composer.rememberedValue() == compKey)) {
                        unnamed.e_2.p(compKey, composer, compKey, setter)
                    }
                    b0_2.H(composer, modifier, k2.i_2.c)

                    val size = a.a_2.v(16)
                    val textColor = ek.g_2.Q(R.color.textPrimaryColor, composer)

                    if (!(1.0f > 0.0f)) c0.a_2.a("invalid weight; must be greater than zero")

                    j7.b(
                        text,
                        LayoutWeightElement(1.0f, true),
                        textColor,
                        size,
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
                        composer,
                        24576,
                        0,
                        262120
                    )

                    // Each branch opens a replace group with its own key, so toggling selected
                    // swaps the icon group instead of reusing the other branch's slots;
                    // endReplaceGroup below closes whichever one was opened.
                    if (selected) {
                        composer.startReplaceGroup(-1620653054)
                        val icon = i5.d_2.z()
                        val tint =
                            ek.g_2.Q(R.color.primaryColor, composer)
                        h2_2.b(
                            icon,
                            "Selected",
                            androidx.compose.foundation.layout.d_2.m(l1.m_2.a, 24),
                            tint,
                            composer,
                            432,
                            0
                        )
                    } else {
                        composer.startReplaceGroup(-1628893815)
                    }
                    composer.endReplaceGroup()
                    // endNode closes the node opened by startReusableNode; the skip branch opens
                    // neither, so the pair stays balanced.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val row = obj as j6_2
                val composer = obj2 as androidx.compose.runtime.Composer
                val n = (obj3 as Number).toInt()
                // Only bits 1 to 3 of the incoming flags survive the mask 14 before the fixed bits
                // are added, e.g. n = 0x1F keeps 14.
                y5_2.a.b(
                    row,
                    null,
                    selected,
                    value as s5_2,
                    null,
                    null,
                    0.0f,
                    0.0f,
                    composer,
                    n and 14 or 0x6000000
                )
            }

            else -> {
                val visibility = obj as b0.s_2
                val composer = obj2 as androidx.compose.runtime.Composer
                var flags = (obj3 as Number).toInt()
                // Same rule as in the other bodies: if bits 1 and 2 are clear, one is derived, 4
                // when composer.changed(visibility) returns true, else 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(visibility)) 4 else 2)
                }
                // Worked case: incoming flags 16 become 18 when changed returns false, and 18 and
                // 19 is 18, so the body may be skipped; flags 0 with a change become 4, 4 and 19
                // is 4, and the body runs.
                if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                    x0.h_2.a.a(
                        value as x0.q_2,
                        selected,
                        visibility.a(l1.m_2.a, l1.c_2.H),
                        0L,
                        0L,
                        0.0f,
                        composer,
                        1572864
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
