/*
 * Builds a privacy consent dialog through direct calls on the Compose Composer. Mode 0 emits a
 * column holding a title, a subtitle picked by dialogMode and a card. It then adds two rows, each
 * bound to one of primaryConsent and rememberChoice, a row of two actions wired to onConfirm and
 * onToggle, and a last action built from appContext. Any other mode hands a fresh mode-0 instance
 * with the same fields to o6_2.a. The rows write the two shared MutableState objects through
 * remembered StateSetter objects, primaryConsent also feeds the confirm action's third argument,
 * and ConfirmCallback receives both.
 */
package app.ads


import androidx.compose.runtime.MutableState
import android.content.Context
import app.image.ContextAction
import app.workout2.StateSetter
import com.norvitia.valrotec.R
import v0.j7
import v0.o6_2

/**
 * Every field is passed through unchanged when the non-zero mode builds its inner instance, and
 * that inner instance always gets mode 0, so the wrapping goes at most one level deep and the body
 * branch never builds another instance.
 */
class PrivacyDialogContent(
    val dialogMode: DialogMode,
    val appContext: Context,
    val primaryConsent: MutableState<Boolean>,
    val rememberChoice: MutableState<Boolean>,
    val onConfirm: () -> Unit,
    val onToggle: (Boolean) -> Unit,
    val mode: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        // Every modifier below is derived from this one value.
        val baseModifier = l1.m_2.a
        // Mode 0 draws the dialog body; any other mode wraps that body in a surface.
        when (mode) {
            0 -> {
                val composer = composerValue as androidx.compose.runtime.Composer
                // This is a direct cast, so changedValue must be a boxed Int; a Long or other
                // Number would throw ClassCastException here, whereas ConsentChoiceItem converts
                // through Number.
                val changed = changedValue as Int
                // The body is emitted only when this check passes, otherwise composer.skipToGroupEnd() runs
                // instead. The second argument is false exactly when the low two bits of changed
                // equal 2.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // spacing24 serves two places: the padding argument of columnModifier and the
                    // gap given to fa.e_2.G before the button row, so editing it changes both.
                    val spacing24 = 24f
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, spacing24)
                    val centerHorizontally = l1.c_2.T
                    val topArrangement = b0.i_2.c
                    val columnPolicy = b0.u_2.a(topArrangement, centerHorizontally, composer, 48)
                    val columnKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = l1.a_2.c(composer, columnModifier)
                    // One nodeFactory is shared by all five layout nodes in this body, and the
                    // setters read below (setMeasurePolicy, setLocals, setKeyHash, setModifier)
                    // are likewise reused for each of them.
                    val nodeFactory = k2.i_2.b
                    // Every layout node below follows the same order: policy, key hash, locals and
                    // modifier are computed before g0(); the node is created only when composer.inserting
                    // is set, otherwise q0() runs; then policy, locals, key hash and modifier are
                    // applied. Keep this order when adding nodes.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = k2.i_2.e
                    androidx.compose.runtime.b0_2.H(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = k2.i_2.d
                    androidx.compose.runtime.b0_2.H(composer, columnLocals, setLocals)
                    val setKeyHash = k2.i_2.f
                    // The key hash is applied again only for a newly inserted node or when the
                    // remembered value differs from the hash just read, so on a recomposition with
                    // an equal hash unnamed.e_2.p is not called.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        unnamed.e_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = k2.i_2.c
                    androidx.compose.runtime.b0_2.H(composer, columnMaterialized, setModifier)
                    val title = ie.a_2.L(R.string.privacy_dialog_title, composer)
                    val titleSize = a.a_2.v(20)
                    val titleWeight = z2.k_2.M
                    j7.b(title, null, ek.g_2.Q(R.color.textPrimaryColor, composer), titleSize, titleWeight, null, 0L, null,
                            g3.k_2(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261034)
                    // spacing12 is reused for the button row's spacing argument and for the gap
                    // passed to fa.e_2.G after that row.
                    val spacing12 = 12f
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, spacing12))
                    val groupKey: Int
                    val subtitleRes: Int
                    // Each supported ordinal picks both a group key and a subtitle resource; for
                    // example, ordinal 1 yields key 247486233 with privacy_dialog_subtitle_join. A
                    // new DialogMode constant needs its own branch with a distinct key here, or it
                    // falls into the throwing branch.
                    when (dialogMode.ordinal) {
                        0 -> {
                            groupKey = 247482875
                            subtitleRes = R.string.privacy_dialog_subtitle_create
                        }
                        1 -> {
                            groupKey = 247486233
                            subtitleRes = R.string.privacy_dialog_subtitle_join
                        }
                        2 -> {
                            groupKey = 247489595
                            subtitleRes = R.string.privacy_dialog_subtitle_random
                        }
                        else -> {
                            // An unmatched ordinal still opens and closes replace group 247480809
                            // before throwing, so the composer's group stack is balanced when
                            // NoWhenBranchMatchedException leaves invoke.
                            composer.startReplaceGroup(247480809)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // groupKey and subtitleRes are handed to fa.e_2.x together, so each dialog
                    // mode carries its own key alongside its own text.
                    val subtitle = fa.e_2.x(composer, groupKey, subtitleRes, composer, false)
                    val subtitleSize = a.a_2.v(14)
                    val subtitleColor = ek.g_2.Q(R.color.textSecondaryColor, composer)
                    val subtitleLineHeight = a.a_2.v(20)
                    j7.b(subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, g3.k_2(3), subtitleLineHeight,
                            0, false, 0, 0, null, composer, 24576, 48, 259050)
                    val spacing20 = 20f
                    val scrollModifier = ek.g_2.j0(androidx.compose.foundation.layout.d_2.i(
                            k5.d_2.r(baseModifier, spacing20, composer, baseModifier, 1.0f), 0.0f, 300f, 1),
                            ek.g_2.i0(composer), true)
                    val scrollPolicy = b0.u_2.a(topArrangement, l1.c_2.S, composer, 0)
                    val scrollKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val scrollLocals = composer.currentCompositionLocalMap
                    val scrollMaterialized = l1.a_2.c(composer, scrollModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, scrollPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, scrollLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != scrollKeyHash) {
                        unnamed.e_2.p(scrollKeyHash, composer, scrollKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, scrollMaterialized, setModifier)
                    val cardModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    val cardColors = v0.r_2.m(ek.g_2.Q(R.color.surfaceColor, composer), composer, 0)
                    val spacing16 = 16f
                    v0.r_2.c(cardModifier, j0.f.b(spacing16), cardColors, null, null, ChallengeIcons.cardContent,
                            composer, 196614, 24)
                    fa.e_2.G(composer, true, baseModifier, spacing20, composer)
                    val centerVertically = l1.c_2.Q
                    val consentRowModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    val startArrangement = b0.i_2.a
                    val consentRowPolicy = b0.z0_2.a(startArrangement, centerVertically, composer, 48)
                    val consentRowKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val consentRowLocals = composer.currentCompositionLocalMap
                    val consentRowMaterialized = l1.a_2.c(composer, consentRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, consentRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, consentRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != consentRowKeyHash) {
                        unnamed.e_2.p(consentRowKeyHash, composer, consentRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, consentRowMaterialized, setModifier)
                    val consentState = primaryConsent
                    // Reading consentState.value here, during composition, ties this body to
                    // primaryConsent, so a write from the row's toggle makes it run again;
                    // primaryConsent.value is read a second time further down for confirmEnabled.
                    val consentChecked = consentState.value
                    var consentToggle = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The StateSetter is built only while the slot is empty. Unlike the button-row
                    // callbacks, it is not rebuilt on any change, so it keeps writing to the
                    // MutableState seen on first composition even if a different primaryConsent
                    // object arrives later.
                    if (consentToggle == empty) {
                        consentToggle = StateSetter(consentState, 9)
                        composer.updateRememberedValue(consentToggle)
                    }
                    val consentChange = consentToggle as (Boolean) -> Unit
                    // consentChecked and consentChange go in as the first two arguments, so the
                    // element gets the current value together with the remembered setter that
                    // writes it back.
                    v0.m0_2.a(consentChecked, consentChange, null, false,
                            v0.j0_2.a(ek.g_2.Q(R.color.primaryColor, composer), 0L, 0L, 0L, 0L, composer, 62), composer, 48)
                    val spacing8 = 8f
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.q(baseModifier, spacing8))
                    val consentText = ie.a_2.L(R.string.privacy_dialog_consent_text, composer)
                    val consentSize = a.a_2.v(14)
                    val consentColor = ek.g_2.Q(R.color.textPrimaryColor, composer)
                    val consentLineHeight = a.a_2.v(20)
                    val rowScope = b0.c1_2.a
                    j7.b(consentText, unnamed.e_2.u(rowScope, baseModifier, 1.0f), consentColor, consentSize, null, null,
                            0L, null, null, consentLineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260072)
                    fa.e_2.G(composer, true, baseModifier, spacing16, composer)
                    val rememberRowModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    val rememberRowPolicy = b0.z0_2.a(startArrangement, centerVertically, composer, 48)
                    val rememberRowKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val rememberRowLocals = composer.currentCompositionLocalMap
                    val rememberRowMaterialized = l1.a_2.c(composer, rememberRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, rememberRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, rememberRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rememberRowKeyHash) {
                        unnamed.e_2.p(rememberRowKeyHash, composer, rememberRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, rememberRowMaterialized, setModifier)
                    val rememberState = rememberChoice
                    val rememberChecked = rememberState.value
                    var rememberToggle = composer.rememberedValue()
                    // Same rule as the consent row: it is created once with tag 10 and stays bound
                    // to the rememberChoice object present on first composition.
                    if (rememberToggle == empty) {
                        rememberToggle = StateSetter(rememberState, 10)
                        composer.updateRememberedValue(rememberToggle)
                    }
                    v0.m0_2.a(rememberChecked, rememberToggle as (Boolean) -> Unit, null, false,
                            v0.j0_2.a(ek.g_2.Q(R.color.primaryColor, composer), 0L, 0L, 0L, 0L, composer, 62), composer, 48)
                    b0.c_2.b(composer, androidx.compose.foundation.layout.d_2.q(baseModifier, spacing8))
                    val rememberText = ie.a_2.L(R.string.privacy_dialog_remember_choice, composer)
                    val rememberSize = a.a_2.v(13)
                    val rememberColor = ek.g_2.Q(R.color.textSecondaryColor, composer)
                    j7.b(rememberText, unnamed.e_2.u(rowScope, baseModifier, 1.0f), rememberColor, rememberSize, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120)
                    fa.e_2.G(composer, true, baseModifier, spacing24, composer)
                    val buttonRowModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    val buttonRowPolicy = b0.z0_2.a(b0.i_2.i(spacing12), l1.c_2.P, composer, 6)
                    val buttonRowKeyHash = androidx.compose.runtime.b0_2.s(composer)
                    val buttonRowLocals = composer.currentCompositionLocalMap
                    val buttonRowMaterialized = l1.a_2.c(composer, buttonRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.b0_2.H(composer, buttonRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b0_2.H(composer, buttonRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonRowKeyHash) {
                        unnamed.e_2.p(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b0_2.H(composer, buttonRowMaterialized, setModifier)
                    val secondaryModifier = unnamed.e_2.u(rowScope, baseModifier, 1.0f)
                    val secondaryColors = v0.x_2.d(0L, ek.g_2.Q(R.color.textSecondaryColor, composer), composer, 13)
                    val secondaryContent = ChallengeIcons.secondaryButtonContent
                    // onConfirm is passed as it is, without a remembered wrapper, so whatever
                    // lambda the constructor received is used directly on each composition.
                    v0.r_2.i(onConfirm, secondaryModifier, false, null, secondaryColors, null, null, secondaryContent,
                            composer, 805306368, 492)
                    // confirmEnabled is the current value of primaryConsent, so while it is false
                    // the confirm action gets false as its third argument; the element given
                    // onConfirm gets false there in every case.
                    val confirmEnabled = primaryConsent.value
                    val confirmModifier = unnamed.e_2.u(rowScope, baseModifier, 1.0f)
                    val confirmColors = v0.x_2.a(ek.g_2.Q(R.color.primaryColor, composer), 0L,
                            s1.t_2.b(0.3f, ek.g_2.Q(R.color.textSecondaryColor, composer)), 0L, composer, 10)
                    val confirmCallback = onToggle
                    val callbackChanged = composer.changed(confirmCallback)
                    var confirmClick = composer.rememberedValue()
                    // ConfirmCallback is rebuilt when onToggle is reported changed or the slot is
                    // empty, not when primaryConsent or rememberChoice are replaced; it receives
                    // the MutableState objects themselves rather than their current values,
                    // together with tag 0.
                    if (callbackChanged || confirmClick == empty) {
                        confirmClick = ConfirmCallback(confirmCallback, primaryConsent, rememberChoice, 0)
                        composer.updateRememberedValue(confirmClick)
                    }
                    v0.r_2.b(confirmClick as () -> Unit, confirmModifier, confirmEnabled, null, confirmColors, null, null,
                            null, ChallengeIcons.primaryButtonContent, composer, 805306368, 488)
                    fa.e_2.G(composer, true, baseModifier, spacing12, composer)
                    val context = appContext
                    // changedInstance compares by identity, so a new Context object rebuilds
                    // ContextAction even when it equals the previous one; tag 6 is passed
                    // unchanged.
                    val contextChanged = composer.changedInstance(context)
                    var contextClick = composer.rememberedValue()
                    if (contextChanged || contextClick == empty) {
                        contextClick = ContextAction(context, 6)
                        composer.updateRememberedValue(contextClick)
                    }
                    v0.r_2.l(contextClick as () -> Unit, null, false, null, null, null, ChallengeIcons.footerButtonContent,
                            composer, 805306368, 510)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerValue as androidx.compose.runtime.Composer
                val changed = changedValue as Int
                // The wrapper branch runs the same low-two-bits check as the body branch before
                // emitting anything.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val surfaceShape = j0.f.b(20)
                    val surfaceColor = ek.g_2.Q(R.color.backgroundColor, composer)
                    // The wrapper passes j0.f.b(20), the backgroundColor resource and a modifier
                    // derived from baseModifier, and leaves the remaining arguments at 0L, 0.0f or
                    // null.
                    o6_2.a(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), surfaceShape, surfaceColor, 0L,
                            0.0f, 0.0f, null,
                            g1.k_2.d(-1758389510, PrivacyDialogContent(dialogMode, appContext, primaryConsent,
                                    rememberChoice, onConfirm, onToggle, 0), composer),
                            composer, 12582912, 120)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
