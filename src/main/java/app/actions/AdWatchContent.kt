/*
 * Acts as a two-argument callback whose mode, fixed at construction, chooses between two jobs that
 * share sliderState. Modes 0 to 3 pass the first Float to sliderState.h. Any other mode acts as a
 * composable body: it emits a layout node holding a text prompt and a q4_2.c call that receives a
 * remembered callback built over sliderState. Both paths return Unit.
 */
package app.actions

import androidx.compose.runtime.b0_2
import androidx.compose.runtime.q2_2
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.Composer
import b0.u_2
import b0.w_2
import k2.a0_2
import l1.m_2
import l1.p_2
import s1.l0_2
import v0.b8_2
import v0.j7
import v0.q4_2
import v0.z7_2

class AdWatchContent(@JvmField val sliderState: q2_2, @JvmField val mode: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0, 1, 2, 3 -> {
                // The second Float is only type-checked; just the first value reaches sliderState.
                val fraction = p1 as Float
                p2 as Float
                sliderState.h(fraction)
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                // When the low two bits of changed equal 2 and bit 0 does not force a run, the
                // body is skipped and skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = m_2.a
                    val sliderModifier: p_2 = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val horizontalAlignment = l1.c_2.T
                    val sliderArrangement: w_2 = u_2.a(b0.i_2.i(20f), horizontalAlignment, composer, 54)
                    val sliderLayout = b0_2.s(composer)
                    val sliderDensity: s1_2 = composer.currentCompositionLocalMap
                    val materializedModifier: p_2 = l1.a_2.c(composer, sliderModifier)
                    val nodeFactory: a0_2 = k2.i_2.b
                    composer.startReusableNode()
                    // inserting is true on first composition, when a new node has to be created;
                    // on recomposition the existing node is reused. This choice must stay between
                    // startReusableNode and endNode.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    b0_2.H(composer, sliderArrangement, k2.i_2.e)
                    b0_2.H(composer, sliderDensity, k2.i_2.d)
                    val setCompositeKeyHash = k2.i_2.f
                    // The composite key hash step runs only for a new node or when the remembered
                    // value differs from sliderLayout, so an unchanged node is not rewritten.
                    if (composer.inserting || composer.rememberedValue() != sliderLayout) {
                        unnamed.e_2.p(sliderLayout, composer, sliderLayout, setCompositeKeyHash)
                    }
                    b0_2.H(composer, materializedModifier, k2.i_2.c)
                    j7.b(
                        "Watch an Ad for Premium content", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, (composer.consume(b8_2.a) as z7_2).j, composer, 6, 0, 131070
                    )
                    var onWatchAd = composer.rememberedValue()
                    // The callback is built once and cached in the slot table, so q4_2.c receives
                    // the same instance on every recomposition.
                    if (onWatchAd == androidx.compose.runtime.Composer.Empty) {
                        onWatchAd = ak.j(15, sliderState)
                        composer.updateRememberedValue(onWatchAd)
                    }
                    q4_2.c(
                        onWatchAd as Function0<Any?>,
                        androidx.compose.foundation.layout.d_2.m(modifier, 100f),
                        l0_2.d(4279592384L),
                        5, l0_2.d(4293454570L),
                        1, 0.0f,
                        composer,
                        28086,
                        64
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                val unitValue = Unit
                return unitValue
            }
        }
        val unitValue = Unit
        return unitValue
    }
}
