/*
 * Draws the score status card's content: one column node holding a single line of text that states
 * the tie, the lead or the deficit for the active period. invoke either builds that node and
 * closes it with endNode, or skips to the group end, depending on shouldExecute.
 */
package app.challenge.ui

import androidx.compose.runtime.b0_2
import androidx.compose.runtime.Composer

import b0.u_2
import b0.x_2

import com.norvitia.valrotec.R

import l1.m_2

import v0.j7

import resources.StringResourceHelper
import scoring.ChallengePeriod
import unnamed.ComposeUtils

/**
 * Content of the score status card.
 * Shows current standing and point difference.
 *
 * @param pointDifference The point difference
 * @param isLeading Whether the current user is leading
 * @param activePeriod The active time period
 */
class ScoreStatusCard(
    private val pointDifference: Int,
    private val isLeading: Boolean,
    private val activePeriod: ChallengePeriod
) : Function3<x_2, Composer, Int, Unit> {

    override fun invoke(scope: x_2, composer: Composer, changed: Int) {
        // The body runs only when composer.T accepts bit 0 of changed and the test of whether
        // changed masked with 17 differs from 16; otherwise only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            // Column with padding 16, centered horizontally
            val columnModifier = androidx.compose.foundation.layout.a_2.l(m_2.a, 16f)
            val horizontalAlignment = l1.c_2.T
            val measurePolicy = u_2.a(b0.i_2.c, horizontalAlignment, composer, 48)
            // The hash is compared with composer.rememberedValue(), and setCompositeKeyHash runs
            // only on insertion or when they differ.
            val keyHash = b0_2.s(composer)
            val localMap = composer.currentCompositionLocalMap
            val materialized = l1.a_2.c(composer, columnModifier)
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

            // Tests run top to bottom, so a zero pointDifference shows the tie message even when
            // isLeading is true. Each of the other branches passes pointDifference in a
            // one-element array. For example, isLeading true, TODAY and 5 give
            // R.string.you_re_winning_today_by_points with 5.
            val statusText = when {
                pointDifference == 0 ->
                    StringResourceHelper.stringResourceInGroup(composer, 1972559830, R.string.perfect_tie_every_point_counts, composer, false)
                // Each branch opens a replace group with its own key and closes it after reading
                // its string, so a change of branch swaps only that group.
                isLeading && activePeriod == ChallengePeriod.TODAY -> {
                    composer.startReplaceGroup(1972563847)
                    val text = ie.a_2.M(R.string.you_re_winning_today_by_points, arrayOf<Any>(pointDifference), composer)
                    composer.endReplaceGroup()
                    text
                }
                isLeading && activePeriod == ChallengePeriod.OVERALL -> {
                    composer.startReplaceGroup(1972570441)
                    val text = ie.a_2.M(R.string.you_re_leading_overall_by_points, arrayOf<Any>(pointDifference), composer)
                    composer.endReplaceGroup()
                    text
                }
                !isLeading && activePeriod == ChallengePeriod.TODAY -> {
                    composer.startReplaceGroup(1972577067)
                    val text = ie.a_2.M(R.string.behind_by_points_today_push_harder, arrayOf<Any>(pointDifference), composer)
                    composer.endReplaceGroup()
                    text
                }
                else -> {
                    // Reached by every combination the four tests above miss, such as not leading
                    // with OVERALL.
                    composer.startReplaceGroup(1972582480)
                    val text = ie.a_2.M(R.string.down_by_points_overall_time_to_catch_up, arrayOf<Any>(pointDifference), composer)
                    composer.endReplaceGroup()
                    text
                }
            }

            val fontSize = a.a_2.v(16)
            val fontWeight = z2.k_2.L
            // The text color is read from R.color.textPrimaryColor through the composer, and
            // g3.k_2(3) is the same value the name text in ParticipantCard passes.
            j7.b(
                statusText, null, ek.g_2.Q(R.color.textPrimaryColor, composer), fontSize, fontWeight, null, 0L, null,
                g3.k_2(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261034
            )
            // Closes the column node.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
