/*
 * Supplies the bodies of many small composable lambdas from one class, choosing one body per call
 * by the screenIndex fixed at construction. A single invoke takes three untyped arguments and
 * casts them inside each branch. Most branches receive a Composer and a change mask, ask the
 * composer whether to run, and then either emit content or skip to the end of their group.
 * Layout-building branches open nodes by hand: start a reusable node, create or reuse it, set its
 * policy, composition locals, key hash and modifier, emit children, then end it, so every start
 * must be matched by exactly one endNode. Branches 21, 23 and 24 instead work on a q0 scope, an
 * n0_2 and an h3.a_2 and return the result of their final scope call, while values that must
 * outlive one composition sit in composer slots or, for the two icons, in static fields filled on
 * first use.
 */
package app.challenge.ui2

import androidx.compose.runtime.d1_2
import androidx.compose.runtime.s1_2
import b0.b1_2
import b0.c1_2
import charts.ChartDrawing
import com.norvitia.valrotec.R
import app.graphics.GraphicsUtils
import i2.n0_2
import i2.o0_2
import i2.q0
import i2.z0_2
import k2.a0_2
import lambdas.IndexedLambda
import placement.PlaceableLambda
import resources.StringResourceHelper
import s1.l0_2
import s1.r0
import unnamed.ComposeUtils
import v0.b8_2
import v0.h2_2
import v0.j7
import v0.q4_2
import v0.z7_2
import water.editCupSize
import water.editDailyGoal
import y1.g0_2

