/*
 * Draws a points-breakdown block: a title over a full-width card whose content is a
 * SettingsContent built from label. variant selects one of two copies of the same node sequence.
 * The copies differ in where the title comes from, how isLeading picks the card tint, the
 * SettingsContent number (5 or 6) and the g1.k_2.d key. Each copy opens one node, adds the title
 * and the card inside it, and closes it with endNode. When shouldExecute declines, each copy skips
 * to the group end instead.
 */
package app.challenge.ui

import androidx.compose.runtime.b0_2
import androidx.compose.runtime.Composer

import b0.u_2

import com.norvitia.valrotec.R

import l1.m_2

import s1.l0_2
import s1.t_2

import v0.j7
import v0.r_2

import app.cache2.SettingsContent
import unnamed.ComposeUtils

/**
 * Points breakdown section: a title followed by a tinted card holding [label].
 * [variant] 0 uses a fixed title and the theme's primary color, any other value
 * uses the string resource title and fixed green or red tints.
 */
class PointsBreakdownSection(
    private val variant: Int,
    private val label: String,
    private val isLeading: Boolean
) : Function2<Composer, Int, Unit> {

    /**
     * The test changed and 3 != 2 is false only when the low two bits equal exactly 2. So changed
     * = 2 passes false, while changed = 0 or 3 passes true, and bit 0 goes along as the second
     * argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only 0 selects the first copy; negative and all other values share the else copy.
        when (variant) {
            0 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val measurePolicy = u_2.a(b0.i_2.c, l1.c_2.S, composer, 0)
                    val keyHash = b0_2.s(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = m_2.a
                    val materialized = l1.a_2.c(composer, modifier)
                    val nodeFactory = k2.i_2.b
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

                    val fontSize = a.a_2.v(14)
                    val fontWeight = z2.k_2.K
                    val textColor = ek.g_2.Q(R.color.textSecondaryColor, composer)
                    // Here the title is the fixed literal, while the other copy reads
                    // R.string.points_breakdown; both get 8f bottom padding.
                    j7.b(
                        "Points Breakdown", androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, 8f, 7),
                        textColor, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        1597494, 0, 262056
                    )

                    // Background
                    val background: Long
                    // The leading tint reads primaryColor through the composer, so that read sits
                    // inside its own replace group. The non-leading branch opens and closes an
                    // empty group under a different key, so both paths leave one group. Both tints
                    // pass through t_2.b with 0.1f.
                    if (isLeading) {
                        composer.startReplaceGroup(59199587)
                        background = t_2.b(0.1f, ek.g_2.Q(R.color.primaryColor, composer))
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(59313884)
                        composer.endReplaceGroup()
                        background = t_2.b(0.1f, t_2.h)
                    }
                    val cardColors = r_2.m(background, composer, 0)
                    // The content is stored through g1.k_2.d under key -427573153, with a
                    // SettingsContent holding label and 5. The other copy uses key 755167313 and
                    // 6, so the two copies keep their content under different keys.
                    r_2.c(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), null, cardColors, null, null,
                        g1.k_2.d(-427573153, SettingsContent(label, 5), composer), composer, 196614, 26
                    )
                    // Closes the node opened at the start of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Uses the same skip test as variant 0.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val measurePolicy = u_2.a(b0.i_2.c, l1.c_2.S, composer, 0)
                    val keyHash = b0_2.s(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = m_2.a
                    val materialized = l1.a_2.c(composer, modifier)
                    val nodeFactory = k2.i_2.b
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

                    // In this copy the title is read from R.string.points_breakdown through the
                    // composer.
                    val title = ie.a_2.L(R.string.points_breakdown, composer)
                    val fontSize = a.a_2.v(14)
                    val fontWeight = z2.k_2.K
                    val textColor = ek.g_2.Q(R.color.textSecondaryColor, composer)
                    j7.b(
                        title, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), textColor,
                        fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0,
                        262056
                    )

                    // Background
                    val cardColors = r_2.m(
                        if (isLeading) t_2.b(0.1f, l0_2.d(0xFF4CAF50)) else t_2.b(0.1f, l0_2.d(0xFFE57373)),
                        composer, 0
                    )
                    // cardColors were picked by a plain if with no replace groups, because neither
                    // fixed color is read through the composer. isLeading takes the first color,
                    // otherwise the second, each through t_2.b with 0.1f. The card gets d_2.e with
                    // 1.0f, like the card in variant 0.
                    r_2.c(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), null, cardColors, null, null,
                        g1.k_2.d(755167313, SettingsContent(label, 6), composer), composer, 196614, 26
                    )
                    // Closes this branch's node.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
