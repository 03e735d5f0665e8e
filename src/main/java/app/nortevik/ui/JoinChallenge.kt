/*
 * Builds the join-challenge sheet. It remembers the typed code, a submitting flag, error text and
 * error visibility, a FocusRequester, consent-dialog visibility, a pending code and a single read
 * of ChallengeManager.hasPrivacyConsent. It passes all of these, with the keyboard controller and
 * RemoteDB, to JoinChallengeSheetContent inside BottomSheets.ModalSheet.
 * Dialogs.PrivacyConsentDialog shares showPrivacyConsent and pendingBroCode with that content, so
 * a write to showPrivacyConsent there changes the dialog's first argument here. submitBroCode
 * checks a code locally and asks RemoteDB only after that, reporting every outcome as a (code,
 * error-or-null) pair.
 */
package app.nortevik.ui


import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.MutableState
import app.startup.StartupLambda

import android.content.Context

import androidx.compose.runtime.b0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.norvitia.valrotec.models.friendchallenges.BroCode
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

import app.ads.DialogMode
import app.ads.Dialogs

import app.sheets.BottomSheets

fun JoinChallengeDialog(
    onDismissRequest: Function0<Any?>,
    onJoinChallenge: Function1<Any?, Any?>,
    onSkip: Function0<Any?>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-290430812)
    // dirty adds 32 when onJoinChallenge is a new instance and 16 otherwise; that 32 is what the
    // (dirty and 0x70) == 32 test further down looks for when deciding whether to rebuild the
    // accept action.
    val dirty = changed or (if (composer.changedInstance(onJoinChallenge)) 32 else 16)

    // When the composer allows skipping, skipToGroupEnd keeps the previous output and none of the
    // remembered values below are read or replaced.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val empty = androidx.compose.runtime.Composer.Empty
        // Each rememberedValue call reads the next slot in order and returns Composer.Empty only
        // on first composition, which is when the new object is stored with updateRememberedValue;
        // adding, removing or reordering these blocks shifts every later slot and breaks the
        // casts.
        var cachedInput = composer.rememberedValue()
        if (cachedInput === empty) {
            cachedInput = b0_2.C("")
            composer.updateRememberedValue(cachedInput)
        }
        val broCodeInput = cachedInput as MutableState<Any?>
        var cachedSubmitting = composer.rememberedValue()
        if (cachedSubmitting === empty) {
            cachedSubmitting = b0_2.C(false)
            composer.updateRememberedValue(cachedSubmitting)
        }
        val isSubmitting = cachedSubmitting as MutableState<Any?>
        var cachedError = composer.rememberedValue()
        if (cachedError === empty) {
            cachedError = b0_2.C("")
            composer.updateRememberedValue(cachedError)
        }
        val errorMessage = cachedError as MutableState<Any?>
        var cachedShowError = composer.rememberedValue()
        if (cachedShowError === empty) {
            cachedShowError = b0_2.C(false)
            composer.updateRememberedValue(cachedShowError)
        }
        val showError = cachedShowError as MutableState<Any?>
        var cachedFocus = composer.rememberedValue()
        if (cachedFocus === empty) {
            cachedFocus = FocusRequester()
            composer.updateRememberedValue(cachedFocus)
        }
        val focusRequester = cachedFocus as FocusRequester
        val keyboardController = composer.consume(LocalSoftwareKeyboardController) as SoftwareKeyboardController
        val context = composer.consume(LocalContext) as Context
        val db = RemoteDB.getInstance(context)
        var cachedConsentVisible = composer.rememberedValue()
        if (cachedConsentVisible === empty) {
            cachedConsentVisible = b0_2.C(false)
            composer.updateRememberedValue(cachedConsentVisible)
        }
        val showPrivacyConsent = cachedConsentVisible as MutableState<Any?>
        var cachedPending = composer.rememberedValue()
        if (cachedPending === empty) {
            cachedPending = b0_2.C(null)
            composer.updateRememberedValue(cachedPending)
        }
        val pendingBroCode = cachedPending as MutableState<Any?>
        var cachedConsent = composer.rememberedValue()
        if (cachedConsent === empty) {
            // The consent flag is read once and kept for the life of this composition, so consent
            // granted later is not seen here until the dialog is composed anew.
            cachedConsent = ChallengeManager.hasPrivacyConsent(context)
            composer.updateRememberedValue(cachedConsent)
        }
        val hasPrivacyConsent = cachedConsent as Boolean

        BottomSheets.ModalSheet(
            onDismissRequest,
            null,
            g1.k_2.d(
                -536484229,
                JoinChallengeSheetContent(
                    keyboardController, db, onJoinChallenge, onSkip, focusRequester, broCodeInput,
                    isSubmitting, showError, errorMessage, hasPrivacyConsent, pendingBroCode,
                    showPrivacyConsent, 1
                ),
                composer
            ),
            composer,
            390,
            2
        )

        val consentDialogVisible = showPrivacyConsent.value as Boolean
        val dialogMode = DialogMode.JOIN
        var cachedDismiss = composer.rememberedValue()
        if (cachedDismiss === empty) {
            // Both ConsentDialogAction objects, kind 0 passed as onDismiss and kind 1 as the fifth
            // dialog argument, capture only remembered states that keep their identity, so they
            // are stored once with no keys.
            cachedDismiss = ConsentDialogAction(showPrivacyConsent, pendingBroCode, 0)
            composer.updateRememberedValue(cachedDismiss)
        }
        val onDismiss = cachedDismiss as Function0<Any?>
        // The accept action captures context, db and onJoinChallenge, so it is rebuilt when
        // context or db is a different instance or onJoinChallenge changed; the other values it
        // holds are remembered states that stay the same objects.
        val acceptInvalid = composer.changedInstance(context) or composer.changedInstance(db) or ((dirty and 0x70) == 32)
        var cachedAccept = composer.rememberedValue()
        if (acceptInvalid || cachedAccept === empty) {
            val accept = ConsentAcceptAction(
                context, showPrivacyConsent, pendingBroCode, db, showError, isSubmitting,
                onJoinChallenge, errorMessage
            )
            composer.updateRememberedValue(accept)
            cachedAccept = accept
        }
        val onAccept = cachedAccept as Function1<Any?, Any?>
        var cachedPolicy = composer.rememberedValue()
        if (cachedPolicy === empty) {
            cachedPolicy = ConsentDialogAction(showPrivacyConsent, pendingBroCode, 1)
            composer.updateRememberedValue(cachedPolicy)
        }
        Dialogs.PrivacyConsentDialog(
            consentDialogVisible,
            dialogMode,
            onDismiss,
            onAccept,
            cachedPolicy as Function0<Any?>,
            null,
            composer,
            25008
        )
        var cachedEffect = composer.rememberedValue()
        if (cachedEffect === empty) {
            // StartupLambda is created once around the remembered FocusRequester and is handed to
            // b0_2.f together with Unit.
            cachedEffect = StartupLambda(focusRequester, null, 1)
            composer.updateRememberedValue(cachedEffect)
        }
        val effect = cachedEffect as Function2<Any?, Any?, Any?>
        b0_2.f(composer, Unit, effect)
    } else {
        composer.skipToGroupEnd()
    }

    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Its restart lambda (app.actions.ComposeLambda kind 1, out) re-invokes it with the same arguments.
        scope.updateScope { c, _ -> JoinChallengeDialog(onDismissRequest, onJoinChallenge, onSkip, c, b0_2.K(changed or 1)) }
    }
}

fun setPrivacyConsentState(showPrivacyConsent: MutableState<Any?>, value: Boolean) {
    showPrivacyConsent.value = value
}

fun setJoinDialogState(joinDialogVisible: MutableState<Any?>, value: Boolean) {
    joinDialogVisible.value = value
}


/**
 * Checks stop at the first failure, so RemoteDB is contacted only for a six-character code that
 * passes BroCode.isValidFormat. An empty string reports a null error, just like a successful
 * lookup, so callers must tell the two apart by the code itself. Example: "AB12" fails the length
 * test and yields "Bro Code must be 6 characters" without a network call.
 */
fun submitBroCode(
    input: String,
    db: RemoteDB,
    onResult: Function2<Any?, Any?, Any?>
) {
    when {
        input.length == 0 -> onResult.invoke(input, null)
        input.length != 6 -> onResult.invoke(input, "Bro Code must be 6 characters")
        !BroCode.isValidFormat(input) -> onResult.invoke(input, "Invalid format. Use ABC123 format")
        else -> db.validateBroCode(input, ValidationResultHandler(input, onResult))

    }
}