/** Bodies of composable lambdas, selected by [screenIndex]. */
class ChallengeComposables(val screenIndex: Int) : ri.f {
    /**
     * Each call runs exactly one branch. In the composer branches scopeArg is ignored, composerArg
     * must be a Composer and changedArg an Int (branches 6 and 8 do not read changedArg at all).
     * Branches 21, 23 and 24 read the three arguments as q0, n0_2 and h3.a_2 instead. An argument
     * of the wrong type fails with ClassCastException at the cast, before anything is emitted.
     * Composer branches return Unit; the layout branches return whatever their final scope call
     * returns.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Composer.Empty is what rememberedValue returns for a slot that has never been written.
        // The remember blocks below compare against it with === to decide whether to create their
        // value and store it with updateRememberedValue.
        val empty: d1_2 = androidx.compose.runtime.Composer.Empty
        // Shared starting value for every modifier chain built in this method; each branch derives
        // its own chains from it, so no branch takes a modifier from its caller.
        val modifier = l1.m_2.a
        val unit = Unit
        // Indices 0 to 27 each have their own branch. Any other value, including negative ones,
        // falls to else, which calls editDailyGoal.
        return when (screenIndex) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                // The first argument is true unless the masked flags equal exactly 16: changed =
                // 16 gives 16 and 0x11 = 16, so false; changed = 17 gives 17 and changed = 0 gives
                // 0, both true. The lowest bit goes along as the second argument. When
                // shouldExecute returns false, skipToGroupEnd moves the composer past this group
                // and its earlier content stays in place.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = ie.a_2.L(R.string.done, composer)
                    val fontSize = a.a_2.v(16)
                    val fontWeight = z2.k_2.M
                    // Branches 0 and 1 differ in the third argument (s1.t_2.f here, 0L there), and
                    // their trailing integers differ too (1597824 and 262058 here, 1597440 and
                    // 262062 there). These values go with each call's own arguments and cannot be
                    // copied from one call to another.
                    j7.b(text, null, s1.t_2.f, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597824, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            1 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b(ie.a_2.L(R.string.delete_my_data, composer), null, 0L, a.a_2.v(16), z2.k_2.K, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            2 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Everything from here up to the endNode at the end of this branch belongs to
                    // one node. Its modifier starts from contentPadding (20f applied through
                    // androidx.compose.foundation.layout.a_2.l), and its policy comes from
                    // b0.u_2.a with b0.i_2.c and centerHorizontally.
                    val contentPadding: l1.p_2 = androidx.compose.foundation.layout.a_2.l(modifier, 20f)
                    val centerHorizontally: l1.f = l1.c_2.T
                    val columnPolicy: b0.w_2 = b0.u_2.a(b0.i_2.c, centerHorizontally, composer, 48)
                    // columnHash and columnLocals are read before the node is opened; the hash is
                    // compared further down with the value held in the composer's current slot.
                    val columnHash = androidx.compose.runtime.b0_2.s(composer)
                    val columnLocals: s1_2 = composer.currentCompositionLocalMap
                    val columnModifier: l1.p_2 = l1.a_2.c(composer, contentPadding)
                    val factory: a0_2 = k2.i_2.b
                    // startReusableNode opens the node. On first composition (inserting) a new
                    // node is created from factory; on later compositions useNode reuses the
                    // existing one. Both paths must go on to the setter calls and, eventually, to
                    // one endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, k2.i_2.e)
                    androidx.compose.runtime.b0_2.H(composer, columnLocals, k2.i_2.d)
                    val setKeyHash: k2.h_2 = k2.i_2.f
                    // The key hash is applied when the node is newly inserted or when the slot's
                    // remembered value differs from columnHash. An unchanged node at the same
                    // position skips the call.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeUtils.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, columnModifier, k2.i_2.c)
                    val title = ie.a_2.L(R.string.competitor_left_what_next, composer)
                    val titleSize = a.a_2.v(18)
                    val titleWeight = z2.k_2.L
                    val titleColor = ek.g_2.Q(R.color.textPrimaryColor, composer)
                    // lines holds four entries that are filled in order below. Index 0 comes from
                    // ComposeUtils.stringAfterSpacer, which runs right after the title call, so
                    // anything it emits lands between the title and the list.
                    val lines = arrayOfNulls<String>(4)
                    j7.b(title, null, titleColor, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597440, 0, 262058)
                    lines[0] = ComposeUtils.stringAfterSpacer(modifier, 12f, composer, R.string.challenge_has_been_ended,
                        composer)
                    lines[1] = ie.a_2.L(R.string.your_workout_data_is_still_saved, composer)
                    lines[2] = ie.a_2.L(R.string.competitor_s_data_has_been_removed, composer)
                    lines[3] = ie.a_2.L(R.string.you_can_start_a_new_challenge_anytime, composer)
                    // items comes from fi.k_2.H(lines) and is iterated as Iterable<String>; the
                    // cast fails if that call returns anything else.
                    val items = fi.k_2.H(lines)
                    // The fixed-key replace group wraps the loop so the loop's output is tracked
                    // as one group. The key must stay the same on every composition, and
                    // endReplaceGroup has to run before endNode so that groups and nodes close in
                    // reverse order of opening.
                    composer.startReplaceGroup(1854691587)
                    for (line in items as Iterable<String>) {
                        // Size and color are read inside the loop, once per line: with four lines
                        // the color lookup runs four times per composition.
                        val lineSize = a.a_2.v(14)
                        val lineColor = ek.g_2.Q(R.color.textSecondaryColor, composer)
                        // Each line gets a full-width modifier from d_2.e(modifier, 1.0f), passed
                        // on through a_2.n with 0.0f, 2f and 1. The title call above passes null
                        // in this position instead.
                        j7.b(line, androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 2f, 1), lineColor,
                            lineSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120)
                    }
                    composer.endReplaceGroup()
                    // Closes the column node opened in this branch; the replace group has already
                    // been ended above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            3 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = ie.a_2.L(R.string.competitor_left_start_new, composer)
                    val fontSize = a.a_2.v(18)
                    val fontWeight = z2.k_2.K
                    j7.b(text, null, s1.t_2.f, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597824, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            4 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b(ie.a_2.L(R.string.competitor_left_return_home, composer), null, 0L, a.a_2.v(18), z2.k_2.K,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            5 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Builds a card from nested nodes: an outer box, a column inside it, and
                    // inside the column a score row (your column, a versus column, the friend
                    // column) followed by a progress row (two columns). Each node goes through the
                    // same steps: start, create or reuse, set policy, locals, key hash and
                    // modifier. The endNode calls further down must mirror these openings exactly,
                    // or later children attach to the wrong parent.
                    val cardBoxPolicy: o0_2 = b0.o_2.d(l1.c_2.G, false)
                    val cardBoxHash = androidx.compose.runtime.b0_2.s(composer)
                    val cardBoxLocals: s1_2 = composer.currentCompositionLocalMap
                    val cardBoxModifier: l1.p_2 = l1.a_2.c(composer, modifier)
                    // factory and the setter values taken from k2.i_2 just below are captured once
                    // and reused for every nested node in this branch, so all eleven nodes are
                    // opened the same way.
                    val factory: a0_2 = k2.i_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy: k2.h_2 = k2.i_2.e
                    androidx.compose.runtime.b0_2.H(composer, cardBoxPolicy, setMeasurePolicy)
                    val setLocals: k2.h_2 = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(composer, cardBoxLocals, setLocals)
                    val setKeyHash: k2.h_2 = k2.i_2.f
                    if (composer.inserting || composer.rememberedValue() != cardBoxHash) {
                        ComposeUtils.applyCompositeKeyHash(cardBoxHash, composer, cardBoxHash, setKeyHash)
                    }
                    val setModifier: k2.h_2 = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(composer, cardBoxModifier, setModifier)
                    // large (16f) serves both as the column padding and as the value passed to
                    // GraphicsUtils.fullWidthAfterSpacer for the score row.
                    val large = 16f
                    val columnPadding: l1.p_2 = androidx.compose.foundation.layout.a_2.l(modifier, large)
                    val centerHorizontally: l1.f = l1.c_2.T
                    val top: b0.b_2 = b0.i_2.c
                    val columnPolicy: b0.w_2 = b0.u_2.a(top, centerHorizontally, composer, 48)
                    val columnHash = androidx.compose.runtime.b0_2.s(composer)
                    val columnLocals: s1_2 = composer.currentCompositionLocalMap
                    val columnModifier: l1.p_2 = l1.a_2.c(composer, columnPadding)
                    // This node opens while the box is still open, so it becomes the box's child.
                    // The box stays open until the last endNode of the branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeUtils.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, columnModifier, setModifier)
                    // scoreRowBase comes from GraphicsUtils.fullWidthAfterSpacer with large and
                    // 1.0f. The call runs while the column is open and before the row starts, so
                    // anything it emits belongs to the column, ahead of the score row.
                    val scoreRowBase: l1.p_2 = GraphicsUtils.fullWidthAfterSpacer(modifier, large, composer, modifier, 1.0f)
                    // The score row uses b0.i_2.f and l1.c_2.Q with 54, not the top and
                    // centerHorizontally values the columns use.
                    val scoreRowPolicy: b1_2 = b0.z0_2.a(b0.i_2.f, l1.c_2.Q, composer, 54)
                    val scoreRowHash = androidx.compose.runtime.b0_2.s(composer)
                    val scoreRowLocals: s1_2 = composer.currentCompositionLocalMap
                    val scoreRowModifier: l1.p_2 = l1.a_2.c(composer, scoreRowBase)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, scoreRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, scoreRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != scoreRowHash) {
                        ComposeUtils.applyCompositeKeyHash(scoreRowHash, composer, scoreRowHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, scoreRowModifier, setModifier)
                    // rowScope is passed to ComposeUtils.weighted for both side columns with the
                    // same 1.0f, so they get equal weights. The versus column between them gets
                    // only a padded modifier.
                    val rowScope: c1_2 = c1_2.a
                    val youColumnBase: l1.p_2 = ComposeUtils.weighted(rowScope, modifier, 1.0f)
                    val youColumnPolicy: b0.w_2 = b0.u_2.a(top, centerHorizontally, composer, 48)
                    val youColumnHash = androidx.compose.runtime.b0_2.s(composer)
                    val youColumnLocals: s1_2 = composer.currentCompositionLocalMap
                    val youColumnModifier: l1.p_2 = l1.a_2.c(composer, youColumnBase)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, youColumnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, youColumnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != youColumnHash) {
                        ComposeUtils.applyCompositeKeyHash(youColumnHash, composer, youColumnHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, youColumnModifier, setModifier)
                    // avatarSize (60f) is shared by both avatars, so both are built with the same
                    // size; only their color literals differ.
                    val avatarSize = 60f
                    val youAvatarSize: l1.p_2 = androidx.compose.foundation.layout.d_2.m(modifier, avatarSize)
                    val youAvatarColor = l0_2.d(4293457384L)
                    // circle is reused as the shape of the friend avatar as well.
                    val circle: j0.e_2 = j0.f.a
                    val youAvatarBase: l1.p_2 = androidx.compose.foundation.a_2.b(youAvatarSize, youAvatarColor, circle)
                    val center: l1.h_2 = l1.c_2.K
                    val youAvatarPolicy: o0_2 = b0.o_2.d(center, false)
                    val youAvatarHash = androidx.compose.runtime.b0_2.s(composer)
                    val youAvatarLocals: s1_2 = composer.currentCompositionLocalMap
                    val youAvatarModifier: l1.p_2 = l1.a_2.c(composer, youAvatarBase)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, youAvatarPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, youAvatarLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != youAvatarHash) {
                        ComposeUtils.applyCompositeKeyHash(youAvatarHash, composer, youAvatarHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, youAvatarModifier, setModifier)
                    j7.b("💪", null, 0L, a.a_2.v(32), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24582, 0, 262126)
                    // Closes the avatar box, so the label, spacer and score that follow are
                    // emitted into your column, below the avatar.
                    composer.endNode()
                    val small = 8f
                    // stringAfterSpacer receives small (8f), the same value the versus column's
                    // padding and the friend column's helper call use.
                    val youLabel = ComposeUtils.stringAfterSpacer(modifier, small, composer, R.string.you, composer)
                    val labelSize = a.a_2.v(14)
                    val semiBold = z2.k_2.M
                    j7.b(youLabel, null, ek.g_2.Q(R.color.textPrimaryColor, composer), labelSize, semiBold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
                    val tiny = 4f
                    // b0.c_2.b gets a modifier built with tiny (4f). The same call sits between
                    // label and score in the friend column, which keeps both columns in step.
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, tiny))
                    val youScoreSize = a.a_2.v(20)
                    val bold = z2.k_2.N
                    // The score is a fixed literal, as is the friend's "98 pts" below; the two
                    // differ only in text and color literal.
                    j7.b("125 pts", null, l0_2.d(4283215696L), youScoreSize, bold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 1597830, 0, 262058)
                    // Ends your column; the versus column opens next as the row's second child.
                    composer.endNode()
                    // The versus column gets only a_2.n(modifier, small, 0.0f, 2) and is the one
                    // child of the score row not passed through ComposeUtils.weighted.
                    val versusBase: l1.p_2 = androidx.compose.foundation.layout.a_2.n(modifier, small, 0.0f, 2)
                    val versusPolicy: b0.w_2 = b0.u_2.a(top, centerHorizontally, composer, 48)
                    val versusHash = androidx.compose.runtime.b0_2.s(composer)
                    val versusLocals: s1_2 = composer.currentCompositionLocalMap
                    val versusModifier: l1.p_2 = l1.a_2.c(composer, versusBase)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, versusPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, versusLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != versusHash) {
                        ComposeUtils.applyCompositeKeyHash(versusHash, composer, versusHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, versusModifier, setModifier)
                    val versusText = ie.a_2.L(R.string.empty_state_vs, composer)
                    val versusSize = a.a_2.v(20)
                    val extraBold = z2.k_2.O
                    // The style argument is built from composer.consume(b8_2.a), which reads the
                    // current value of that composition local. The cast to z7_2 fails if the local
                    // holds another type. Its field c is then passed to v2.q0.a with a.a_2.v(2)
                    // among the arguments.
                    j7.b(versusText, null, ek.g_2.Q(R.color.primaryColor, composer), versusSize, extraBold, null, 0L,
                        null, null, 0L, 0, false, 0, 0,
                        v2.q0.a((composer.consume(b8_2.a) as z7_2).c, 0L, 0L, null, null, a.a_2.v(2), 0L, null, 16777087),
                        composer, 1597440, 0, 130986)
                    // Closes the versus column; the friend column opens next as the row's third
                    // child.
                    composer.endNode()
                    val friendColumnBase: l1.p_2 = ComposeUtils.weighted(rowScope, modifier, 1.0f)
                    val friendColumnPolicy: b0.w_2 = b0.u_2.a(top, centerHorizontally, composer, 48)
                    val friendColumnHash = androidx.compose.runtime.b0_2.s(composer)
                    val friendColumnLocals: s1_2 = composer.currentCompositionLocalMap
                    val friendColumnModifier: l1.p_2 = l1.a_2.c(composer, friendColumnBase)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, friendColumnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, friendColumnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != friendColumnHash) {
                        ComposeUtils.applyCompositeKeyHash(friendColumnHash, composer, friendColumnHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, friendColumnModifier, setModifier)
                    // Same construction as your avatar: avatarSize through d_2.m, then a color
                    // literal and circle through androidx.compose.foundation.a_2.b.
                    val friendAvatarBase: l1.p_2 = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.m(modifier, avatarSize), l0_2.d(4294962158L), circle)
                    val friendAvatarPolicy: o0_2 = b0.o_2.d(center, false)
                    val friendAvatarHash = androidx.compose.runtime.b0_2.s(composer)
                    val friendAvatarLocals: s1_2 = composer.currentCompositionLocalMap
                    val friendAvatarModifier: l1.p_2 = l1.a_2.c(composer, friendAvatarBase)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, friendAvatarPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, friendAvatarLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != friendAvatarHash) {
                        ComposeUtils.applyCompositeKeyHash(friendAvatarHash, composer, friendAvatarHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, friendAvatarModifier, setModifier)
                    j7.b("🔥", null, 0L, a.a_2.v(32), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24582, 0, 262126)
                    // Counting nodes, the branch balances only if this call closes the friend
                    // avatar box. After it, the two endNode calls following the friend score close
                    // the friend column and then the score row.
                    StringResourceHelper.endNodeThenSpacer(composer, true, modifier, small, composer)
                    val friendLabel = ie.a_2.L(R.string.friend, composer)
                    val friendLabelSize = a.a_2.v(14)
                    j7.b(friendLabel, null, ek.g_2.Q(R.color.textPrimaryColor, composer), friendLabelSize, semiBold,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, tiny))
                    val friendScoreSize = a.a_2.v(20)
                    j7.b("98 pts", null, l0_2.d(4294198070L), friendScoreSize, bold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 1597830, 0, 262058)
                    composer.endNode()
                    composer.endNode()
                    // The progress row sits in the column below the score row;
                    // GraphicsUtils.fullWidthAfterSpacer gets 12f here instead of large.
                    val progressRowBase: l1.p_2 = GraphicsUtils.fullWidthAfterSpacer(modifier, 12f, composer, modifier,
                        1.0f)
                    // The progress row's arrangement comes from b0.i_2.i(small), using the same 8f
                    // as the spacing elsewhere, and it passes 6 where the score row passed 54.
                    val progressRowPolicy: b1_2 = b0.z0_2.a(b0.i_2.i(small), l1.c_2.P, composer, 6)
                    val progressRowHash = androidx.compose.runtime.b0_2.s(composer)
                    val progressRowLocals: s1_2 = composer.currentCompositionLocalMap
                    val progressRowModifier: l1.p_2 = l1.a_2.c(composer, progressRowBase)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, progressRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, progressRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != progressRowHash) {
                        ComposeUtils.applyCompositeKeyHash(progressRowHash, composer, progressRowHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, progressRowModifier, setModifier)
                    val youProgressBase: l1.p_2 = ComposeUtils.weighted(rowScope, modifier, 1.0f)
                    // start (l1.c_2.S) replaces centerHorizontally for both progress columns, and
                    // 0 replaces 48 in the b0.u_2.a call.
                    val start: l1.f = l1.c_2.S
                    val youProgressPolicy: b0.w_2 = b0.u_2.a(top, start, composer, 0)
                    val youProgressHash = androidx.compose.runtime.b0_2.s(composer)
                    val youProgressLocals: s1_2 = composer.currentCompositionLocalMap
                    val youProgressModifier: l1.p_2 = l1.a_2.c(composer, youProgressBase)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, youProgressPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, youProgressLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != youProgressHash) {
                        ComposeUtils.applyCompositeKeyHash(youProgressHash, composer, youProgressHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, youProgressModifier, setModifier)
                    // "7 " is a fixed prefix joined to the workouts string by ChartDrawing.concat;
                    // the friend side uses "5 ".
                    val youWorkouts = ChartDrawing.concat("7 ", ie.a_2.L(R.string.workouts, composer))
                    val youWorkoutsSize = a.a_2.v(11)
                    j7.b(youWorkouts, null, ek.g_2.Q(R.color.textSecondaryColor, composer), youWorkoutsSize, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                    // Stores g0_2(23) in the next composer slot on first composition and returns
                    // the same object afterwards. Slots are read in order, and the key-hash checks
                    // also call rememberedValue, so this read has to stay at this point in the
                    // sequence.
                    var youProgress = composer.rememberedValue()
                    if (youProgress === empty) {
                        youProgress = androidx.compose.runtime.g0_2(23)
                        composer.updateRememberedValue(youProgress)
                    }
                    // The remembered object is handed to q4_2.d as a Function0, and the cast fails
                    // if it is not one. Its modifier is full width (1.0f) and then tiny (4f)
                    // through d_2.g, the same as the friend bar below.
                    q4_2.d(youProgress as Function0<Any?>,
                        androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifier,
                            1.0f), tiny), l0_2.d(4283215696L), 0L, 0, 0.0f, null, composer, 438, 120)
                    // Closes your progress column; the friend progress column opens next as the
                    // progress row's second child.
                    composer.endNode()
                    val friendProgressBase: l1.p_2 = ComposeUtils.weighted(rowScope, modifier, 1.0f)
                    val friendProgressPolicy: b0.w_2 = b0.u_2.a(top, start, composer, 0)
                    val friendProgressHash = androidx.compose.runtime.b0_2.s(composer)
                    val friendProgressLocals: s1_2 = composer.currentCompositionLocalMap
                    val friendProgressModifier: l1.p_2 = l1.a_2.c(composer, friendProgressBase)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, friendProgressPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, friendProgressLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != friendProgressHash) {
                        ComposeUtils.applyCompositeKeyHash(friendProgressHash, composer, friendProgressHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, friendProgressModifier, setModifier)
                    val friendWorkouts = ChartDrawing.concat("5 ", ie.a_2.L(R.string.workouts, composer))
                    val friendWorkoutsSize = a.a_2.v(11)
                    val friendWorkoutsColor = ek.g_2.Q(R.color.textSecondaryColor, composer)
                    // Unlike your workouts call, this one gets a full-width modifier and g3.k_2(6)
                    // in the ninth argument, and its trailing integers differ from that call's as
                    // well.
                    j7.b(friendWorkouts, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), friendWorkoutsColor,
                        friendWorkoutsSize, null, null, 0L, null, g3.k_2(6), 0L, 0, false, 0, 0, null, composer, 24624,
                        0, 261096)
                    // Uses g0_2(24) instead of 23, in the slot after your bar's, so each bar keeps
                    // its own remembered object across recompositions.
                    var friendProgress = composer.rememberedValue()
                    if (friendProgress === empty) {
                        friendProgress = androidx.compose.runtime.g0_2(24)
                        composer.updateRememberedValue(friendProgress)
                    }
                    q4_2.d(friendProgress as Function0<Any?>,
                        androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifier,
                            1.0f), tiny), l0_2.d(4294198070L), 0L, 0, 0.0f, null, composer, 438, 120)
                    // These three calls close, in order, the friend progress column, the progress
                    // row and the main column, leaving only the card box open.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                    // Emitted after the column is closed, so it becomes the box's second child.
                    // Its modifier starts from androidx.compose.foundation.layout.b_2.a.b() and is
                    // given s1.t_2.b(0.05f, s1.t_2.f) and l0_2.a.
                    b0.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.a.b(),
                        s1.t_2.b(0.05f, s1.t_2.f), l0_2.a), composer, 0)
                    // Final endNode closes the outer box, balancing the first startReusableNode of
                    // this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            6 -> {
                // This branch reads no change mask and has no shouldExecute check, so it emits its
                // column on every call.
                val composer = composerArg as androidx.compose.runtime.Composer
                val centerHorizontally: l1.f = l1.c_2.T
                val fullWidth: l1.p_2 = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                val columnPolicy: b0.w_2 = b0.u_2.a(b0.i_2.c, centerHorizontally, composer, 48)
                val columnHash = androidx.compose.runtime.b0_2.s(composer)
                val columnLocals: s1_2 = composer.currentCompositionLocalMap
                val columnModifier: l1.p_2 = l1.a_2.c(composer, fullWidth)
                val factory: a0_2 = k2.i_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.b0_2.H(composer, columnPolicy, k2.i_2.e)
                androidx.compose.runtime.b0_2.H(composer, columnLocals, k2.i_2.d)
                val setKeyHash: k2.h_2 = k2.i_2.f
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeUtils.applyCompositeKeyHash(columnHash, composer, columnHash, setKeyHash)
                }
                androidx.compose.runtime.b0_2.H(composer, columnModifier, k2.i_2.c)
                val cardWidth: l1.p_2 = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                // layerBlock is stored once as IndexedLambda(13) and then returned from the slot
                // on later compositions. The same instance is passed with cardWidth to
                // androidx.compose.ui.graphics.a_2.a each time.
                var layerBlock = composer.rememberedValue()
                if (layerBlock === empty) {
                    layerBlock = IndexedLambda(13)
                    composer.updateRememberedValue(layerBlock)
                }
                val cardModifier: l1.p_2 = androidx.compose.ui.graphics.a_2.a(cardWidth, layerBlock as Function1<Any?, Any?>)
                // cardShape (j0.f.b(20f)) and cardElevation (v0.r_2.n(62, 0)) are rebuilt on each
                // call. The colors passed beside them come from v0.r_2.m, which receives
                // surfaceColor after s1.t_2.b(0.6f, ...).
                val cardShape: j0.e_2 = j0.f.b(20f)
                val cardElevation: v0.g0_2 = v0.r_2.n(62, 0)
                // The card's body is ComposableContents.cardContent, so its inner content is
                // defined there, not in this branch.
                v0.r_2.c(cardModifier, cardShape,
                    v0.r_2.m(s1.t_2.b(0.6f, ek.g_2.Q(R.color.surfaceColor, composer)), composer, 0), cardElevation,
                    null, ComposableContents.cardContent, composer, 196614, 16)
                // Only one node is opened in this branch, and this endNode closes it; the card
                // call sits inside it.
                composer.endNode()
                unit
            }
            7 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Passes 0L and null for size and weight, so the trailing integers (384 and
                    // 262138) differ from the calls that set them.
                    j7.b(ie.a_2.L(R.string.empty_state_retry, composer), null, s1.t_2.f, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            8 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                // Like branch 6, no change check is made: this call runs whenever the lambda is
                // invoked.
                val text = ie.a_2.L(R.string.start_a_challenge, composer)
                val fontSize = a.a_2.v(14)
                val fontWeight = z2.k_2.M
                val color = ek.g_2.Q(R.color.textSecondaryColor, composer)
                val letterSpacing = a.a_2.v(1)
                // letterSpacing (a.a_2.v(1)) goes into the seventh argument, which every other
                // call in this class leaves at 0L, and the trailing integers change with it.
                j7.b(text, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), color, fontSize, fontWeight, null,
                    letterSpacing, null, null, 0L, 0, false, 0, 0, null, composer, 102260784, 0, 261800)
                unit
            }
            9 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b("👥", null, 0L, a.a_2.v(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24582, 0, 262126)
                    // The modifier from d_2.q(modifier, 8f) separates the emoji call and the
                    // following call; branches 10 and 12 place the same call between icon and
                    // label.
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.q(modifier, 8f))
                    val text = ie.a_2.L(R.string.empty_state_challenge_friend, composer)
                    val fontSize = a.a_2.v(16)
                    val fontWeight = z2.k_2.K
                    j7.b(text, null, s1.t_2.f, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597824, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            10 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The key icon is built once and kept in the static field a.a_2.d. Every later
                    // call, from any instance, finds it non-null and skips the builder entirely.
                    var keyIcon: y1.f? = a.a_2.d
                    if (keyIcon == null) {
                        val iconBuilder = y1.e_2("Outlined.Key", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = g0_2.a
                        val fill = r0(s1.t_2.b)
                        // The outline is a chain of calls on androidx.fragment.app.n_2(4), and
                        // their order defines the shape. path.l() appears twice, once after each
                        // of the two subpaths opened by path.u.
                        val path = androidx.fragment.app.n_2(4)
                        path.u(21.0f, 10.0f)
                        path.r(-8.35f)
                        path.m(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f)
                        path.n(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f)
                        path.w(2.69f, 6.0f, 6.0f, 6.0f)
                        path.n(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f)
                        path.q(13.0f)
                        path.t(2.0f, 2.0f)
                        path.t(2.0f, -2.0f)
                        path.t(2.0f, 2.0f)
                        path.t(4.0f, -4.04f)
                        path.s(21.0f, 10.0f)
                        path.l()
                        path.u(7.0f, 15.0f)
                        path.n(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f)
                        path.n(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f)
                        path.w(3.0f, 1.35f, 3.0f, 3.0f)
                        path.m(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f)
                        path.l()
                        // path.G and fill go into iconBuilder through y1.e_2.a before
                        // iconBuilder.b() is called, so the cached icon reflects every path call
                        // above.
                        y1.e_2.a(iconBuilder, path.G, fill)
                        keyIcon = iconBuilder.b()
                        a.a_2.d = keyIcon
                    }
                    val iconModifier: l1.p_2 = androidx.compose.foundation.layout.d_2.m(modifier, 20f)
                    val white = s1.t_2.f
                    // h2_2.b receives keyIcon, the literal "Join", a 20f modifier from d_2.m and
                    // white. The label below reuses the same white value.
                    h2_2.b(keyIcon, "Join", iconModifier, white, composer, 3504, 0)
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.q(modifier, 8f))
                    j7.b(ie.a_2.L(R.string.empty_state_join_challenge, composer), null, white, a.a_2.v(16), z2.k_2.K,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            11 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b(ie.a_2.L(R.string.got_it, composer), null, ek.g_2.Q(R.color.primaryColor, composer), 0L,
                        z2.k_2.M, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            12 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same caching as the key icon, but stored in c9.f.e. This path starts from
                    // GraphicsUtils.createPair(18.0f, 16.08f) and is closed by a single path.l().
                    var shareIcon: y1.f? = c9.f.e
                    if (shareIcon == null) {
                        val iconBuilder = y1.e_2("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = g0_2.a
                        val fill = r0(s1.t_2.b)
                        val path = GraphicsUtils.createPair(18.0f, 16.08f)
                        path.n(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                        path.s(8.91f, 12.7f)
                        path.n(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                        path.w(-0.04f, -0.47f, -0.09f, -0.7f)
                        path.t(7.05f, -4.11f)
                        path.n(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                        path.n(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                        path.w(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.w(-3.0f, 1.34f, -3.0f, 3.0f)
                        path.n(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                        path.s(8.04f, 9.81f)
                        path.m(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                        path.n(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.w(1.34f, 3.0f, 3.0f, 3.0f)
                        path.n(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                        path.t(7.12f, 4.16f)
                        path.n(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        path.n(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                        path.n(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
                        path.w(-1.31f, -2.92f, -2.92f, -2.92f)
                        path.l()
                        y1.e_2.a(iconBuilder, path.G, fill)
                        shareIcon = iconBuilder.b()
                        c9.f.e = shareIcon
                    }
                    // The share icon gets an 18f modifier and 0L where the key icon received
                    // white, and it has 432 and 8 as trailing values.
                    h2_2.b(shareIcon, "Share", androidx.compose.foundation.layout.d_2.m(modifier, 18f), 0L, composer,
                        432, 8)
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.q(modifier, 8f))
                    // Third argument s1.t_2.f with no size or weight, the same shape and trailing
                    // values as branch 7.
                    j7.b(ie.a_2.L(R.string.waiting_room_share_bro_code, composer), null, s1.t_2.f, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            13 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same arguments and trailing values as branches 1 and 4, apart from the
                    // resource id and the size a.a_2.v(16).
                    j7.b(ie.a_2.L(R.string.waiting_room_reset_go_home, composer), null, 0L, a.a_2.v(16), z2.k_2.K,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            14 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = ie.a_2.L(R.string.start_workout, composer)
                    val fontSize = a.a_2.v(14)
                    val fontWeight = z2.k_2.L
                    j7.b(text, null, s1.t_2.f, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597824, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            15 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Shares R.string.got_it and primaryColor with branch 11; the two differ only
                    // in weight, z2.k_2.K here and z2.k_2.M there.
                    j7.b(ie.a_2.L(R.string.got_it, composer), null, ek.g_2.Q(R.color.primaryColor, composer), 0L,
                        z2.k_2.K, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            16 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Unlike branch 19, which uses R.string.save, this branch passes the literal
                    // "Save", and its first trailing integer is 1597830 instead of 1597824.
                    j7.b("Save", null, s1.t_2.f, a.a_2.v(16), z2.k_2.L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597830, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            17 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = ie.a_2.L(R.string.this_will_be_visible_to_your_opponent, composer)
                    val fontSize = a.a_2.v(14)
                    val color = s1.t_2.h
                    // The modifier is full width and then a_2.p with 16f and 8f in its second and
                    // fourth positions. g3.k_2(3) goes into the ninth argument, and the color is
                    // s1.t_2.h.
                    j7.b(text, androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0.0f, 16f, 0.0f, 8f, 5), color,
                        fontSize, null, null, 0L, null, g3.k_2(3), 0L, 0, false, 0, 0, null, composer, 25008, 0, 261096)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            18 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The only call here is b0.c_2.b with a 32f modifier from d_2.g; no string is
                    // passed.
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 32f))
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            19 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b(ie.a_2.L(R.string.save, composer), null, s1.t_2.f, a.a_2.v(16), z2.k_2.L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            20 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = ie.a_2.L(R.string.build_your_profile, composer)
                    val fontSize = a.a_2.v(16)
                    val fontWeight = z2.k_2.M
                    // a_2.n receives 8f in its second position; the third argument is 0L, so the
                    // trailing integers are 1597488 and 262060.
                    j7.b(text, androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 8f, 1), 0L, fontSize,
                        fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262060)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            21 -> {
                // scopeArg, composerArg and changedArg are read as q0, n0_2 and h3.a_2. The n0_2's
                // v is called with the h3.a_2's field a, and the resulting z0_2's G and H go to
                // scope.e0 as width and height, along with fi.s_2.G, IndexedLambda(28) and a
                // PlaceableLambda holding that same placeable. The value of scope.e0 is what
                // invoke returns.
                val scope = scopeArg as q0
                val placeable: z0_2 = (composerArg as n0_2).v((changedArg as h3.a_2).a)
                val width = placeable.G
                val height = placeable.H
                val rulers = IndexedLambda(28)
                val placement = PlaceableLambda(placeable, 2)
                scope.e0(width, height, fi.s_2.G, rulers, placement)
            }
            22 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b("Drink", null, 0L, a.a_2.v(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24582, 0, 262126)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            23 -> {
                val scope = scopeArg as q0
                val measurable = composerArg as n0_2
                val constraints = changedArg as h3.a_2
                // padding is whatever scope.X returns for w0.b_2.a. It is doubled and passed to
                // h3.b_2.i as the first of two amounts, so with padding 8 the first amount is 16
                // and the second is 0.
                val padding = scope.X(w0.b_2.a)
                val packedConstraints = constraints.a
                val doubled = padding * 2
                val placeable: z0_2 = measurable.v(h3.b_2.i(doubled, 0, packedConstraints))
                val height = placeable.H
                // The width given to scope.R is the placeable's G minus the doubled padding: with
                // G = 116 and padding 8, the width is 116 - 16 = 100. The height is H unchanged.
                val width = placeable.G - doubled
                // w0.a_2 receives padding and 1; branch 24 passes 0 in the same position.
                val placement = w0.a_2(padding, 1, placeable)
                scope.R(width, height, fi.s_2.G, placement)
            }
            24 -> {
                val scope = scopeArg as q0
                val measurable = composerArg as n0_2
                val constraints = changedArg as h3.a_2
                val padding = scope.X(w0.b_2.b)
                val packedConstraints = constraints.a
                val doubled = padding * 2
                // Mirrors branch 23 on the other amount: the doubled padding (from w0.b_2.b) goes
                // as the second amount to h3.b_2.i and is subtracted from H instead of G. With
                // padding 8 and H = 56, the height passed is 56 - 16 = 40, and the width is G
                // unchanged.
                val placeable: z0_2 = measurable.v(h3.b_2.i(0, doubled, packedConstraints))
                val height = placeable.H - doubled
                val width = placeable.G
                val placement = w0.a_2(padding, 0, placeable)
                scope.R(width, height, fi.s_2.G, placement)
            }
            25 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Branches 25 and 27 pass the same literal with identical arguments and
                    // trailing values.
                    j7.b("Open Bottom Sheet", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            26 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The only call made when the change check passes is editCupSize with 0 and
                    // the composer.
                    editCupSize(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            27 -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b("Open Bottom Sheet", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Reached for every screenIndex outside 0 to 27; it calls editDailyGoal with 0
                    // only when the change check passes.
                    editDailyGoal(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
        }
    }
}
