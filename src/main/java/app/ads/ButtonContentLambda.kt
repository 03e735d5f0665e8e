/*
 * Maps one integer, fixed when the object is built, to one of 29 numbered branches or a default,
 * and runs that branch each time invoke is called through the f interface. Every branch except 16
 * casts p2 to a Composer and p3 to an Int. It then passes the low bit of p3 and a test on its 0x11
 * bits to the Composer's T, and either makes that branch's calls (mostly a single j7.b call with a
 * label) or calls W instead. Branch 16 passes four coordinate pairs, read from a packed Long, to
 * an s1.h_2 and then calls its a(). Branch 26 sets up a node on the Composer, reuses or builds a
 * vector kept in t1_2.d, and then makes three more calls. In each branch the casts come first, so
 * arguments of the wrong type throw ClassCastException before any other call is made.
 */
package app.ads

import CompositeHashUpdater
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.s1_2
import com.norvitia.valrotec.R
import l1.m_2
import ri.f
import s1.t_2
import v0.h2_2
import v0.j7
import wg.t1_2

/**
 * caseIndex is read only in invoke and never changes, so each instance always runs the same
 * branch. Values 0 to 28 select their own branch, and any other value, negatives included, runs
 * the default branch.
 */
class ButtonContentLambda(
    val caseIndex: Int,
) : f {
    /**
     * Every branch returns Unit. Case 16 reads p1 and p2 and ignores p3. All other cases ignore
     * p1 and need p3 to be an Int.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // The when is used as a statement, and each branch returns Unit itself, so no path reaches
        // the end of the function.
        when (caseIndex) {
            0 -> {
                // This cast throws ClassCastException if the caller passes anything but a
                // Composer, and p3 must be a boxed Int for the next cast to succeed.
                val saveEnableIf = p2 as androidx.compose.runtime.Composer
                val saveAndRequester = p3 as Int
                // T receives bit 0 of p3 and whether the bits masked by 0x11 differ from 16. For
                // example, p3 = 16 gives T(0, false), p3 = 17 gives T(1, true), and p3 = 0 gives
                // T(0, true), since 0 and 0x11 is 0, which is not 16. Every gated branch below
                // repeats this same test.
                if (saveEnableIf.T(saveAndRequester and 1, (saveAndRequester and 0x11) != 16)) {
                    // The label comes from R.string.quit_arrow through ie.a_2.L with this
                    // Composer. The v2.q0 value bundles t_2.f, size 20 from a.a_2.v and z2.k_2.K.
                    j7.b(
                        ie.a_2.L(R.string.quit_arrow, saveEnableIf), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, v2.q0(t_2.f, a.a_2.v(20), z2.k_2.K, 0L, 0, 0L, 16777208), saveEnableIf, 0,
                        12582912, 131070,
                    )
                } else {
                    // Runs only when T returns false; the branch then makes no j7.b call and still
                    // returns Unit.
                    saveEnableIf.W()
                }
                return Unit
            }

            1 -> {
                val withWidgetAutoJoined = p2 as androidx.compose.runtime.Composer
                val editFontSize = p3 as Int
                if (withWidgetAutoJoined.T(editFontSize and 1, (editFontSize and 0x11) != 16)) {
                    // Unlike case 0, this call passes t_2.f, size 14 and z2.k_2.M as direct
                    // arguments rather than inside a v2.q0 value, with 1597824 and 262058 as the
                    // trailing ints.
                    j7.b(
                        ie.a_2.L(R.string.make_it_easier, withWidgetAutoJoined), null, t_2.f, a.a_2.v(14), z2.k_2.M,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, withWidgetAutoJoined, 1597824, 0, 262058,
                    )
                } else {
                    withWidgetAutoJoined.W()
                }
                return Unit
            }

            2 -> {
                val saveEnableIf = p2 as androidx.compose.runtime.Composer
                val saveAndRequester = p3 as Int
                if (saveEnableIf.T(saveAndRequester and 1, (saveAndRequester and 0x11) != 16)) {
                    // Case 14 passes exactly these arguments except for its R.string.keep_same
                    // label.
                    j7.b(
                        ie.a_2.L(R.string.quit_anyway, saveEnableIf), null, 0L, a.a_2.v(14), z2.k_2.K, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, saveEnableIf, 1597440, 0, 262062,
                    )
                } else {
                    saveEnableIf.W()
                }
                return Unit
            }

            3 -> {
                val saveAndRequester = p2 as androidx.compose.runtime.Composer
                val spans = p3 as Int
                if (saveAndRequester.T(spans and 1, (spans and 0x11) != 16)) {
                    // The label is the literal "Done" rather than a string resource, so it does
                    // not follow the app's resource configuration. Case 15 passes exactly the same
                    // arguments.
                    j7.b(
                        "Done", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        v2.q0(t_2.f, a.a_2.v(18), z2.k_2.M, 0L, 0, 0L, 16777208), saveAndRequester, 6, 0, 131070,
                    )
                } else {
                    saveAndRequester.W()
                }
                return Unit
            }

            4 -> {
                val withWidgetAutoJoined = p2 as androidx.compose.runtime.Composer
                val saveAndRequester = p3 as Int
                if (withWidgetAutoJoined.T(saveAndRequester and 1, (saveAndRequester and 0x11) != 16)) {
                    // Cases 4, 7 and 10 pass identical arguments: R.string.Save and the Composer,
                    // with every other slot left as 0, 0L, null or false.
                    j7.b(
                        ie.a_2.L(R.string.Save, withWidgetAutoJoined), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, withWidgetAutoJoined, 0, 0, 262142,
                    )
                } else {
                    withWidgetAutoJoined.W()
                }
                return Unit
            }

            5 -> {
                val contentShape = p2 as androidx.compose.runtime.Composer
                val saveEnableIf = p3 as Int
                if (contentShape.T(saveEnableIf and 1, (saveEnableIf and 0x11) != 16)) {
                    // Cases 5, 8 and 11 match each other with R.string.cancel. The default branch
                    // also uses R.string.cancel but adds a color from R.color.textSecondaryColor.
                    j7.b(
                        ie.a_2.L(R.string.cancel, contentShape), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, contentShape, 0, 0, 262142,
                    )
                } else {
                    contentShape.W()
                }
                return Unit
            }

            6 -> {
                val begin = p2 as androidx.compose.runtime.Composer
                val saveAndRequester = p3 as Int
                if (begin.T(saveAndRequester and 1, (saveAndRequester and 0x11) != 16)) {
                    // Uses R.string.ok with all other slots zero or null. Cases 17 and 18 use the
                    // same string but also pass a color from R.color.surfaceColor.
                    j7.b(
                        ie.a_2.L(R.string.ok, begin), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, begin, 0, 0, 262142,
                    )
                } else {
                    begin.W()
                }
                return Unit
            }

            7 -> {
                val saveAndRequester = p2 as androidx.compose.runtime.Composer
                val editFontSize = p3 as Int
                if (saveAndRequester.T(editFontSize and 1, (editFontSize and 0x11) != 16)) {
                    // Same call as case 4.
                    j7.b(
                        ie.a_2.L(R.string.Save, saveAndRequester), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, saveAndRequester, 0, 0, 262142,
                    )
                } else {
                    saveAndRequester.W()
                }
                return Unit
            }

            8 -> {
                val saveEnableIf = p2 as androidx.compose.runtime.Composer
                val editFontSize = p3 as Int
                if (saveEnableIf.T(editFontSize and 1, (editFontSize and 0x11) != 16)) {
                    // Same call as case 5.
                    j7.b(
                        ie.a_2.L(R.string.cancel, saveEnableIf), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, saveEnableIf, 0, 0, 262142,
                    )
                } else {
                    saveEnableIf.W()
                }
                return Unit
            }

            9 -> {
                val spans = p2 as androidx.compose.runtime.Composer
                val editFontSize = p3 as Int
                if (spans.T(editFontSize and 1, (editFontSize and 0x11) != 16)) {
                    // The color is built by s1.l0_2.d from a fixed Long literal rather than read
                    // from a color resource, so it does not change with the R.color values.
                    j7.b(
                        ie.a_2.L(R.string.try_free_subscribe, spans), null, s1.l0_2.d(4285143962L), a.a_2.v(18),
                        z2.k_2.M, null, 0L, null, null, 0L, 0, false, 0, 0, null, spans, 1597824, 0, 262058,
                    )
                } else {
                    spans.W()
                }
                return Unit
            }

            10 -> {
                val saveEnableIf = p2 as androidx.compose.runtime.Composer
                val saveAndRequester = p3 as Int
                if (saveEnableIf.T(saveAndRequester and 1, (saveAndRequester and 0x11) != 16)) {
                    // Same call as cases 4 and 7.
                    j7.b(
                        ie.a_2.L(R.string.Save, saveEnableIf), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, saveEnableIf, 0, 0, 262142,
                    )
                } else {
                    saveEnableIf.W()
                }
                return Unit
            }

            11 -> {
                val saveEnableIf = p2 as androidx.compose.runtime.Composer
                val saveAndRequester = p3 as Int
                if (saveEnableIf.T(saveAndRequester and 1, (saveAndRequester and 0x11) != 16)) {
                    // Same call as cases 5 and 8.
                    j7.b(
                        ie.a_2.L(R.string.cancel, saveEnableIf), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, saveEnableIf, 0, 0, 262142,
                    )
                } else {
                    saveEnableIf.W()
                }
                return Unit
            }

            12 -> {
                val saveAndRequester = p2 as androidx.compose.runtime.Composer
                val needsLift = p3 as Int
                if (saveAndRequester.T(needsLift and 1, (needsLift and 0x11) != 16)) {
                    // Also uses the literal "Done", like cases 3 and 15, but has no v2.q0 value,
                    // and its last int is 262142 instead of 131070.
                    j7.b(
                        "Done", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, saveAndRequester,
                        6, 0, 262142,
                    )
                } else {
                    saveAndRequester.W()
                }
                return Unit
            }

            13 -> {
                val spans = p2 as androidx.compose.runtime.Composer
                val needsJoin = p3 as Int
                if (spans.T(needsJoin and 1, (needsJoin and 0x11) != 16)) {
                    // Uses R.string.done rather than the literal. Its v2.q0 value passes 0L where
                    // cases 0, 3 and 15 pass t_2.f, and ends with 16777209 instead of 16777208.
                    j7.b(
                        ie.a_2.L(R.string.done, spans), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        v2.q0(0L, a.a_2.v(20), z2.k_2.O, 0L, 0, 0L, 16777209), spans, 0, 12582912, 131070,
                    )
                } else {
                    spans.W()
                }
                return Unit
            }

            14 -> {
                val saveEnableIf = p2 as androidx.compose.runtime.Composer
                val needsJoin = p3 as Int
                if (saveEnableIf.T(needsJoin and 1, (needsJoin and 0x11) != 16)) {
                    // Same call as case 2 apart from the label.
                    j7.b(
                        ie.a_2.L(R.string.keep_same, saveEnableIf), null, 0L, a.a_2.v(14), z2.k_2.K, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, saveEnableIf, 1597440, 0, 262062,
                    )
                } else {
                    saveEnableIf.W()
                }
                return Unit
            }

            15 -> {
                val spans = p2 as androidx.compose.runtime.Composer
                val saveAndRequester = p3 as Int
                if (spans.T(saveAndRequester and 1, (saveAndRequester and 0x11) != 16)) {
                    // Identical to case 3.
                    j7.b(
                        "Done", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        v2.q0(t_2.f, a.a_2.v(18), z2.k_2.M, 0L, 0, 0L, 16777208), spans, 6, 0, 131070,
                    )
                } else {
                    spans.W()
                }
                return Unit
            }

            16 -> {
                // This is the only branch that reads p1 and never calls T or W. p1 must be an
                // s1.h_2 and p2 an r1.e_2, or the cast throws.
                val contentShape = p1 as s1.h_2
                val contentAlignment = p2 as r1.e_2
                // Shape outline starting 35px below the top edge
                contentShape.d(0f, 35f)
                // The x value is the high 32 bits of contentAlignment.a reinterpreted as a Float
                // bit pattern, not converted as an integer; y stays at 35f.
                contentShape.c(Float.fromBits((contentAlignment.a shr 32).toInt()), 35f)
                // Reads the same Long again, so width here equals the x used in the previous call.
                val packedSize = contentAlignment.a
                val width = Float.fromBits((packedSize shr 32).toInt())
                // Masking with 0xffffffffL keeps the low 32 bits, and toInt turns them into the
                // height bits. For example, if the high half holds the bits of 100f and the low
                // half the bits of 50f, the pairs are passed in the order (0, 35), (100, 35),
                // (100, 50), (0, 50).
                val heightBits = (packedSize and 0xffffffffL).toInt()
                contentShape.c(width, Float.fromBits(heightBits))
                contentShape.c(0f, Float.fromBits(heightBits))
                // a() takes no arguments and is called last, after all four pairs.
                contentShape.a()
                return Unit
            }

            17 -> {
                val saveEnableIf = p2 as androidx.compose.runtime.Composer
                val makeArrowOverlay = p3 as Int
                if (saveEnableIf.T(makeArrowOverlay and 1, (makeArrowOverlay and 0x11) != 16)) {
                    // Cases 17 and 18 make identical calls. The color is read from
                    // R.color.surfaceColor through ek.g_2.Q with the Composer each time the branch
                    // runs.
                    j7.b(
                        ie.a_2.L(R.string.ok, saveEnableIf), null, ek.g_2.Q(R.color.surfaceColor, saveEnableIf), 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, saveEnableIf, 0, 0, 262138,
                    )
                } else {
                    saveEnableIf.W()
                }
                return Unit
            }

            18 -> {
                val makeArrowOverlay = p2 as androidx.compose.runtime.Composer
                val errorColor = p3 as Int
                if (makeArrowOverlay.T(errorColor and 1, (errorColor and 0x11) != 16)) {
                    j7.b(
                        ie.a_2.L(R.string.ok, makeArrowOverlay), null,
                        ek.g_2.Q(R.color.surfaceColor, makeArrowOverlay), 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, makeArrowOverlay, 0, 0, 262138,
                    )
                } else {
                    makeArrowOverlay.W()
                }
                return Unit
            }

            19 -> {
                val makeArrowOverlay = p2 as androidx.compose.runtime.Composer
                val contentShape = p3 as Int
                if (makeArrowOverlay.T(contentShape and 1, (contentShape and 0x11) != 16)) {
                    // Uses R.string.past_challenges_retry with t_2.f in the color slot and 384 as
                    // the first trailing int. Case 28 has the same argument layout with
                    // R.string.leave.
                    j7.b(
                        ie.a_2.L(R.string.past_challenges_retry, makeArrowOverlay), null, t_2.f, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, makeArrowOverlay, 384, 0, 262138,
                    )
                } else {
                    makeArrowOverlay.W()
                }
                return Unit
            }

            20 -> {
                val withWidgetAutoJoined = p2 as androidx.compose.runtime.Composer
                val contentPadding = p3 as Int
                if (withWidgetAutoJoined.T(contentPadding and 1, (contentPadding and 0x11) != 16)) {
                    // This is the only gated branch without a j7.b call. It passes the Composer
                    // and the modifier from d_2.g(m_2.a, 16) to b0.c_2.b.
                    b0.c_2.b(withWidgetAutoJoined, androidx.compose.foundation.layout.d_2.g(m_2.a, 16))
                } else {
                    withWidgetAutoJoined.W()
                }
                return Unit
            }

            21 -> {
                val makeArrowOverlay = p2 as androidx.compose.runtime.Composer
                val saveAndRequester = p3 as Int
                if (makeArrowOverlay.T(saveAndRequester and 1, (saveAndRequester and 0x11) != 16)) {
                    // Passes t_2.g, not t_2.f, together with z2.k_2.K, and uses 1573248 and 262074
                    // as the trailing ints.
                    j7.b(
                        ie.a_2.L(R.string.past_challenges_delete, makeArrowOverlay), null, t_2.g, 0L, z2.k_2.K, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, makeArrowOverlay, 1573248, 0, 262074,
                    )
                } else {
                    makeArrowOverlay.W()
                }
                return Unit
            }

            22 -> {
                val spans = p2 as androidx.compose.runtime.Composer
                val needsLift = p3 as Int
                if (spans.T(needsLift and 1, (needsLift and 0x11) != 16)) {
                    // The color comes from R.color.textSecondaryColor, the same resource the
                    // default branch uses.
                    j7.b(
                        ie.a_2.L(R.string.past_challenges_cancel, spans), null,
                        ek.g_2.Q(R.color.textSecondaryColor, spans), 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, spans, 0, 0, 262138,
                    )
                } else {
                    spans.W()
                }
                return Unit
            }

            23 -> {
                val saveAndRequester = p2 as androidx.compose.runtime.Composer
                val fontSize = p3 as Int
                if (saveAndRequester.T(fontSize and 1, (fontSize and 0x11) != 16)) {
                    // Besides the label, only size 14 is set, with 24576 and 262126 as the
                    // trailing ints.
                    j7.b(
                        ie.a_2.L(R.string.cancel_search, saveAndRequester), null, 0L, a.a_2.v(14), null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, saveAndRequester, 24576, 0, 262126,
                    )
                } else {
                    saveAndRequester.W()
                }
                return Unit
            }

            24 -> {
                val spans = p2 as androidx.compose.runtime.Composer
                val contentShape = p3 as Int
                if (spans.T(contentShape and 1, (contentShape and 0x11) != 16)) {
                    // Passes the literal "Got it" with R.color.primaryColor and z2.k_2.K. Its
                    // first trailing int, 1572870, differs from the 1573248 in case 21.
                    j7.b(
                        "Got it", null, ek.g_2.Q(R.color.primaryColor, spans), 0L, z2.k_2.K, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, spans, 1572870, 0, 262074,
                    )
                } else {
                    spans.W()
                }
                return Unit
            }

            25 -> {
                val errorColor = p2 as androidx.compose.runtime.Composer
                val errorColor2 = p3 as Int
                if (errorColor.T(errorColor2 and 1, (errorColor2 and 0x11) != 16)) {
                    // Two j7.b calls with a b0.c_2.b call between them sit under one T test, so
                    // either all three run or none do. The first call passes a fixed literal
                    // string at size 20.
                    j7.b(
                        "\uD83D\uDCAA", null, 0L, a.a_2.v(20), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        errorColor, 24582, 0, 262126,
                    )
                    // Passes the modifier d_2.q(m_2.a, 8); branch 26 uses d_2.q with 12 in the
                    // same position.
                    b0.c_2.b(errorColor, androidx.compose.foundation.layout.d_2.q(m_2.a, 8))
                    // Uses R.string.start_workout with t_2.f, size 18 and z2.k_2.M, and the same
                    // trailing ints as cases 1 and 9.
                    j7.b(
                        ie.a_2.L(R.string.start_workout, errorColor), null, t_2.f, a.a_2.v(18), z2.k_2.M, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, errorColor, 1597824, 0, 262058,
                    )
                } else {
                    errorColor.W()
                }
                return Unit
            }

            26 -> {
                val makeArrowOverlay = p2 as androidx.compose.runtime.Composer
                val spans = p3 as Int
                // This is the only branch that calls g0, S, l or q0, H, Q and q(true) on the
                // Composer; every other gated branch uses only T and W.
                if (makeArrowOverlay.T(spans and 1, (spans and 0x11) != 16)) {
                    // Row node: emit the layout node, then set measure policy, locals, key hash and modifier
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(m_2.a, 16)
                    val verticalAlignment = l1.c_2.Q
                    // Takes b0.i_2.a, l1.c_2.Q and 48; the result is stored below with k2.i_2.e.
                    val rowMeasurePolicy = b0.z0_2.a(b0.i_2.a, verticalAlignment, makeArrowOverlay, 48)
                    // The hash, the local map and the materialized modifier are all read before
                    // g0() is called.
                    val compositeKeyHash = androidx.compose.runtime.b0_2.s(makeArrowOverlay)
                    val localMap: s1_2 = makeArrowOverlay.m()
                    val materializedModifier = l1.a_2.c(makeArrowOverlay, rowModifier)
                    val nodeFactory = k2.i_2.b
                    makeArrowOverlay.g0()
                    // When S is true, the branch passes nodeFactory to l(); otherwise it calls
                    // q0(). In either case the H calls and the hash check follow.
                    if (makeArrowOverlay.S) {
                        makeArrowOverlay.l(nodeFactory)
                    } else {
                        makeArrowOverlay.q0()
                    }
                    // Each H call pairs a value with a member of k2.i_2: the measure policy with
                    // e, the locals with d and the modifier with c. The modifier is set last,
                    // after the hash step.
                    androidx.compose.runtime.b0_2.H(makeArrowOverlay, rowMeasurePolicy, k2.i_2.e)
                    androidx.compose.runtime.b0_2.H(makeArrowOverlay, localMap, k2.i_2.d)
                    val setCompositeKeyHash = k2.i_2.f
                    // The update runs whenever S is true, and otherwise only if Q() no longer
                    // equals the hash computed above, so an unchanged hash skips it.
                    if (makeArrowOverlay.S || makeArrowOverlay.Q() != compositeKeyHash) {
                        // compositeKeyHash is passed as both the first and the third argument.
                        CompositeHashUpdater.update(
                            compositeKeyHash,
                            makeArrowOverlay,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    androidx.compose.runtime.b0_2.H(makeArrowOverlay, materializedModifier, k2.i_2.c)

                    // Outlined.Info vector, built once and cached
                    var infoIcon = t1_2.d
                    // t1_2.d is shared state. The first call that finds it null builds the vector
                    // and stores it, and every later call that finds it set reuses the stored
                    // value without running the path steps.
                    if (infoIcon == null) {
                        // The builder gets the name "Outlined.Info" and 24f for its four size
                        // arguments; the fill comes from s1.r0 with t_2.b.
                        val builder = y1.e_2("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = s1.r0(t_2.b)
                        val path = androidx.fragment.app.n_2(4)
                        // The steps form four groups, each ended by l(), starting with u at (11,
                        // 7), (11, 11), (12, 2) and (12, 20) in that order. Changing any number
                        // changes the stored vector for every later caller.
                        path.u(11.0f, 7.0f)
                        path.r(2.0f)
                        path.z(2.0f)
                        path.r(-2.0f)
                        path.l()
                        path.u(11.0f, 11.0f)
                        path.r(2.0f)
                        path.z(6.0f)
                        path.r(-2.0f)
                        path.l()
                        path.u(12.0f, 2.0f)
                        path.m(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.w(4.48f, 10.0f, 10.0f, 10.0f)
                        path.w(10.0f, -4.48f, 10.0f, -10.0f)
                        path.v(17.52f, 2.0f, 12.0f, 2.0f)
                        path.l()
                        path.u(12.0f, 20.0f)
                        path.n(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                        path.w(3.59f, -8.0f, 8.0f, -8.0f)
                        path.w(8.0f, 3.59f, 8.0f, 8.0f)
                        path.w(-3.59f, 8.0f, -8.0f, 8.0f)
                        path.l()
                        // The path's G and the fill are added to the builder only after all four
                        // groups, and then b() produces the value that gets cached.
                        y1.e_2.a(builder, path.G, fill)
                        infoIcon = builder.b()
                        t1_2.d = infoIcon
                    }
                    // The tint is read on every run, even when the vector came from t1_2.d.
                    val iconTint = ek.g_2.Q(R.color.primaryColor, makeArrowOverlay)
                    // Receives the vector, the string "Info", the modifier from d_2.m(m_2.a, 24)
                    // and the tint, with 432 and 0 as the trailing ints.
                    h2_2.b(
                        infoIcon,
                        "Info",
                        androidx.compose.foundation.layout.d_2.m(m_2.a, 24),
                        iconTint,
                        makeArrowOverlay,
                        432,
                        0,
                    )
                    // Passes d_2.q(m_2.a, 12), called after the icon call and before the message
                    // call.
                    b0.c_2.b(makeArrowOverlay, androidx.compose.foundation.layout.d_2.q(m_2.a, 12))
                    // The message text, size 14 and the color from R.color.textPrimaryColor are
                    // all looked up with the Composer before the j7.b call.
                    val message = ie.a_2.L(R.string.your_workout_data_is_visible_to_your_friend, makeArrowOverlay)
                    val messageSize = a.a_2.v(14)
                    val messageColor = ek.g_2.Q(R.color.textPrimaryColor, makeArrowOverlay)
                    if (!(1.0f > 0.0)) {
                        c0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // This is the only j7.b call in the class whose second argument is not null:
                    // it passes LayoutWeightElement(1.0f, true).
                    j7.b(
                        message, LayoutWeightElement(1.0f, true), messageColor, messageSize, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, makeArrowOverlay, 24576, 0, 262120,
                    )
                    // Runs last, after the icon call, the b0.c_2.b call and the message call, so
                    // all three fall between g0() and q(true).
                    makeArrowOverlay.q(true)
                } else {
                    makeArrowOverlay.W()
                }
                return Unit
            }

            27 -> {
                val spans = p2 as androidx.compose.runtime.Composer
                val needsLift = p3 as Int
                if (spans.T(needsLift and 1, (needsLift and 0x11) != 16)) {
                    // Uses R.string.leave_challenge at size 16, with the same trailing ints as
                    // case 23.
                    j7.b(
                        ie.a_2.L(R.string.leave_challenge, spans), null, 0L, a.a_2.v(16), null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, spans, 24576, 0, 262126,
                    )
                } else {
                    spans.W()
                }
                return Unit
            }

            28 -> {
                val saveAndRequester = p2 as androidx.compose.runtime.Composer
                val saveEnableIf = p3 as Int
                if (saveAndRequester.T(saveEnableIf and 1, (saveEnableIf and 0x11) != 16)) {
                    // Same argument layout as case 19, with R.string.leave as the label.
                    j7.b(
                        ie.a_2.L(R.string.leave, saveAndRequester), null, t_2.f, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, saveAndRequester, 384, 0, 262138,
                    )
                } else {
                    saveAndRequester.W()
                }
                return Unit
            }

            else -> {
                // Reached for any caseIndex outside 0 to 28. It uses R.string.cancel with a color
                // from R.color.textSecondaryColor, unlike cases 5, 8 and 11, which pass no color.
                val saveAndRequester = p2 as androidx.compose.runtime.Composer
                val fontSize = p3 as Int
                if (saveAndRequester.T(fontSize and 1, (fontSize and 0x11) != 16)) {
                    j7.b(
                        ie.a_2.L(R.string.cancel, saveAndRequester), null,
                        ek.g_2.Q(R.color.textSecondaryColor, saveAndRequester), 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, saveAndRequester, 0, 0, 262138,
                    )
                } else {
                    saveAndRequester.W()
                }
                return Unit
            }
        }
    }
}
