/*
 * Composes one of three layouts into the passed composer, chosen by kind: 0 and 1 each build a
 * node of children from string, color and drawable resources plus the two callbacks, and any other
 * kind builds a node with two children. Every layout follows the same node protocol. It reads the
 * key hash, locals and materialized modifier, then opens a reusable node and creates or reuses it
 * depending on composer.inserting. It then applies the set-up values, emits the children and
 * closes the node with endNode. Nothing is stored in the class; remembered values live in the
 * composer's slots.
 */
package app.cache2

import androidx.compose.runtime.Composer

import b0.c1_2
import b0.u_2
import b0.z0_2

import com.norvitia.valrotec.R

import fi.y_2

import l1.m_2

import s1.i0_2
import s1.l0_2
import s1.t_2

import v.q_2

import v0.g1_2
import v0.j7
import v0.r_2

import v2.q0

import app.graphics.GraphicsUtils

/**
 * kind is read only in invoke, to choose a branch. The two callbacks are never called in this
 * class: they are handed to children directly or, in kind 0, wrapped together in a remembered
 * ChallengeActions.
 */
class ChallengeCardContent(
    @JvmField val onStartWorkout: Function0<Any?>,
    @JvmField val onDismiss: Function0<Any?>,
    @JvmField val kind: Int
) : ri.f {

    /**
     * composerArg must hold the composer, and for kinds 0 and 1 changedArg must hold an Int; the
     * casts throw otherwise. Every branch returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // All modifier chains in the three branches start from this one base value, so each child
        // builds its own chain instead of extending a sibling's.
        val modifier = m_2.a
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The first argument is false only when (changed and 0x11) == 16. Example: changed
                // = 16 gives 16 and lets the composer skip, while changed = 17 (bit 0 set) or 0
                // gives a different result and the body runs.
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 24f
                    )
                    val horizontalAlignment = l1.c_2.T
                    val columnMeasurePolicy = u_2.a(b0.i_2.i(16f), horizontalAlignment, composer, 54)
                    // The key hash, local map and materialized modifier are read before
                    // startReusableNode opens the node, then written onto it during set-up.
                    val compositeKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = l1.a_2.c(composer, columnModifier)
                    // Set-up runs in the same order in all three layouts: g0, then l or q0
                    // depending on S, then measure policy, locals, key hash and modifier through
                    // Unit.H. Each g0 is balanced by a q(true) at the end of its branch.
                    val nodeConstructor = k2.i_2.b
                    // On the first composition of this slot inserting is true and a node is
                    // created from nodeConstructor; on later passes useNode keeps the existing
                    // node. The matching endNode closes the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, columnMeasurePolicy, k2.i_2.e)
                    androidx.compose.runtime.b0_2.H(composer, localMap, k2.i_2.d)
                    val setCompositeKeyHash = k2.i_2.f
                    // The hash is written only for a new node or when the value remembered in this
                    // slot differs from the current hash, so an unchanged hash causes no update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        unnamed.e_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, materializedModifier, k2.i_2.c)

                    j7.b("🔥", null, 0L, a.a_2.v(72), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24582, 0, 262126)

                    val title = ie.a_2.L(R.string.challenge_started, composer)
                    val titleSize = a.a_2.v(24)
                    val bold = z2.k_2.M
                    j7.b(title, null, ek.g_2.Q(R.color.textPrimaryColor, composer), titleSize, bold, null, 0L, null,
                        g3.k_2(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261034)

                    val subtitle = ie.a_2.L(R.string.be_the_first_to_workout_and_gain_the_early_advantage, composer)
                    val subtitleSize = a.a_2.v(16)
                    val subtitleColor = ek.g_2.Q(R.color.textSecondaryColor, composer)
                    val subtitleLineHeight = a.a_2.v(22)
                    j7.b(subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, g3.k_2(3),
                        subtitleLineHeight, 0, false, 0, 0, null, composer, 24576, 48, 259050)

                    val cardModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val cardColors = r_2.m(t_2.b(0.1f, ek.g_2.Q(R.color.primaryColor, composer)), composer, 0)
                    // dividerContent is a single lambda instance created once in ChallengeDialogs,
                    // so this call receives the same object on every composition.
                    r_2.c(cardModifier, j0.f.b(12f), cardColors, null, null, ChallengeDialogs.dividerContent,
                        composer, 196614, 24)

                    val buttonModifier = androidx.compose.foundation.layout.d_2.g(
                        GraphicsUtils.spacerThenFillMaxWidth(modifier, 8f, composer, modifier, 1.0f), 52f
                    )
                    val buttonColors = v0.x_2.a(ek.g_2.Q(R.color.primaryColor, composer), 0L, 0L, 0L, composer, 14)
                    val buttonShape = j0.f.b(26f)
                    val startAction = onStartWorkout
                    val startChanged = composer.changed(startAction)
                    val dismissAction = onDismiss
                    // Boolean or does not short-circuit, so both changed calls run on every pass
                    // and consume the same slots each time. Example: if only onDismiss is a new
                    // instance, startChanged is false, invalid becomes true and a new
                    // ChallengeActions is stored.
                    val invalid = startChanged or composer.changed(dismissAction)
                    var onClick = composer.rememberedValue()
                    // The Composer.Empty check covers the first pass, when the slot has never been
                    // written.
                    if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ChallengeActions(startAction, dismissAction, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    r_2.b(onClick as Function0<Any?>, buttonModifier, false, buttonShape, buttonColors, null, null, null,
                        ChallengeDialogs.primaryButtonContent, composer, 805306416, 484)

                    // onDismiss goes to this child directly, with no remembered wrapper, while the
                    // child above gets the combined ChallengeActions.
                    r_2.l(dismissAction, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), false, null, null,
                        null, ChallengeDialogs.secondaryButtonContent, composer, 805306416, 508)

                    composer.endNode()
                } else {
                    // When skipped, the previously composed node, its children and the remembered
                    // ChallengeActions stay as they were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // Kind 1 applies a_2.l straight to the base modifier, without the d_2.e step
                    // that kind 0 applies first.
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 24f)
                    val horizontalAlignment = l1.c_2.T
                    val verticalArrangement = b0.i_2.c
                    val columnMeasurePolicy = u_2.a(verticalArrangement, horizontalAlignment, composer, 48)
                    val compositeKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = l1.a_2.c(composer, columnModifier)
                    // nodeConstructor and the four setter values below are held in locals so the
                    // nested node later in this branch reuses them for its own set-up.
                    val nodeConstructor = k2.i_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = k2.i_2.e
                    androidx.compose.runtime.b0_2.H(composer, columnMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(composer, localMap, setLocalMap)
                    val setCompositeKeyHash = k2.i_2.f
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        unnamed.e_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(composer, materializedModifier, setModifier)

                    // The content description passed with the drawable is the fixed string "Coach
                    // Image", not a string resource like the other texts in this file.
                    y_2.f(i5.d_2.K(R.drawable.trainer_image, 6, composer), "Coach Image",
                        ke.e_2.v(androidx.compose.foundation.layout.d_2.m(modifier, 120f), j0.f.a), null, null, 0.0f,
                        null, composer, 48, 120)

                    // spacing is passed both to e_2.n here and to the d_2.g call between the two
                    // bottom children.
                    val spacing = 10f
                    val suggestion = unnamed.e_2.n(modifier, spacing, composer, R.string.coach_suggestion, composer)
                    val suggestionSize = a.a_2.v(26)
                    val bold = z2.k_2.M
                    // This literal also feeds startColors, and the difficulty literal also feeds
                    // laterColors; each pair stays equal only if both uses are changed together.
                    val suggestionColor = l0_2.d(4279858898L)
                    val suggestionStyle = q0(suggestionColor, suggestionSize, bold, 0L, 0, 0L, 16777208)
                    j7.b(suggestion, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, 8f, 7), 0L,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, suggestionStyle, composer, 48, 0, 131068)

                    val difficulty = ie.a_2.L(R.string.coach_difficulty_suggestion, composer)
                    val difficultySize = a.a_2.v(16)
                    val difficultyColor = l0_2.d(4282532418L)
                    val difficultyStyle = q0(difficultyColor, difficultySize, null, 0L, 3, 0L, 16744444)
                    j7.b(difficulty, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, 28f, 7), 0L,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, difficultyStyle, composer, 48, 0, 131068)

                    // Nested column holding the two buttons
                    val buttonsModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val buttonsMeasurePolicy = u_2.a(verticalArrangement, l1.c_2.S, composer, 0)
                    val buttonsKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val buttonsLocalMap = composer.currentCompositionLocalMap
                    val buttonsMaterializedModifier = l1.a_2.c(composer, buttonsModifier)
                    // The nested node opens inside the outer one. Of the two endNode calls at the
                    // end of the branch, the first closes this node and the second closes the
                    // outer one, so each startReusableNode has exactly one endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, buttonsMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, buttonsLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != buttonsKeyHash) {
                        unnamed.e_2.p(buttonsKeyHash, composer, buttonsKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, buttonsMaterializedModifier, setModifier)

                    // buttonHeight gives both bottom children the same value for d_2.g.
                    val buttonHeight = 50f
                    val startModifier = androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.g(modifier, buttonHeight), 1.0f
                    )
                    val startColors = v0.x_2.a(l0_2.d(4279858898L), 0L, 0L, 0L, composer, 14)
                    val startContent = nb.r_2.J
                    r_2.b(onStartWorkout, startModifier, false, null, startColors, null, null, null, startContent,
                        composer, 805306416, 492)

                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, spacing))

                    val laterModifier = androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.g(modifier, buttonHeight), 1.0f
                    )
                    val laterColors = v0.x_2.d(0L, l0_2.d(4282532418L), composer, 13)
                    val defaultBorder = c9.f.a(y0.h_2.c, g1_2.d(y0.y_2.d, composer))
                    // Both list elements come from the same literal, so i0_2.b receives two equal
                    // values; only defaultBorder.a is reused from defaultBorder.
                    val firstColor = t_2(l0_2.d(4285887861L))
                    val gradient = i0_2.b(fi.k_2.H(*arrayOf(firstColor, t_2(l0_2.d(4285887861L)))))
                    val border = q_2(defaultBorder.a, gradient)
                    val laterContent = nb.r_2.K
                    r_2.i(onDismiss, laterModifier, false, null, laterColors, border, null, laterContent, composer,
                        805306416, 428)

                    composer.endNode()

                    composer.endNode()

                } else {

                    composer.skipToGroupEnd()

                }
                return Unit
            }
            else -> {
                // Only the composer is cast here. changedArg is never read, so this layout has no
                // skip check and runs its body on every call.
                val composer = composerArg as Composer
                val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val rowMeasurePolicy = z0_2.a(b0.i_2.i(12f), l1.c_2.P, composer, 6)
                val compositeKeyHash = androidx.compose.runtime.b0_2.s(composer)
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = l1.a_2.c(composer, rowModifier)
                val nodeConstructor = k2.i_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.b0_2.H(composer, rowMeasurePolicy, k2.i_2.e)
                androidx.compose.runtime.b0_2.H(composer, localMap, k2.i_2.d)
                val setCompositeKeyHash = k2.i_2.f
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    unnamed.e_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.b0_2.H(composer, materializedModifier, k2.i_2.c)

                // Both children pass rowScope, the base modifier and factor 1.0f to e_2.u, and
                // they share buttonHeight and cornerRadius, so their sizing arguments match.
                val rowScope = c1_2.a
                val primaryWeight = unnamed.e_2.u(rowScope, modifier, 1.0f)
                val buttonHeight = 56f
                val primaryModifier = androidx.compose.foundation.layout.d_2.g(primaryWeight, buttonHeight)
                val primaryColors = v0.x_2.a(ek.g_2.Q(R.color.primaryColor, composer), 0L, 0L, 0L, composer, 14)
                val cornerRadius = 28f
                val primaryShape = j0.f.b(cornerRadius)
                val primaryContent = rb.s_2.r
                r_2.b(onStartWorkout, primaryModifier, false, primaryShape, primaryColors, null, null, null,
                    primaryContent, composer, 805306368, 484)

                val secondaryModifier = androidx.compose.foundation.layout.d_2.g(
                    unnamed.e_2.u(rowScope, modifier, 1.0f), buttonHeight
                )
                // The second child uses the same primaryColor resource as the first, but wrapped
                // in t_2.b with 0.6f instead of passed unwrapped.
                val secondaryColors = v0.x_2.a(t_2.b(0.6f, ek.g_2.Q(R.color.primaryColor, composer)), 0L, 0L, 0L,
                    composer, 14)
                val secondaryShape = j0.f.b(cornerRadius)
                val secondaryContent = rb.s_2.s
                r_2.b(onDismiss, secondaryModifier, false, secondaryShape, secondaryColors, null, null, null,
                    secondaryContent, composer, 805306368, 484)
                // The one endNode of this layout, matching its single startReusableNode.
                composer.endNode()

                return Unit
            }
        }
    }
}
