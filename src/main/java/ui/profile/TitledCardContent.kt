/*
 * Renders label through one of two composable bodies chosen by caseIndex. Case 0 emits a reusable
 * layout node holding label, passed to j7.b with a size from a.a_2.v(40). Any other value forwards
 * a receiver cast to s7 to q7_2.a, with LabelTextContent(label, 1) as its content. Both bodies
 * fall back to skipToGroupEnd when the change flags let the composer skip.
 */
package ui.profile

import androidx.compose.runtime.b0_2

import b0.x_2

import v0.j7
import v0.q7_2
import v0.s7

import app.ui.challenge.LabelTextContent

class TitledCardContent(private val label: String,
                        private val caseIndex: Int
    ) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?) {
        when (caseIndex) {
            0 -> {
                val card = obj as x_2
                val composer = obj2 as androidx.compose.runtime.Composer
                val intValue = (obj3 as Number).toInt()

                if (composer.shouldExecute((intValue and 17) != 16, intValue and 1)) {
                    val modifier = androidx.compose.foundation.layout.d_2.c(l1.m_2.a, 1.0f)
                    val box = b0.o_2.d(l1.c_2.K, false)
                    val compKey = b0_2.s(composer)
                    val compScope = composer.currentCompositionLocalMap
                    val modifier2 = l1.a_2.c(composer, modifier)

                    val ctor = k2.i_2.b
                    composer.startReusableNode()
                    // create the layout node on first composition, reuse it afterwards
                    if (composer.inserting) {
                        composer.createNode(ctor)
                    } else {
                        composer.useNode()
                    }

                    b0_2.H(composer, box, k2.i_2.e)
                    b0_2.H(composer, compScope, k2.i_2.d)
                    val setter = k2.i_2.f
                    // The key is handed on only when the node is new or the remembered value
                    // differs from it.
                    if (composer.inserting || !(composer.rememberedValue() == compKey)) {
                        unnamed.e_2.p(compKey, composer, compKey, setter)
                    }
                    b0_2.H(composer, modifier2, k2.i_2.c)
                    val size = a.a_2.v(40)
                    j7.b(
                        label,
                        null, 0L, size, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val paddingValues = obj as s7
                val composer = obj2 as androidx.compose.runtime.Composer
                var intValue = (obj3 as Number).toInt()

                // When bits 1 and 2 are clear, bit 8 picks the test: clear uses changed, which
                // compares by equality, and set uses changedInstance, which compares by identity;
                // a true result adds 4 and a false one adds 2.
                if ((intValue and 6) == 0) {
                    intValue =
                        intValue or (if (if ((intValue and 8) == 0) composer.changed(paddingValues) else composer.changedInstance(paddingValues)) 4 else 2)
                }

                // Example: intValue 16 turns into 18 when the check reports no change, and 18 and
                // 19 equals 18, so the body may be skipped; intValue 0 with a change becomes 4 and
                // runs.
                if (composer.shouldExecute((intValue and 19) != 18, intValue and 1)) {
                    // Only the first parameter's change bits (intValue and 14) go on to q7_2.a,
                    // combined with a fixed set of bits.
                    q7_2.a(
                        paddingValues,
                        null,
                        0.0f,
                        null,
                        0L,
                        0L,
                        0.0f,
                        0.0f,
                        g1.k_2.d(-999924215, LabelTextContent(label, 1), composer),
                        composer,
                        intValue and 14 or 805306368
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
