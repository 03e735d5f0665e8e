/*
 * Draws a VS badge whose gradient background and text color both follow one three-way choice: tie,
 * behind, or otherwise. The gradient is built first because the box node's modifier needs it. Then
 * one node is opened, the text is added and the node is closed. The text color repeats the same
 * tests in the same order, so background and text always come from the same color resource.
 */
package app.challenge.ui

import androidx.compose.runtime.b0_2
import androidx.compose.runtime.Composer

import b0.o_2
import b0.x_2

import com.norvitia.valrotec.R

import l1.m_2

import s1.j0_2
import s1.t_2

import v0.j7

import unnamed.ComposeUtils

/**
 * VS badge displayed between participants.
 *
 * @param pointDifference The point difference; zero means tied
 * @param isBehind Whether the current user is behind
 */
class VersusBadge(
    private val pointDifference: Int,
    private val isBehind: Boolean
) : Function3<x_2, Composer, Int, Unit> {

    override fun invoke(scope: x_2, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            // pointDifference == 0 is tested before isBehind, so a tie wins even when isBehind is
            // true. Each branch reads one color resource inside its own replace group, then builds
            // j0_2 from two entries. The first is that color through t_2.b (0.3f for a tie, 0.2f
            // otherwise) and the second is t_2.j_2.
            val gradient = when {
                pointDifference == 0 -> {
                    composer.startReplaceGroup(-1465279465)
                    val start = t_2.b(0.3f, ek.g_2.Q(R.color.warningColor, composer))
                    val brush = j0_2(listOf(t_2(start), t_2(t_2.j_2)))
                    composer.endReplaceGroup()
                    brush
                }
                isBehind -> {
                    composer.startReplaceGroup(-1465269035)
                    val start = t_2.b(0.2f, ek.g_2.Q(R.color.errorColor, composer))
                    val brush = j0_2(listOf(t_2(start), t_2(t_2.j_2)))
                    composer.endReplaceGroup()
                    brush
                }
                else -> {
                    composer.startReplaceGroup(-1465258953)
                    val start = t_2.b(0.2f, ek.g_2.Q(R.color.primaryColor, composer))
                    val brush = j0_2(listOf(t_2(start), t_2(t_2.j_2)))
                    composer.endReplaceGroup()
                    brush
                }
            }

            // The shape j0.f.b(12f) is passed with the gradient, and padding of 16f and 8f wraps
            // the result.
            val shape = j0.f.b(12f)
            val boxModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.a(m_2.a, gradient, shape, 4),
                16f,
                8f
            )
            val measurePolicy = o_2.d(l1.c_2.K, false)
            // The hash is compared with composer.rememberedValue(), and setCompositeKeyHash runs
            // only on insertion or when they differ.
            val keyHash = b0_2.s(composer)
            val localMap = composer.currentCompositionLocalMap
            val materialized = l1.a_2.c(composer, boxModifier)
            val nodeFactory = k2.i_2.b
            // The node opened here is closed by the endNode after the text.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            b0_2.H(composer, measurePolicy, k2.i_2.e)
            b0_2.H(composer, localMap, k2.i_2.d)
            val setKeyHash = k2.i_2.f
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            b0_2.H(composer, materialized, k2.i_2.c)

            val fontSize = a.a_2.v(24)
            val fontWeight = z2.k_2.N
            // The text color follows the same tests in the same order, each read through
            // ComposeUtils.colorResourceInGroup with its own group key. For example,
            // pointDifference 0 with isBehind true gives warningColor for both the gradient and
            // the text.
            j7.b(
                "VS", null,
                when {
                    pointDifference == 0 ->
                        ComposeUtils.colorResourceInGroup(composer, 1255518126, R.color.warningColor, composer, false)
                    isBehind ->
                        ComposeUtils.colorResourceInGroup(composer, 1255520588, R.color.errorColor, composer, false)
                    else ->
                        ComposeUtils.colorResourceInGroup(composer, 1255522702, R.color.primaryColor, composer, false)
                },
                fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058
            )
            // Closes the badge node.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
