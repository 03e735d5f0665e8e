/*
 * Draws the period selector card. Variant 0 builds the outer container and passes a new
 * PeriodTabsContent with the same fields as variant 1 to be its content, so one instance produces
 * the other. Variant 1 reads the box constraints and draws a half-width gradient indicator offset
 * by the value of progressWidth. It then emits a row of two equal-weight clickable cells labelled
 * TODAY and OVERALL. Each cell's click wraps onTabClick in an OptionSelectAction, with code 4 for
 * today and 5 for overall, and timeRange decides which label gets the highlight color.
 */
package app.ui.challenge

import app.workout2.OptionSelectAction
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.Composer
import b0.c1_2
import b0.o_2
import b0.x_2
import b0.z0_2
import com.norvitia.valrotec.R
import l1.m_2
import leaderboard.ChallengePeriod
import s1.i0_2
import s1.t_2
import unnamed.ComposeUtils
import v0.j7

/**
 * Content of the period tab card. Variant 0 is the card itself, any other variant
 * the tab row inside it with the sliding gradient indicator.
 */
class PeriodTabsContent(
    val progressWidth: u.d_2,
    val onTabClick: Function1<*, *>,
    val timeRange: ChallengePeriod,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p1 is the scope, p2 the composer and p3 the changed bits; both variants return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        val modifier = m_2.a
        val leaderboardPeriod = timeRange
        val onTabClick = onTabClick
        // rowWeight is progressWidth, and its d() value is read as a Number to position the
        // indicator.
        val rowWeight = progressWidth
        when (variant) {
        0 -> {
            val rowScope = p1 as x_2
            val composer = p2 as Composer
            val bitmask = (p3 as Int)
            // The content runs unless bitmask and 0x11 equals 16; in that case composer.skipToGroupEnd() is
            // called instead.
            if (composer.shouldExecute(bitmask and 0x11 != 16, bitmask and 1)) {
                // The content lambda is registered through g1.k_2.d under key 678494785. It wraps
                // variant 1 built from the same three fields, so that variant renders inside this
                // container.
                b0.c_2.a(
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 4f),
                    null,
                    g1.k_2.d(678494785, PeriodTabsContent(rowWeight, onTabClick, leaderboardPeriod, 1), composer),
                    composer,
                    3078,
                )
            } else {
                composer.skipToGroupEnd()
            }
            return unit
        }
        else -> {
            val boxScope = p1 as androidx.compose.foundation.layout.c_2
            val composer = p2 as Composer
            var bitmask = (p3 as Int)
            // Example: caller bits 0 with an unchanged boxScope give 2, and 2 and 0x13 = 2, so the
            // body runs. Caller bits 16 give 18, so the body is skipped.
            if (bitmask and 6 == 0) {
                bitmask = bitmask or if (composer.changed(boxScope)) 4 else 2
            }
            // Bits 0x6 come from composer.changed(boxScope) only when the caller left them clear. The
            // body then runs unless bitmask and 0x13 equals 18.
            if (composer.shouldExecute(bitmask and 0x13 != 18, bitmask and 1)) {
                val density = boxScope.a
                val constraints = boxScope.b
                // Falls back to Float.POSITIVE_INFINITY when h3.a_2.d reports no bound. With
                // maxWidth 300 the indicator offset is d() × 150: 0 puts it over the first half
                // and 1 over the second half.
                val maxWidth = if (h3.a_2.d(constraints)) density.F(h3.a_2.h(constraints)) else Float.POSITIVE_INFINITY
                // Indicator covering half the width, shifted by the animated tab position
                val progressModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.b(modifier, 1.0f), 0.5f),
                    (rowWeight.d() as Number).toFloat() * maxWidth * 0.5f,
                    0.0f,
                    2,
                )
                val primaryColor = ek.g_2.Q(R.color.primaryColor, composer)
                // t_2.b(0.8f, ...) derives a second color from primaryColor, and i0_2.b builds the
                // pattern from the base color and that derived color. The color resource is read
                // twice through ek.g_2.Q.
                val stripePattern = t_2(primaryColor)
                val transparentPrimary = t_2.b(0.8f, ek.g_2.Q(R.color.primaryColor, composer))
                val pattern = i0_2.b(listOf(stripePattern, t_2(transparentPrimary)))
                val cornerRadius = 8f
                // The indicator is emitted before the row, so it comes first among the box's
                // children. It uses the same 8f corner value as both cells.
                o_2.a(androidx.compose.foundation.a_2.a(progressModifier, pattern, j0.f.b(cornerRadius), 4), composer, 0)
                val tabModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val tabColumnPolicy = z0_2.a(b0.i_2.a, l1.c_2.P, composer, 0)
                // The key hash, the composition locals and the materialized modifier are captured
                // before the node starts, then written into it by the setters below.
                val currentCompositeKeyHash = b0_2.s(composer)
                val currentLocalMap = composer.currentCompositionLocalMap
                val tabColumnModifier = l1.a_2.c(composer, tabModifier)
                val nodeFactory = k2.i_2.b
                // Each g0 starts a node that a later q(true) closes. When composer.inserting is true the
                // node is created from nodeFactory, otherwise q0 is called. This row node is
                // closed by the final q(true).
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The setters run in a fixed order: measure policy, locals, key hash, then
                // modifier. The key hash is written only when inserting or when the stored value
                // differs. Both cells repeat this sequence with their own values.
                val setMeasurePolicy = k2.i_2.e
                b0_2.H(composer, tabColumnPolicy, setMeasurePolicy)
                val setLocalMap = k2.i_2.d
                b0_2.H(composer, currentLocalMap, setLocalMap)
                val setCompositeKeyHash = k2.i_2.f
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    ComposeUtils.composeKeyed(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = k2.i_2.c
                b0_2.H(composer, tabColumnModifier, setModifier)
                val columnScopeInstance = c1_2.a
                // Both cells get weight 1.0f inside the row, so they split its width equally.
                val todayButtonModifier = ke.e_2.v(
                    androidx.compose.foundation.layout.d_2.b(ComposeUtils.addWeightModifier(columnScopeInstance, modifier, 1.0f), 1.0f),
                    j0.f.b(cornerRadius),
                )
                // The today callback is rebuilt only when onTabClick changed or the slot is empty.
                // The overall cell has its own slot and check, so the two never share an instance.
                val weightCheckChanged = composer.changed(onTabClick)
                var todayCallbackRef: Any? = composer.rememberedValue()
                val emptyValue = androidx.compose.runtime.Composer.Empty
                if (weightCheckChanged || todayCallbackRef === emptyValue) {
                    todayCallbackRef = OptionSelectAction(4, onTabClick)
                    composer.updateRememberedValue(todayCallbackRef)
                }
                // The clickable modifier gets no extra options beyond the callback, passing null
                // and mask 7.
                val todayClickableModifier = androidx.compose.foundation.a_2.e(todayButtonModifier, null, todayCallbackRef as () -> Unit, 7)
                val tabBoxAlignment = l1.c_2.K
                // Each cell's measure policy comes from o_2.d with alignment l1.c_2.K and false.
                val tabBoxAlignmentResolved = o_2.d(tabBoxAlignment, false)
                val todayColumnCompositeKeyHash = b0_2.s(composer)
                val todayColumnLocalMap = composer.currentCompositionLocalMap
                val todayColumnModifier = l1.a_2.c(composer, todayClickableModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                b0_2.H(composer, tabBoxAlignmentResolved, setMeasurePolicy)
                b0_2.H(composer, todayColumnLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != todayColumnCompositeKeyHash) {
                    ComposeUtils.composeKeyed(todayColumnCompositeKeyHash, composer, todayColumnCompositeKeyHash, setCompositeKeyHash)
                }
                b0_2.H(composer, todayColumnModifier, setModifier)
                val todayLabel = ie.a_2.L(R.string.today_caps, composer)
                val todaySearchTextSize = a.a_2.v(14)
                val todayTextColor = z2.k_2.M
                val todayTextColorValue: Long
                // The selected tab takes t_2.f. The empty replace group keeps one group per
                // branch, because the other branch reads textSecondaryColor through cachedLong
                // under its own key. With timeRange OVERALL, this label is secondary-colored and
                // the overall label takes t_2.f.
                if (leaderboardPeriod == ChallengePeriod.TODAY) {
                    composer.startReplaceGroup(1845329684)
                    composer.endReplaceGroup()
                    todayTextColorValue = t_2.f
                } else {
                    todayTextColorValue = ComposeUtils.cachedLong(composer, 1845403030, R.color.textSecondaryColor, composer, false)
                }
                // Both labels use size a.a_2.v(14), the same z2.k_2.M style value and the same
                // flag words, so only the text and color differ.
                j7.b(todayLabel, null, todayTextColorValue, todaySearchTextSize, todayTextColor, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
                // Closes the today cell node opened by the second startReusableNode.
                composer.endNode()
                val overallButtonModifier = ke.e_2.v(
                    androidx.compose.foundation.layout.d_2.b(ComposeUtils.addWeightModifier(columnScopeInstance, modifier, 1.0f), 1.0f),
                    j0.f.b(cornerRadius),
                )
                val overallCallbackChanged = composer.changed(onTabClick)
                var overallCallbackRef: Any? = composer.rememberedValue()
                if (overallCallbackChanged || overallCallbackRef === emptyValue) {
                    // Code 5 marks the overall tab. Code 4 was used for the today tab above.
                    overallCallbackRef = OptionSelectAction(5, onTabClick)
                    composer.updateRememberedValue(overallCallbackRef)
                }
                val overallClickableModifier = androidx.compose.foundation.a_2.e(overallButtonModifier, null, overallCallbackRef as () -> Unit, 7)
                val overallColumnAlignmentResolved = o_2.d(tabBoxAlignment, false)
                val overallColumnCompositeKeyHash = b0_2.s(composer)
                val overallColumnLocalMap = composer.currentCompositionLocalMap
                val overallColumnModifier = l1.a_2.c(composer, overallClickableModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                b0_2.H(composer, overallColumnAlignmentResolved, setMeasurePolicy)
                b0_2.H(composer, overallColumnLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != overallColumnCompositeKeyHash) {
                    ComposeUtils.composeKeyed(overallColumnCompositeKeyHash, composer, overallColumnCompositeKeyHash, setCompositeKeyHash)
                }
                b0_2.H(composer, overallColumnModifier, setModifier)
                val overallLabel = ie.a_2.L(R.string.overall, composer)
                val overallSearchTextSize = a.a_2.v(14)
                val overallTextColorValue: Long
                // Mirrors the today branch with its own group keys, highlighting only when
                // timeRange is OVERALL.
                if (leaderboardPeriod == ChallengePeriod.OVERALL) {
                    composer.startReplaceGroup(-1511194723)
                    composer.endReplaceGroup()
                    overallTextColorValue = t_2.f
                } else {
                    overallTextColorValue = ComposeUtils.cachedLong(composer, -1511121377, R.color.textSecondaryColor, composer, false)
                }
                j7.b(overallLabel, null, overallTextColorValue, overallSearchTextSize, todayTextColor, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
                // The last two endNode calls close the overall cell and then the row. This
                // balances the three startReusableNode calls in this body.
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            return unit
        }
        }
    }
}
