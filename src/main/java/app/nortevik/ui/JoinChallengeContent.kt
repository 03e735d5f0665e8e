/*
 * Draws one of three layouts, chosen by variant, from two captured MutableStates; the composer
 * calls it as a three-argument content lambda with a scope, itself and change flags. Variant 0
 * reads toggleState as a Boolean and inputState as a String to choose between a q4_2.a call and a
 * j7.b call with a label. Variant 1 lays out a drawable, two resource strings and two r_2.b calls
 * whose callbacks are remembered DialogStateUpdater objects over inputState and toggleState. Any
 * other variant reads both states as price strings, derives a percent-off figure from them and
 * lays the prices out in nested nodes. Every branch skips when the composer allows; otherwise it
 * opens nodes with startReusableNode, each of which needs a matching endNode.
 */
package app.nortevik.ui


import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Composer

import unnamed.ComposeUtils
import app.graphics.GraphicsUtils
import app.strings.StringResourceHelper
import app.workout2.ComposeScreens
import app.workout2.DialogStateUpdater

import b0.c1_2
import b0.o_2
import b0.u_2
import b0.x_2
import b0.z0_2

import com.norvitia.valrotec.R

import fi.y_2

import java.util.regex.Pattern

import k2.a0_2

import s1.l0_2
import s1.t_2

import v0.j7
import v0.q4_2
import v0.r_2

import v2.q0

/**
 * The expected contents of toggleState and inputState change with variant: in variant 0
 * toggleState must hold a Boolean and inputState a String, and in the last branch both must hold
 * Strings. A mismatch throws ClassCastException at the cast in that branch.
 */
