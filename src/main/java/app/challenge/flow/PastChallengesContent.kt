/*
 * Draws the body of the past-challenges screen as a Compose function object taking padding, a
 * Composer and change flags. It chooses one of four states in a fixed priority. While isLoading is
 * true it shows a progress indicator with a caption; when errorMessage is non-null it shows a card
 * filled by ChallengeContent. When the loading list is empty it shows an icon with a title and
 * description, and otherwise a lazy list whose items come from a remembered BroCodeInputHandler.
 * Every state reads or passes on the MutableState holders given to the constructor, so writes made
 * elsewhere to those holders change which state the next recomposition draws.
 */
package app.challenge.flow


import androidx.compose.runtime.MutableState
import androidx.compose.runtime.s1_2

import b0.v0_2

import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.RemoteDB
import com.google.android.gms.internal.measurement.g4_2

import app.nortevik.ui.BroCodeInputHandler
import app.workout2.ChallengeContent
import i2.o0_2
import s1.l0_2
import v0.h2_2
import v0.j7
import v0.q4_2

/**
 * The holders are only read here or passed along. remoteDb, viewModel, errorMessage, isLoading,
 * loading and selectedChallengeId go to ChallengeContent, while loading, selectedChallenge and
 * showBackPress go to BroCodeInputHandler.
 */
