/*
 * Handles what happens once the join sheet asks for privacy consent, and what happens once a bro
 * code has been checked. ConsentDialogAction closes the consent dialog and forgets the pending
 * code. ConsentAcceptAction records consent, closes the dialog and, if a code was waiting, starts
 * its submission through submitBroCode. All three read and write the MutableState objects the join
 * sheet holds, so the sheet recomposes from them. BroCodeSubmitResultHandler ends every
 * submission: it clears the busy flag, then either joins or raises the error.
 */
package app.nortevik.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

/**
 * The join dialog's privacy-consent actions, written from `JoinChallengeDialog`, their one caller.
 * Dismiss (kind 0) and decline (kind 1) both hide the consent dialog and drop the pending code.
 */
class ConsentDialogAction(
    @JvmField val showPrivacyConsent: MutableState<Any?>,
    @JvmField val pendingBroCode: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function0<Any?> {
    /**
     * The kind value is stored but not read here, so every kind clears both states the same way.
     */
    override fun invoke(): Any? {
        showPrivacyConsent.value = false
        pendingBroCode.value = null
        return Unit
    }
}

/**
 * Accept: stores the consent, hides the dialog and submits the pending code, as kind 0 of the
 * merged `NorteVikLambda` (out) does.
 */
class ConsentAcceptAction(
    @JvmField val context: Context,
    @JvmField val showPrivacyConsent: MutableState<Any?>,
    @JvmField val pendingBroCode: MutableState<Any?>,
    @JvmField val db: RemoteDB,
    @JvmField val showError: MutableState<Any?>,
    @JvmField val isSubmitting: MutableState<Any?>,
    @JvmField val onJoinChallenge: Function1<Any?, Any?>,
    @JvmField val errorMessage: MutableState<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(accepted: Any?): Any? {
        ChallengeManager.setPrivacyConsent(context, true)
        showPrivacyConsent.value = false
        // The code was stored here when Join was pressed without consent; null means nothing is
        // waiting, and then only the saved consent and the hidden dialog remain.
        val code = pendingBroCode.value as String?
        if (code != null) {
            isSubmitting.value = true
            showError.value = false
            submitBroCode(code, db, BroCodeSubmitResultHandler(onJoinChallenge, isSubmitting, showError, errorMessage, 0))
        }
        // Cleared only after submission starts, because submitBroCode already received the code as
        // a local copy; a second accept then submits nothing.
        pendingBroCode.value = null
        return Unit
    }
}

/** [submitBroCode]'s answer (code, error): a null error joins with the code, else the sheet shows the error. */
class BroCodeSubmitResultHandler(
    @JvmField val onJoinChallenge: Function1<Any?, Any?>,
    @JvmField val isSubmitting: MutableState<Any?>,
    @JvmField val showError: MutableState<Any?>,
    @JvmField val errorMessage: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(code: Any?, error: Any?): Any? {
        // Reset on both outcomes so the Join button is enabled again.
        isSubmitting.value = false
        if (error == null) {
            onJoinChallenge.invoke(code)
        } else {
            // The message is stored before the flag, so when the sheet sees showError true its
            // cast of errorMessage to String finds a value.
            errorMessage.value = error
            showError.value = true
        }
        return Unit
    }
}