class JoinChallengeContent(
    @JvmField val toggleState: MutableState<*>,
    @JvmField val inputState: MutableState<*>,
    @JvmField val variant: Int
) : ri.f {
    /**
     * scopeArg is cast to c1_2 for variant 0 and the last branch, and to x_2 for variant 1.
     * Passing another type throws. Every path returns Unit.
     */
    override fun invoke(scopeArg: Any, composerArg: Any, changedArg: Any): Any {
        // Only the low bits of changed feed the skip test, and the same expression guards all
        // three branches.
        val changed = changedArg as Int
        // modifier is the empty starting point for every modifier chain in variants 0 and 1; the
        // last branch reads the same value again as base.
        val modifier = l1.m_2.a
        val unit = Unit
        when (variant) {
            0 -> {
                val scope = scopeArg as c1_2
                val composer = composerArg as Composer
                // When the composer lets this pass skip, skipToGroupEnd keeps the earlier output
                // and neither state is read.
                if (composer.shouldExecute((changed and 0x11 xor 0x10) != 0, changed and 1)
                ) {
                    // Each outcome sits in its own replace group with a distinct key, so flipping
                    // toggleState discards the other outcome's slots instead of reusing them.
                    if (toggleState.value as Boolean) {
                        composer.startReplaceGroup(-1688700363)
                        q4_2.a(
                            androidx.compose.foundation.layout.d_2.m(modifier, 16),
                            t_2.f,
                            2,
                            0L,
                            0,
                            0.0f,
                            composer,
                            438,
                            56
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1688413427)
                        val labelRes: Int
                        val groupKey: Int
                        // The label depends on whether anything has been typed: an empty input
                        // gives bro_code_input_continue, while "A" or "ABC123" gives
                        // bro_code_input_join, and the group key passed with it switches at the
                        // same time.
                        if ((inputState.value as String).length == 0) {
                            groupKey = -1855578404
                            labelRes = R.string.bro_code_input_continue
                        } else {
                            groupKey = -1855576680
                            labelRes = R.string.bro_code_input_join
                        }
                        val label = StringResourceHelper.groupedString(
                            composer,
                            groupKey,
                            labelRes,
                            composer,
                            false
                        )
                        val fontSize = a.a_2.v(16)
                        j7.b(
                            label,
                            null,
                            t_2.f,
                            fontSize,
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
                            24960,
                            0,
                            262122
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            1 -> {
                // Variant 1 casts the scope to x_2 and never reads the values of toggleState or
                // inputState directly; it only hands the states to DialogStateUpdater callbacks
                // and to composer.changed.
                val scope = scopeArg as x_2
                val composer = composerArg as Composer
                if (composer.shouldExecute((changed and 0x11 xor 0x10) != 0, changed and 1)
                ) {
                    val column = androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.a_2.l(modifier, 16),
                        1.0f
                    )
                    val alignment = l1.c_2.T
                    val columnPolicy = u_2.a(b0.i_2.i(20), alignment, composer, 54)
                    // The key hash from b0_2.s is compared with the remembered slot below, and
                    // ComposeUtils.updateCompositeKeyHash runs only on insertion or when the two
                    // differ.
                    val groupId = androidx.compose.runtime.b0_2.s(composer)
                    val densityScope = composer.currentCompositionLocalMap
                    val columnWithPadding = l1.a_2.c(composer, column)
                    k2.j.u.javaClass
                    val applier: a0_2 = k2.i_2.b
                    // startReusableNode opens a layout node: createNode makes a new one while the
                    // composer is inserting, and useNode reuses the existing node on later passes.
                    // This branch has no bare endNode; its final call is
                    // ComposeUtils.spacerThenEndNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }
                    // The value from u_2.a, the current composition local map and the value from
                    // l1.a_2.c are applied in this order with k2.i_2.e, k2.i_2.d and k2.i_2.c, and
                    // every node in this file repeats that order.
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, k2.i_2.e)
                    androidx.compose.runtime.b0_2.H(composer, densityScope, k2.i_2.d)
                    val setCompositeKeyHash = k2.i_2.f
                    if (composer.inserting || composer.rememberedValue() != groupId) {
                        ComposeUtils.updateCompositeKeyHash(groupId, composer, groupId, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, columnWithPadding, k2.i_2.c)
                    y_2.f(
                        i5.d_2.K(R.drawable.notification_example, 6, composer),
                        "",
                        androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.layout.d_2.e(modifier, 0.8f),
                            300
                        ),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    val headline = ie.a_2.L(R.string._82_of_users_get_better_results_with_reminder, composer)
                    val headlineWeight = z2.k_2.M
                    val headlineSize = a.a_2.v(24)
                    j7.b(
                        headline, androidx.compose.foundation.layout.d_2.e(modifier, 0.8f),
                        0L,
                        headlineSize,
                        headlineWeight,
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
                        composer,
                        1597488,
                        0,
                        261036
                    )
                    val body = ie.a_2.L(R.string.with_reminder_you_can_stick_to_plan_easily_and_don_t_give_up, composer)
                    val bodySize = a.a_2.v(18)
                    j7.b(
                        body, androidx.compose.foundation.layout.d_2.e(modifier, 0.8f),
                        0L,
                        bodySize,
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
                        composer,
                        24624,
                        0,
                        261100
                    )
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 5))
                    // The callback over inputState is remembered once with no key, while the one
                    // over toggleState is rebuilt whenever composer.changed reports a different
                    // toggleState. As a result, a new inputState object passed to a later
                    // JoinChallengeContent does not reach the first callback.
                    var cachedEnable = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (cachedEnable === empty) {
                        cachedEnable = DialogStateUpdater(inputState, 2)
                        composer.updateRememberedValue(cachedEnable)
                    }
                    val onClick = cachedEnable as Function0<Any?>
                    val buttonModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifier, 0.9f), 50)
                    val shape = j0.f.b(15)
                    r_2.b(
                        onClick,
                        buttonModifier,
                        false,
                        shape,
                        v0.x_2.a(l0_2.d(4278221567L), 0L, 0L, 0L, composer, 14),
                        null,
                        null,
                        null,
                        ComposeScreens.cachedContent41,
                        composer,
                        805306422,
                        484
                    )
                    // composer.changed also stores toggleState in its own slot, so it has to stay
                    // before the rememberedValue read that follows, or the slot order shifts.
                    val toggleChanged = composer.changed(toggleState)
                    var cachedSkip = composer.rememberedValue()
                    if (toggleChanged || cachedSkip === empty) {
                        cachedSkip = DialogStateUpdater(toggleState, 3)
                        composer.updateRememberedValue(cachedSkip)
                    }
                    r_2.b(
                        cachedSkip as Function0<Any?>,
                        null,
                        false,
                        j0.f.a(15),
                        v0.x_2.a(l0_2.d(4292604403L), 0L, 0L, 0L, composer, 14),
                        null,
                        null,
                        null,
                        ComposeScreens.cachedContent42,
                        composer,
                        805306368,
                        486
                    )
                    ComposeUtils.spacerThenEndNode(modifier, 10, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            else -> {
                // The last branch serves every variant other than 0 and 1 and casts the scope to
                // c1_2, like variant 0.
                val scope = scopeArg as c1_2
                val composer = composerArg as Composer
                // centerVertically is read before the skip test because the badge row and both
                // price rows below use it.
                val centerVertically = l1.c_2.P
                if (composer.shouldExecute((changed and 0x11 xor 0x10) != 0, changed and 1)
                ) {
                    // Nodes nest as box, then row, then badge; the badge and row are closed by two
                    // endNode calls after the badge label. Then come price row, column and inner
                    // row inside the same box, closed by the final four endNode calls. Opens and
                    // closes must stay paired, or the composer's node stack goes out of step.
                    val base = l1.m_2.a
                    val boxModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                    val topStart = l1.c_2.G
                    val boxPolicy = o_2.d(topStart, false)
                    val boxHash = androidx.compose.runtime.b0_2.s(composer)
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = l1.a_2.c(composer, boxModifier)
                    k2.j.u.javaClass
                    val nodeFactory = k2.i_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = k2.i_2.e
                    androidx.compose.runtime.b0_2.H(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(composer, boxLocals, setLocals)
                    val setHash = k2.i_2.f
                    // As with every node here, the hash is applied again only while inserting or
                    // when the remembered slot no longer equals it.
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        ComposeUtils.updateCompositeKeyHash(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(composer, boxMaterialized, setModifier)
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                    val rowPolicy = z0_2.a(b0.i_2.a, centerVertically, composer, 0)
                    val rowHash = androidx.compose.runtime.b0_2.s(composer)
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = l1.a_2.c(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        ComposeUtils.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, rowMaterialized, setModifier)
                    // With the constant weight 1.0f this check never fails; a weight of zero or
                    // less would reach the c0.a_2.a call with the message shown.
                    if (!(1.0f > 0.0f)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    b0.c_2.b(composer, LayoutWeightElement(1.0f, true))
                    val primaryColorId = R.color.primaryColor
                    val badgeModifier = androidx.compose.foundation.a_2.b(
                        ke.e_2.v(
                            base,
                            j0.f.b(70)
                        ),
                        ek.g_2.Q(primaryColorId, composer),
                        l0_2.a
                    )
                    val badgePolicy = o_2.d(topStart, false)
                    val badgeHash = androidx.compose.runtime.b0_2.s(composer)
                    val badgeLocals = composer.currentCompositionLocalMap
                    val badgeMaterialized = l1.a_2.c(composer, badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, badgePolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, badgeLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != badgeHash) {
                        ComposeUtils.updateCompositeKeyHash(badgeHash, composer, badgeHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, badgeMaterialized, setModifier)
                    // Percentage saved from the first price to the second; "50" if a price does not parse
                    val value = toggleState.value as String
                    // The pattern keeps only digits and dots, so "$59.99" becomes "59.99" and
                    // "1,299.00" becomes "1299.00"; text with two dots such as "1.2.3" survives
                    // this step but fails toFloat below.
                    val pattern = Pattern.compile("[^0-9.]")
                    val originalDigits = pattern.matcher(value).replaceAll("")
                    val value1 = inputState.value as String
                    val pattern1 = Pattern.compile("[^0-9.]")
                    val discountedDigits = pattern1.matcher(value1).replaceAll("")
                    var percent: String
                    // Example: toggleState "$59.99" and inputState "$29.99" give (59.99 - 29.99) /
                    // 59.99 * 100 = 50.008..., which toInt truncates to "50", and "€40" with "€30"
                    // gives "25". When either string has no digits or dots, the result is a single
                    // space and the text reads " % off". A discounted price above the original
                    // gives a negative number: 10 and 12 give "-20".
                    if (originalDigits.length > 0 && discountedDigits.length > 0) {
                        percent = "50"
                        try {
                            // An original of "0" divides by zero: any non-zero discount gives
                            // negative infinity, which toInt turns into -2147483648, and a zero
                            // discount gives NaN, which becomes 0.
                            val parseFloat = originalDigits.toFloat()
                            percent =
                                (((parseFloat - discountedDigits.toFloat()) / parseFloat) * 100).toInt().toString()
                        } catch (e: NumberFormatException) {
                        }
                    } else {
                        percent = " "
                    }
                    // Appends "% off" to the percent, giving "50% off" for the first example
                    // above.
                    val concat2 = GraphicsUtils.concat2(percent, "% off")
                    val badgeTextColor = t_2.f
                    val horizontalPadding = 12f
                    val verticalPadding = 5f
                    j7.b(
                        concat2,
                        androidx.compose.foundation.layout.a_2.o(base, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                        badgeTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        384, 0, 262136
                    )
                    composer.endNode()
                    composer.endNode()
                    // The price row is a sibling of the badge row inside the outer box, because
                    // only the badge and row nodes were closed just before.
                    val start = b0.i_2.a
                    val priceRowModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                    val priceRowPolicy = z0_2.a(start, centerVertically, composer, 6)
                    val priceRowHash = androidx.compose.runtime.b0_2.s(composer)
                    val priceRowLocals = composer.currentCompositionLocalMap
                    val priceRowMaterialized = l1.a_2.c(composer, priceRowModifier)
                    k2.j.u.javaClass
                    val nodeFactory2 = k2.i_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory2)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy2 = k2.i_2.e
                    androidx.compose.runtime.b0_2.H(composer, priceRowPolicy, setMeasurePolicy2)
                    val setLocals2 = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(composer, priceRowLocals, setLocals2)
                    val setHash2 = k2.i_2.f
                    if (composer.inserting || composer.rememberedValue() != priceRowHash) {
                        ComposeUtils.updateCompositeKeyHash(priceRowHash, composer, priceRowHash, setHash2)
                    }
                    val setModifier2 = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(composer, priceRowMaterialized, setModifier2)
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                    val verticalCenter = l1.c_2.Q
                    val columnModifier = fullWidth.k(VerticalAlignElement(verticalCenter))
                    val columnPolicy = u_2.a(b0.i_2.i(10), l1.c_2.S, composer, 6)
                    val columnHash = androidx.compose.runtime.b0_2.s(composer)
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = l1.a_2.c(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory2)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy2)
                    androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocals2)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeUtils.updateCompositeKeyHash(columnHash, composer, columnHash, setHash2)
                    }
                    androidx.compose.runtime.b0_2.H(composer, columnMaterialized, setModifier2)
                    val yearlyLabel = ie.a_2.L(R.string.yearly, composer)
                    val yearlySize = a.a_2.v(20)
                    val textPrimaryColor = R.color.textPrimaryColor
                    val yearlyColor = ek.g_2.Q(textPrimaryColor, composer)
                    val yearlyWeight = z2.k_2.K
                    // The same 16 start padding is used for all three labels in the column.
                    val startPadding = 16f
                    j7.b(
                        yearlyLabel,
                        androidx.compose.foundation.layout.a_2.p(base, startPadding, 0.0f, 0.0f, 0.0f, 14),
                        yearlyColor,
                        yearlySize,
                        yearlyWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        1597488,
                        0,
                        262056
                    )
                    val innerRowPolicy = z0_2.a(start, centerVertically, composer, 0)
                    val innerRowHash = androidx.compose.runtime.b0_2.s(composer)
                    val innerRowLocals = composer.currentCompositionLocalMap
                    // The inner row sits inside the column below the yearly label, uses base
                    // unchanged and holds the two price labels that follow.
                    val innerRowMaterialized = l1.a_2.c(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory2)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, innerRowPolicy, setMeasurePolicy2)
                    androidx.compose.runtime.b0_2.H(composer, innerRowLocals, setLocals2)
                    if (composer.inserting || composer.rememberedValue() != innerRowHash) {
                        ComposeUtils.updateCompositeKeyHash(innerRowHash, composer, innerRowHash, setHash2)
                    }
                    androidx.compose.runtime.b0_2.H(composer, innerRowMaterialized, setModifier2)
                    // With inputState "$29.99", the label is the R.string.only text, a space,
                    // "$29.99", a slash and the R.string.year text. inputState is shown as given,
                    // symbols included, unlike the digits-only copy used for the percent.
                    val priceLabel = ie.a_2.L(R.string.only, composer) + " " + (inputState.value as String) + "/" + ie.a_2.L(
                        R.string.year,
                        composer
                    )
                    val priceSize = a.a_2.v(18)
                    val secondaryTextColor = R.color.textSecondaryColor
                    val priceColor = ek.g_2.Q(secondaryTextColor, composer)
                    // priceWeight is reused for the original price below, so both price labels
                    // share one weight.
                    val priceWeight = z2.k_2.J
                    j7.b(
                        priceLabel,
                        androidx.compose.foundation.layout.a_2.p(base, startPadding, 0.0f, 0.0f, 0.0f, 14),
                        priceColor,
                        priceSize,
                        priceWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        1597488,
                        0,
                        262056
                    )
                    // toggleState is shown in parentheses, for example "($59.99)", after the
                    // current price.
                    val originalLabel = ComposeUtils.concat3("(", toggleState.value as String, ")")
                    val originalSize = a.a_2.v(18)
                    val secondaryTextColorId = R.color.textSecondaryColor
                    val originalColor = ek.g_2.Q(secondaryTextColorId, composer)
                    j7.b(
                        originalLabel,
                        androidx.compose.foundation.layout.a_2.p(base, startPadding, 0.0f, 0.0f, 0.0f, 14),
                        originalColor,
                        originalSize,
                        priceWeight,
                        null, 0L, null, null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        q0(0L, 0L, null, 0L, 0, 0L, 16773119),
                        composer, 1597488, 12582912, 130984
                    )
                    // These four calls close the inner row, the column, the price row and finally
                    // the outer box, in that order.
                    composer.endNode()
                    composer.endNode()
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
