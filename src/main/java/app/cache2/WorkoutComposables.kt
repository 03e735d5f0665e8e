/*
 * Supplies composable content for many call sites from one class: invoke dispatches on
 * screenIndex, runs branches 0 to 22 inline and sends 23 to 28 to private helpers, and any other
 * index falls to the last branch. Every branch casts composerArg to Composer and changedArg to Int
 * and asks composer.shouldExecute using the changed bits. It then either emits its content or
 * calls skipToGroupEnd, and returns Unit either way. Branches 0, 9 and 10 open layout nodes with
 * startReusableNode, create or reuse them, set their properties and close them with endNode in
 * nested order, while branch 8 shares one built icon through the static field c2.c_2.e.
 */
package app.cache2

import androidx.compose.runtime.Composer

import b0.u_2
import b0.z0_2

import com.norvitia.valrotec.R
import com.google.android.gms.internal.measurement.b5_2

import l1.m_2

import privacy.PrivacyComposables

import s1.r0
import s1.t_2

import v0.h2_2
import v0.j7
import v0.r_2

import y1.g0_2

/** Composable content lambdas (cards and button labels), chosen by [screenIndex]. */
class WorkoutComposables(val screenIndex: Int) : ri.f {

    /**
     * Backs screenIndex 23: the R.string.done label. Like every branch, it returns Unit
     * whichever way the check goes.
     */
    private fun getDoneContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // A composerArg that is not an Composer makes this cast throw. A null or non-Int changedArg
        // makes the cast on the next line throw.
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The first argument is false only when changed has bit 4 set and bit 0 clear. For
        // example, changed = 16 gives 16 and 0x11 = 16, so false, while 17 gives 17 and 0 gives 0,
        // both true. Bit 0 alone is passed as the second argument. Every branch in this class
        // opens with this same test, so a change to the bit handling must be made in all of them.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The text argument is resolved from R.string.done through ie.a_2.L with this
            // composer. getRetryContent, getCancelOutlinedContent, getRemoveContent and
            // getAddBlockContent pass literal strings instead.
            j7.b(ie.a_2.L(R.string.done, composer), null, 0L, a.a_2.v(18), z2.k_2.K, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 1597440, 0, 262062)
        } else {
            // When shouldExecute is false, skipToGroupEnd moves the composer past this group, so
            // the content emitted in the previous composition is kept as it was.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Backs screenIndex 24 with the same cast-and-gate shape as getDoneContent. The text is the
     * literal "Retry", and t_2.f fills the third argument where getDoneContent passes 0L.
     */
    private fun getRetryContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The literal is not routed through ie.a_2.L, so this text does not depend on the
            // composer at all.
            j7.b("Retry", null, t_2.f, 0L, z2.k_2.K, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                1573254, 0, 262074)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Backs screenIndex 25 and emits the literal "Cancel". Index 14 passes the same literal but
     * puts null in the fifth slot where this passes z2.k_2.K, and its trailing integers differ.
     */
    private fun getCancelOutlinedContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            j7.b("Cancel", null, 0L, 0L, z2.k_2.K, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                1572870, 0, 262078)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Backs screenIndex 26. It matches branch 5's R.string.ok call except that branch 5 passes
     * ek.g_2.Q(R.color.surfaceColor, composer) in the third slot where this passes 0L, and ends in
     * 262138 rather than 262142.
     */
    private fun getOkContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            j7.b(ie.a_2.L(R.string.ok, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 262142)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Backs screenIndex 27 with the literal "Remove", a.a_2.v(14) in the fourth slot and trailing
     * values 24582, 0, 262126. Branch 0 uses the same trailing values for its escaped literal.
     */
    private fun getRemoveContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            j7.b("Remove", null, 0L, a.a_2.v(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                24582, 0, 262126)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Backs screenIndex 28. Its arguments are the same as getRemoveContent's apart from the
     * literal text.
     */
    private fun getAddBlockContent(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            j7.b("+ Add", null, 0L, a.a_2.v(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                24582, 0, 262126)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Entry point called with scope, composer and changed flags. No branch reads scopeArg,
     * including the helpers it is passed to. The result is Unit for every index unless a cast
     * throws.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // modifier is the starting value that branches 0, 8, 9 and 10 pass into their layout
        // calls, for example a_2.l(modifier, 16f) in branch 9.
        val modifier = m_2.a
        val unit = Unit
        // screenIndex is fixed at construction, so a given instance takes the same branch on every
        // invoke.
        return when (screenIndex) {
            // Index 0 builds one row. The padded modifier, rowPolicy, hash and local map are all
            // computed before the node is opened, so they exist when the node's properties are
            // set.
            0 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Two wrappers are applied in turn: d_2.e with 1.0f first, then a_2.l with 12f
                    // around its result.
                    val padded = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 12f)
                    val rowPolicy = z0_2.a(b0.i_2.e, l1.c_2.Q, composer, 54)
                    // hash is read before startReusableNode and compared with
                    // composer.rememberedValue() once the node is open.
                    val hash = androidx.compose.runtime.b0_2.s(composer)
                    // currentCompositionLocalMap captures the locals in effect at this point in
                    // the tree; it is handed to the node together with k2.i_2.d.
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = l1.a_2.c(composer, padded)
                    val factory = k2.i_2.b
                    // Emit the row node and apply its measure policy, locals, key hash and modifier
                    composer.startReusableNode()
                    // inserting is true on the first composition of this group, so the node is
                    // created from factory. On later compositions useNode reuses the node already
                    // in the tree instead of making a new one.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each b0_2.H call pairs a value with a k2.i_2 member, the ones branch 10
                    // names setMeasurePolicy, setLocalMap and setModifier. These calls run after
                    // the node is opened so that they apply to it.
                    androidx.compose.runtime.b0_2.H(composer, rowPolicy, k2.i_2.e)
                    androidx.compose.runtime.b0_2.H(composer, localMap, k2.i_2.d)
                    val setHash = k2.i_2.f
                    // The hash is pushed only when the node is new or the remembered value
                    // differs. On a recomposition where rememberedValue() already equals hash,
                    // unnamed.e_2.p is not called at all.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        unnamed.e_2.p(hash, composer, hash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, materialized, k2.i_2.c)
                    // The escaped literal and the resource text below are both emitted between
                    // startReusableNode and endNode, so both belong to the row laid out by
                    // rowPolicy.
                    j7.b("\ud83d\udcaa", null, 0L, a.a_2.v(20), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 24582, 0, 262126)
                    // b0.c_2.b receives d_2.q(modifier, 8f) and sits between the two text calls
                    // inside the row.
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.q(modifier, 8f))
                    val text = ie.a_2.L(R.string.first_workout_instant_momentum, composer)
                    val fontSize = a.a_2.v(14)
                    val fontWeight = z2.k_2.L
                    j7.b(text, null, ek.g_2.Q(R.color.primaryColor, composer), fontSize, fontWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
                    // endNode closes the row opened above. Without it, later siblings would be
                    // nested inside the row and the composer's node stack would stay unbalanced.
                    composer.endNode()
                } else {
                    // The whole row, node included, is skipped here, so the existing row stays
                    // untouched.
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Index 1 passes t_2.f in the third slot and z2.k_2.M as fontWeight. Index 12 passes
            // t_2.f with z2.k_2.K instead. Both use a.a_2.v(16) and the trailing values 1597824,
            // 0, 262058.
            1 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = ie.a_2.L(R.string.start_workout_now, composer)
                    val fontSize = a.a_2.v(16)
                    val fontWeight = z2.k_2.M
                    j7.b(text, null, t_2.f, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597824, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Index 2 resolves R.string.later with the textSecondaryColor resource and
            // a.a_2.v(14), leaving fontWeight null. Its trailing values 24576, 0, 262122 match
            // index 13, which also leaves that slot null.
            2 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = ie.a_2.L(R.string.later, composer)
                    val fontSize = a.a_2.v(14)
                    j7.b(text, null, ek.g_2.Q(R.color.textSecondaryColor, composer), fontSize, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Index 3 is the same call as indices 20 and 22 except for
            // ek.g_2.Q(R.color.textPrimaryColor, composer) in the third slot, with 262138 in place
            // of 262142 at the end.
            3 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b(ie.a_2.L(R.string.cancel, composer), null, ek.g_2.Q(R.color.textPrimaryColor, composer), 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Index 4 resolves R.string.random_challenge_find_match with the restScreenTextColor
            // resource; otherwise its argument list matches indices 3 and 5.
            4 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b(ie.a_2.L(R.string.random_challenge_find_match, composer), null,
                        ek.g_2.Q(R.color.restScreenTextColor, composer), 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            5 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b(ie.a_2.L(R.string.ok, composer), null, ek.g_2.Q(R.color.surfaceColor, composer), 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Index 6 passes the literal "Grant now" instead of a resource lookup, together with
            // t_2.f and a.a_2.v(16).
            6 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fontSize = a.a_2.v(16)
                    j7.b("Grant now", null, t_2.f, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24966, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Index 7 resolves R.string.challenge_friend_cancel with a.a_2.v(16), 0L in the third
            // slot and a null fontWeight.
            7 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b(ie.a_2.L(R.string.challenge_friend_cancel, composer), null, 0L, a.a_2.v(16), null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Index 8 emits an icon, a b0.c_2.b call and a text call in sequence. It opens no node
            // of its own, so all three go straight into whatever node is current when invoke runs.
            8 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // c2.c_2.e is a static field shared by every instance of this class. It is
                    // read first so that the builder below runs only while nothing has been stored
                    // there yet.
                    var shareIcon = c2.c_2.e
                    // Build the rounded share icon once and cache it
                    if (shareIcon == null) {
                        // The builder receives the name "Rounded.Share", four 24.0f values, 0L, 0,
                        // false and 96. builder.b() finishes it only after the path has been
                        // added.
                        val builder = y1.e_2("Rounded.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = g0_2.a
                        val fill = r0(t_2.b)
                        // path starts from k5.d_2.h(18.0f, 16.08f), and each call below appends to
                        // it in sequence. The order of the calls is part of what path.G holds, so
                        // reordering or dropping one changes what the builder receives.
                        val path = k5.d_2.h(18.0f, 16.08f)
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
                        path.w(2.92f, -1.31f, 2.92f, -2.92f)
                        path.w(-1.31f, -2.92f, -2.92f, -2.92f)
                        path.l()
                        // path.G is read only after the final path.l() call, so every appended
                        // step above reaches the builder together with fill.
                        y1.e_2.a(builder, path.G, fill)
                        // The built value is stored back into c2.c_2.e straight away, so later
                        // compositions of index 8 find it non-null and skip the whole build.
                        shareIcon = builder.b()
                        c2.c_2.e = shareIcon
                    }
                    // h2_2.b receives the cached or newly built value, a description from
                    // R.string.waiting_room_share_desc and d_2.m(modifier, 18f). Its last argument
                    // is 8, where index 10's similar call passes 0.
                    h2_2.b(shareIcon, ie.a_2.L(R.string.waiting_room_share_desc, composer),
                        androidx.compose.foundation.layout.d_2.m(modifier, 18f), 0L, composer, 384, 8)
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.q(modifier, 6f))
                    val text = ie.a_2.L(R.string.challenge_friend_share, composer)
                    val fontSize = a.a_2.v(16)
                    // Uses the same t_2.f and a.a_2.v(16) pair as index 6, with 24960 rather than
                    // 24966 as the first trailing integer.
                    j7.b(text, null, t_2.f, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24960, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Index 9 wraps a title and a details text in one column. Both text calls must stay
            // between startReusableNode and endNode to be laid out by columnPolicy.
            9 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val padded = androidx.compose.foundation.layout.a_2.l(modifier, 16f)
                    // columnPolicy comes from u_2.a with b0.i_2.c and l1.c_2.S, the same arguments
                    // index 10 uses for its outer column.
                    val columnPolicy = u_2.a(b0.i_2.c, l1.c_2.S, composer, 0)
                    val hash = androidx.compose.runtime.b0_2.s(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = l1.a_2.c(composer, padded)
                    val factory = k2.i_2.b
                    // Emit the column node and apply its measure policy, locals, key hash and modifier
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, k2.i_2.e)
                    androidx.compose.runtime.b0_2.H(composer, localMap, k2.i_2.d)
                    val setHash = k2.i_2.f
                    // Same rule as index 0: the hash reaches the node only on insert or when it
                    // has changed.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        unnamed.e_2.p(hash, composer, hash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, materialized, k2.i_2.c)
                    val title = ie.a_2.L(R.string.privacy_dialog_important, composer)
                    val titleSize = a.a_2.v(14)
                    val titleWeight = z2.k_2.L
                    j7.b(title, null, ek.g_2.Q(R.color.primaryColor, composer), titleSize, titleWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
                    // details is not a plain resource lookup. unnamed.e_2.n gets modifier, 6f,
                    // composer, the R.string.privacy_dialog_important_details id and composer
                    // again, and its result becomes the text of the next call.
                    val details = unnamed.e_2.n(modifier, 6f, composer, R.string.privacy_dialog_important_details,
                        composer)
                    val detailsSize = a.a_2.v(13)
                    // This is the only text call in the class that passes something other than 0L
                    // as the tenth argument, here a.a_2.v(18). It is also the only one that passes
                    // 48, rather than 0, as the second trailing integer.
                    j7.b(details, null, ek.g_2.Q(R.color.textPrimaryColor, composer), detailsSize, null, null, 0L,
                        null, null, a.a_2.v(18), 0, false, 0, 0, null, composer, 24576, 48, 260074)
                    // Closes the column, so the title and details both belong to it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Index 10 nests two nodes. An outer column holds a header row, a run of lines, a
            // b0.c_2.b call and a card. The row is closed before the lines are emitted so that the
            // lines land in the column.
            10 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // padding, 20f, is used twice: for the outer column's modifier here and for
                    // iconModifier through d_2.m(modifier, padding). Changing it changes both.
                    val padding = 20f
                    val padded = androidx.compose.foundation.layout.a_2.l(modifier, padding)
                    val columnPolicy = u_2.a(b0.i_2.c, l1.c_2.S, composer, 0)
                    val hash = androidx.compose.runtime.b0_2.s(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = l1.a_2.c(composer, padded)
                    val factory = k2.i_2.b
                    // Emit the outer column node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The four k2.i_2 members are kept in locals because the header row below
                    // reuses all of them. factory is reused for the row as well.
                    val setMeasurePolicy = k2.i_2.e
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(composer, localMap, setLocalMap)
                    val setHash = k2.i_2.f
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        unnamed.e_2.p(hash, composer, hash, setHash)
                    }
                    val setModifier = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(composer, materialized, setModifier)
                    val verticalAlignment = l1.c_2.Q
                    val fullWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // The row is built from fullWidth, b0.i_2.a and the same l1.c_2.Q that index 0
                    // uses, but with 48 rather than 54 as the last argument.
                    val rowPolicy = z0_2.a(b0.i_2.a, verticalAlignment, composer, 48)
                    // rowHash is read separately from hash, after the outer node is opened. It is
                    // the value compared at the row's rememberedValue check.
                    val rowHash = androidx.compose.runtime.b0_2.s(composer)
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = l1.a_2.c(composer, fullWidth)
                    // Emit the header row node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, rowLocalMap, setLocalMap)
                    // Same insert-or-changed rule as the column, checked against rowHash this
                    // time.
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        unnamed.e_2.p(rowHash, composer, rowHash, setHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, rowMaterialized, setModifier)
                    val infoIcon = b5_2.x()
                    val infoDescription = ie.a_2.L(R.string.privacy_dialog_information_desc, composer)
                    val iconTint = ek.g_2.Q(R.color.primaryColor, composer)
                    val iconModifier = androidx.compose.foundation.layout.d_2.m(modifier, padding)
                    // lines is allocated with five null slots here but filled only after the
                    // header row closes. Every slot is set before fi.k_2.H reads the array.
                    val lines = arrayOfNulls<String>(5)
                    // iconTint goes in the fourth slot and 0 is the last argument, where index 8's
                    // call passes 0L and 8.
                    h2_2.b(infoIcon, infoDescription, iconModifier, iconTint, composer, 384, 0)
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.q(modifier, 8f))
                    val heading = ie.a_2.L(R.string.privacy_dialog_what_data_shared, composer)
                    val headingSize = a.a_2.v(16)
                    val headingWeight = z2.k_2.L
                    j7.b(heading, null, ek.g_2.Q(R.color.textPrimaryColor, composer), headingSize, headingWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058)
                    // This endNode closes the header row only. The outer column stays open until
                    // the final endNode, so everything after this point is emitted into the
                    // column.
                    composer.endNode()
                    // spacing, 12f, feeds both the lines[0] call and j0.f.b(spacing) for the card,
                    // so the two values move together.
                    val spacing = 12f
                    // lines[0] comes from unnamed.e_2.n, the same call index 9 uses for its
                    // details text. lines[1] to lines[4] are plain ie.a_2.L lookups.
                    lines[0] = unnamed.e_2.n(modifier, spacing, composer, R.string.privacy_dialog_data_workout_sessions,
                        composer)
                    lines[1] = ie.a_2.L(R.string.privacy_dialog_data_calories, composer)
                    lines[2] = ie.a_2.L(R.string.privacy_dialog_data_progress, composer)
                    lines[3] = ie.a_2.L(R.string.privacy_dialog_data_avatar, composer)
                    lines[4] = ie.a_2.L(R.string.privacy_dialog_data_streak, composer)
                    // items is cast to Iterable<String> at the loop. A result that is not Iterable
                    // would throw ClassCastException there.
                    val items = fi.k_2.H(lines)
                    // The loop is wrapped in a replace group so that its varying run of emitted
                    // lines is tracked as one group under a fixed key. startReplaceGroup and
                    // endReplaceGroup must be balanced before the next sibling is emitted.
                    composer.startReplaceGroup(-1346091084)
                    // Each element of items gets one call with a.a_2.v(14), the textSecondaryColor
                    // resource and a modifier from a_2.n(modifier, 0.0f, 2f, 1).
                    for (line in items as Iterable<String>) {
                        val lineSize = a.a_2.v(14)
                        val lineColor = ek.g_2.Q(R.color.textSecondaryColor, composer)
                        j7.b(line, androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 2f, 1), lineColor, lineSize,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120)
                    }
                    composer.endReplaceGroup()
                    // This b0.c_2.b call gets d_2.g(modifier, 16f), a different wrapper from the
                    // d_2.q calls used between row children.
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 16f))
                    // cardColors is built from t_2.b(0.1f, ...) with the primaryColor resource.
                    // r_2.c then receives it together with j0.f.b(spacing) and
                    // PrivacyComposables.noticeCardContent.
                    val cardColors = r_2.m(t_2.b(0.1f, ek.g_2.Q(R.color.primaryColor, composer)), composer, 0)
                    r_2.c(null, j0.f.b(spacing), cardColors, null, null, PrivacyComposables.noticeCardContent, composer,
                        196608, 25)
                    // Closes the outer column opened at the start of index 10. Together with the
                    // row's endNode, this balances the two startReusableNode calls.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Index 11 uses the same z2.k_2.K and trailing values 1597440, 0, 262062 as
            // getDoneContent, with a.a_2.v(16) instead of a.a_2.v(18).
            11 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b(ie.a_2.L(R.string.privacy_dialog_decline, composer), null, 0L, a.a_2.v(16), z2.k_2.K, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            12 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = ie.a_2.L(R.string.privacy_dialog_accept_continue, composer)
                    val fontSize = a.a_2.v(16)
                    val fontWeight = z2.k_2.K
                    j7.b(text, null, t_2.f, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597824, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            13 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = ie.a_2.L(R.string.privacy_dialog_view_policy, composer)
                    val fontSize = a.a_2.v(13)
                    j7.b(text, null, ek.g_2.Q(R.color.primaryColor, composer), fontSize, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Index 14 passes only the literal "Cancel" with 6 as the first trailing integer.
            // getCancelOutlinedContent emits the same literal with z2.k_2.K added.
            14 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        262142)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Index 15 is the only branch that passes t_2.g in the third slot. It pairs it with
            // a.a_2.v(18) and z2.k_2.M.
            15 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = ie.a_2.L(R.string.claim_offer, composer)
                    val fontSize = a.a_2.v(18)
                    val fontWeight = z2.k_2.M
                    j7.b(text, null, t_2.g, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597824, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Index 16 is the only branch that passes z2.k_2.O as fontWeight, here with
            // a.a_2.v(20) and t_2.f.
            16 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = ie.a_2.L(R.string.keep_going, composer)
                    val fontSize = a.a_2.v(20)
                    val fontWeight = z2.k_2.O
                    j7.b(text, null, t_2.f, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 1597824, 0, 262058)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Index 17 passes t_2.b in the third slot with a.a_2.v(20) and leaves fontWeight null.
            17 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = ie.a_2.L(R.string.restart_exercise, composer)
                    val fontSize = a.a_2.v(20)
                    j7.b(text, null, t_2.b, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24960, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Index 18 is the only branch that fills the eighth and ninth arguments, with g3.l_2.c
            // and textAlign. Its trailing integers differ from every other call in this class.
            18 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val text = ie.a_2.L(R.string.do_later, composer)
                    val fontSize = a.a_2.v(18)
                    val color = t_2.b
                    // textAlign is a new g3.k_2 built from 3 on every composition that reaches
                    // this line.
                    val textAlign = g3.k_2(3)
                    j7.b(text, null, color, fontSize, null, null, 0L, g3.l_2.c, textAlign, 0L, 0, false, 0, 0, null,
                        composer, 805331328, 0, 260586)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Indices 19 and 21 pass identical arguments, as do indices 20 and 22, so each pair
            // makes the same call.
            19 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b(ie.a_2.L(R.string.Save, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            20 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b(ie.a_2.L(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            21 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b(ie.a_2.L(R.string.Save, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            22 -> {
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b(ie.a_2.L(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            // Indices 23 to 28 delegate to the private helpers. The helpers repeat the
            // cast-and-gate shape, so bad arguments throw there just as they do in the inline
            // branches.
            23 -> getDoneContent(scopeArg, composerArg, changedArg)
            24 -> getRetryContent(scopeArg, composerArg, changedArg)
            25 -> getCancelOutlinedContent(scopeArg, composerArg, changedArg)
            26 -> getOkContent(scopeArg, composerArg, changedArg)
            27 -> getRemoveContent(scopeArg, composerArg, changedArg)
            28 -> getAddBlockContent(scopeArg, composerArg, changedArg)
            else -> {
                // Reached for any screenIndex below 0 or above 28. The call below is identical to
                // getAddBlockContent's, so such indices behave exactly like 28.
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    j7.b("+ Add", null, 0L, a.a_2.v(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        24582, 0, 262126)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
        }
    }
}