class PastChallengesContent(private val isLoading: MutableState<Boolean>, private val errorMessage: MutableState<String?>, private val remoteDb:
    RemoteDB, private val viewModel: String, private val loading: MutableState<List<String>>, private val
                            selectedChallengeId: MutableState<Int>, private val selectedChallenge: MutableState<ChallengeItem?>, private val showBackPress: MutableState<Boolean>) :
    (Any, Any, Any) -> Any {

    /**
     * Each argument is cast to its expected type on entry, so passing anything but a b0.s_2, a
     * Composer and an Int throws ClassCastException.
     */
    override operator fun invoke(paddingValues: Any, composer: Any, effect: Any): Any {
        paddingValues as b0.s_2
        composer as androidx.compose.runtime.Composer
        // The flags in effect feed the skip check below: for example 0 passes true and 0, 17
        // passes true and 1, and 16 passes false and 0.
        effect as Int
        // The two alignments serve every branch: centerHorizontally goes into each column's
        // measure policy and center into each box's policy.
        val centerHorizontally: l1.f = l1.c_2.T
        val center: l1.h_2 = l1.c_2.K
        // When this check fails, composer.skipToGroupEnd() runs instead and this call emits nothing new.
        if (composer.shouldExecute((effect and 17) != 16, effect and 1)) {
            val modifier = l1.m_2.a
            // The branches are checked in priority order, so isLoading hides any error and an
            // error hides the list; with isLoading true and errorMessage set, only the progress
            // indicator is drawn.
            if (isLoading.value) {
                // Loading: progress indicator with a caption
                composer.startReplaceGroup(386483789)
                val boxModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                val boxPolicy: o0_2 = b0.o_2.d(center, false)
                // The key hash, the current composition locals and the materialized modifier are
                // captured before the node is opened and written onto it after createNode or
                // useNode.
                val boxKeyHash = androidx.compose.runtime.b0_2.s(composer)
                val boxLocals: s1_2 = composer.currentCompositionLocalMap
                val boxMaterialized = l1.a_2.c(composer, boxModifier)
                val nodeFactory = k2.i_2.b
                composer.startReusableNode()
                // A new node is built with the factory only when composer.inserting is set; otherwise the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The setters follow createNode or useNode so that they write the policy, locals
                // and modifier onto the node just opened.
                val setMeasurePolicy = k2.i_2.e
                androidx.compose.runtime.b0_2.H(composer, boxPolicy, setMeasurePolicy)
                val setLocals = k2.i_2.d
                androidx.compose.runtime.b0_2.H(composer, boxLocals, setLocals)
                val setKeyHash = k2.i_2.f
                // The key hash is written only when inserting or when the remembered value
                // differs, so a recomposition with an unchanged hash skips the write.
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    unnamed.e_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = k2.i_2.c
                androidx.compose.runtime.b0_2.H(composer, boxMaterialized, setModifier)
                // The column node is opened while the box node is still open, which nests the
                // column inside the box; both use the same node factory and setters.
                val columnPolicy: b0.w_2 = b0.u_2.a(b0.i_2.c, centerHorizontally, composer, 48)
                val columnKeyHash = androidx.compose.runtime.b0_2.s(composer)
                val columnLocals: s1_2 = composer.currentCompositionLocalMap
                val columnMaterialized = l1.a_2.c(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    unnamed.e_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b0_2.H(composer, columnMaterialized, setModifier)
                // The indicator and the caption below take their colors from the primaryColor and
                // textSecondaryColor resources, resolved through the composer on each run.
                q4_2.a(null, ek.g_2.Q(R.color.primaryColor, composer), 0.0F, 0L, 0, 0.0F, composer, 0, 61)
                val loadingText = unnamed.e_2.n(modifier, 16, composer, R.string.past_challenges_loading, composer)
                val loadingTextSize = a.a_2.v(14)
                j7.b(loadingText, null, ek.g_2.Q(R.color.textSecondaryColor, composer), loadingTextSize, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122)
                // This closing call ends each of the first three branches, while the list branch
                // closes with endReplaceGroup alone.
                fa.e_2.H(composer, true, true, false)
            }
            else {
                if (errorMessage.value != null) {
                    // Error: message inside a card
                    composer.startReplaceGroup(387494637)
                    // The error branch repeats the loading branch's box and column sequence,
                    // differing in the column modifier and in drawing a card instead of the
                    // indicator.
                    val boxModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                    val boxPolicy: o0_2 = b0.o_2.d(center, false)
                    val boxKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val boxLocals: s1_2 = composer.currentCompositionLocalMap
                    val boxMaterialized = l1.a_2.c(composer, boxModifier)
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
                    val setKeyHash = k2.i_2.f
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        unnamed.e_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(composer, boxMaterialized, setModifier)
                    // Unlike the loading column, the error and empty columns build on a modifier
                    // derived with the value 32.
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 32)
                    val columnPolicy: b0.w_2 = b0.u_2.a(b0.i_2.c, centerHorizontally, composer, 48)
                    val columnKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val columnLocals: s1_2 = composer.currentCompositionLocalMap
                    val columnMaterialized = l1.a_2.c(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        unnamed.e_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, columnMaterialized, setModifier)
                    val cardModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F)
                    // The card color is a fixed literal, not a color resource as the other colors
                    // in this screen are.
                    val cardColors: v0.f0_2 = v0.r_2.m(l0_2.d(4294962158L), composer, 6)
                    // The card's content is a ChallengeContent with kind 3, wrapped by g1.k_2.d
                    // under its own key; it receives the errorMessage, isLoading and loading
                    // holders themselves, not their current values.
                    v0.r_2.c(cardModifier, j0.f.b(16), cardColors, null, null,
                        g1.k_2.d(2038878085, ChallengeContent(remoteDb, viewModel, errorMessage, isLoading, loading,
                            selectedChallengeId, 3), composer), composer, 196614, 24)
                    fa.e_2.H(composer, true, true, false)
                }
                else {
                    // With no error, an empty loading list shows the placeholder and any non-empty
                    // list, even one with a single entry, shows the lazy list.
                    if (loading.value.isEmpty()) {
                        // Empty: icon with title and description
                        composer.startReplaceGroup(390041876)
                        val boxModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                        val boxPolicy: o0_2 = b0.o_2.d(center, false)
                        val boxKeyHash = androidx.compose.runtime.b0_2.s(composer)
                        val boxLocals: s1_2 = composer.currentCompositionLocalMap
                        val boxMaterialized = l1.a_2.c(composer, boxModifier)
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
                        val setKeyHash = k2.i_2.f
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            unnamed.e_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        val setModifier = k2.i_2.c
                        androidx.compose.runtime.b0_2.H(composer, boxMaterialized, setModifier)
                        val columnModifier = androidx.compose.foundation.layout.a_2.l(modifier, 32)
                        val columnPolicy: b0.w_2 = b0.u_2.a(b0.i_2.c, centerHorizontally, composer, 48)
                        val columnKeyHash = androidx.compose.runtime.b0_2.s(composer)
                        val columnLocals: s1_2 = composer.currentCompositionLocalMap
                        val columnMaterialized = l1.a_2.c(composer, columnModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
                        androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            unnamed.e_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b0_2.H(composer, columnMaterialized, setModifier)
                        // The icon box is opened as a third node inside the column, with its own
                        // measure policy, locals and key hash.
                        val iconBoxModifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.m(modifier, 120),
                            s1.t_2.b(0.1F, ek.g_2.Q(R.color.primaryColor, composer)), j0.f.a)
                        val iconBoxPolicy: o0_2 = b0.o_2.d(center, false)
                        val iconBoxKeyHash = androidx.compose.runtime.b0_2.s(composer)
                        val iconBoxLocals: s1_2 = composer.currentCompositionLocalMap
                        val iconBoxMaterialized = l1.a_2.c(composer, iconBoxModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.b0_2.H(composer, iconBoxPolicy, setMeasurePolicy)
                        androidx.compose.runtime.b0_2.H(composer, iconBoxLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != iconBoxKeyHash) {
                            unnamed.e_2.p(iconBoxKeyHash, composer, iconBoxKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b0_2.H(composer, iconBoxMaterialized, setModifier)
                        val icon: y1.f = g4_2.o()
                        val iconTint = ek.g_2.Q(R.color.primaryColor, composer)
                        // The content description is a fixed English string rather than a string
                        // resource.
                        h2_2.b(icon, "No Past Challenges", androidx.compose.foundation.layout.d_2.m(modifier, 60), iconTint,
                            composer, 432, 0)
                        // Closing the icon box here makes the title and description its siblings
                        // in the column. It also leaves the box and column open for the shared
                        // closing call, as in the other branches.
                        composer.endNode()
                        // Title and description texts come from R.string resources; both pass the
                        // same g3.k_2(3) value, and the description also gets a line height built
                        // from 22.
                        val titleText = unnamed.e_2.n(modifier, 24, composer, R.string.past_challenges_no_challenges, composer)
                        val titleSize = a.a_2.v(24)
                        val titleWeight = z2.k_2.M
                        j7.b(titleText, null, ek.g_2.Q(R.color.textPrimaryColor, composer), titleSize, titleWeight, null,
                            0L, null, g3.k_2(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261034)
                        val descriptionText = unnamed.e_2.n(modifier, 12, composer,
                            R.string.past_challenges_no_challenges_desc, composer)
                        val descriptionSize = a.a_2.v(16)
                        val descriptionColor = ek.g_2.Q(R.color.textSecondaryColor, composer)
                        val descriptionLineHeight = a.a_2.v(22)
                        j7.b(descriptionText, null, descriptionColor, descriptionSize, null, null, 0L, null, g3.k_2(3),
                            descriptionLineHeight, 0, false, 0, 0, null, composer, 24576, 48, 259050)
                        fa.e_2.H(composer, true, true, false)
                    }
                    else {
                        // Challenges: lazy list
                        composer.startReplaceGroup(392382314)
                        val listModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                        val contentPadding: v0_2 = androidx.compose.foundation.layout.a_2.a(0.0F, 8, 1)
                        val arrangement: b0.f = b0.i_2.i(0)
                        // The list content is created once: when the slot holds Composer.Empty, a
                        // BroCodeInputHandler with kind 2 is stored, and later recompositions
                        // reuse that instance. Because it holds the MutableState objects rather
                        // than their values, it still reads the latest loading list.
                        var listContent = composer.rememberedValue()
                        if (listContent == androidx.compose.runtime.Composer.Empty) {
                            listContent = BroCodeInputHandler(loading, selectedChallenge, showBackPress, 2)
                            composer.updateRememberedValue(listContent)
                        }
                        @Suppress("UNCHECKED_CAST")
                        fi.y_2.h(listModifier, null, contentPadding, arrangement, null, null, false, null,
                            listContent as (Any?) -> Unit, composer, 805331334, 490)
                        // This branch opens no node directly, so only the replace group is closed
                        // here.
                        composer.endReplaceGroup()
                    }
                }
            }
        }
        else {
            // When skipped, the composer keeps what the previous run emitted for this group.
            composer.skipToGroupEnd()
        }
        // The result is always Unit; the drawing happens through the composer.
        return Unit
    }
}
