/*
 * Draws the join sheet from shared MutableState objects and sends a Join press either to the
 * consent dialog or straight to submission. Each composition reads the typed input and the busy
 * flag once, then lays out title, subtitle, field, optional error, Join and Skip in one padded
 * column. A press formats the input and calls join. join hides the keyboard and checks consent at
 * that moment. With consent, it marks the sheet busy and hands the code to submitBroCode, whose
 * BroCodeSubmitResultHandler clears the busy flag and then either calls onJoinChallenge or shows
 * the error. Without consent, the code waits in pendingBroCode until the consent actions take
 * over.
 */
package app.nortevik.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bridge.runIn
import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.BroCode
import com.norvitia.valrotec.models.friendchallenges.ChallengeManager
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

/**
 * The join sheet's content (kind 1), written from its one caller, `JoinChallengeDialog`: the bro-code
 * field (focused by the dialog's effect), the validation error, Join and Skip. Join checks the code
 * through [submitBroCode]; without privacy consent (read at each press: [hasPrivacyConsent] is the
 * value when the sheet opened) it keeps the code pending and shows the consent dialog first, whose
 * accept action ([ConsentAcceptAction]) submits it.
 */
class JoinChallengeSheetContent(
    @JvmField val keyboardController: SoftwareKeyboardController,
    @JvmField val db: RemoteDB,
    @JvmField val onJoinChallenge: Function1<Any?, Any?>,
    @JvmField val onSkip: Function0<Any?>,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val broCodeInput: MutableState<Any?>,
    @JvmField val isSubmitting: MutableState<Any?>,
    @JvmField val showError: MutableState<Any?>,
    @JvmField val errorMessage: MutableState<Any?>,
    @JvmField val hasPrivacyConsent: Boolean,
    @JvmField val pendingBroCode: MutableState<Any?>,
    @JvmField val showPrivacyConsent: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runIn(composer as Composer) {
            // broCodeInput and isSubmitting must hold a String and a Boolean; a null or any other
            // type fails the cast during composition.
            val input = broCodeInput.value as String
            val submitting = isSubmitting.value as Boolean
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                Text(stringResource(R.string.bro_code_input_title), style = MaterialTheme.typography.titleLarge)
                Text(stringResource(R.string.bro_code_input_subtitle))
                OutlinedTextField(
                    value = input,
                    onValueChange = { broCodeInput.value = it.uppercase() },
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    label = { Text(stringResource(R.string.bro_code_input_label)) },
                    isError = showError.value as Boolean,
                    singleLine = true,
                )
                // errorMessage must already hold a String whenever showError is true, or the cast
                // fails here.
                if (showError.value as Boolean) {
                    Text(errorMessage.value as String, color = MaterialTheme.colorScheme.error)
                }
                // Read here during composition, because a composition local cannot be read inside
                // the click callback below.
                val context = LocalContext.current
                // Disabled for blank input such as "  " and while a submission runs, so one press
                // cannot start two submissions.
                Button(onClick = { join(BroCode.formatBroCode(input), context) }, enabled = input.isNotBlank() && !submitting) {
                    if (submitting) CircularProgressIndicator(color = ui.theme.ControlColors.indicator()) else Text(stringResource(R.string.bro_code_input_join_button))
                }
                TextButton(onClick = { onSkip.invoke() }, colors = ui.theme.ControlColors.textButton()) { Text(stringResource(R.string.bro_code_input_cancel)) }
            }
        }
        return Unit
    }

    private fun join(code: String, context: Context) {
        // The keyboard hides on both paths, before the consent check.
        keyboardController.hide()
        if (!ChallengeManager.hasPrivacyConsent(context)) {
            pendingBroCode.value = code
            showPrivacyConsent.value = true
            return
        }
        // Set before submitting so the button disables at once; the result handler turns it off
        // again.
        isSubmitting.value = true
        showError.value = false
        submitBroCode(code, db, BroCodeSubmitResultHandler(onJoinChallenge, isSubmitting, showError, errorMessage, 0))
    }
}
