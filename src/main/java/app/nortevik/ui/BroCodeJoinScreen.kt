/*
 * Draws a rounded, dialog-style panel for entering a six-character Bro code and joining a friend
 * challenge with it. MutableState holders supplied by the caller carry the code, loading, error
 * and dialog flags, so changes made here are seen by the caller and trigger recomposition. Typing
 * feeds the code state through BroCode.formatBroCode. Pressing Done on the keyboard hands that
 * state to submitBroCode, and the primary button hands it to joinChallenge. The loading flag
 * disables the primary button and puts a spinner in place of its label. The error flag colours the
 * field red and shows the message below it.
 */
package app.nortevik.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Group
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norvitia.valrotec.R
import com.norvitia.valrotec.models.friendchallenges.BroCode
import com.norvitia.valrotec.models.friendchallenges.RemoteDB

/**
 * Holds no state of its own. Each MutableState and the FocusRequester belong to the caller, which
 * must keep passing the same instances, because the remembered input lambda stays bound to the
 * ones from the first composition.
 */
@Composable
private fun BroCodeJoinScreen(
    keyboardController: SoftwareKeyboardController?,
    remoteDb: RemoteDB,
    onCodeChange: (String) -> Unit,
    onJoin: () -> Unit,
    focusRequester: FocusRequester,
    code: MutableState<String>,
    isLoading: MutableState<Boolean>,
    hasError: MutableState<Boolean>,
    errorMessage: MutableState<String>,
    isJoinEnabled: Boolean,
    showJoinDialog: MutableState<Boolean>,
    showAddChallengeScreen: MutableState<Boolean>,
) {
    // Surface gives the panel 16 dp rounded corners and fills it with the backgroundColor
    // resource.
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = colorResource(R.color.backgroundColor),
    ) {
        // Content
        Column(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Header
            Spacer(modifier = Modifier.height(8.dp))
            // A 48 dp group icon tinted with the primary colour; its content description reuses
            // the join-challenge string for screen readers.
            Icon(
                imageVector = Icons.Rounded.Group,
                contentDescription = stringResource(R.string.bro_code_input_join_challenge),
                tint = colorResource(R.color.primaryColor),
                modifier = Modifier.size(48.dp)
            )
            // Title
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.bro_code_input_title),
                fontSize = 20.sp,
                color = colorResource(R.color.textPrimaryColor),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
            // Subtitle
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.bro_code_input_subtitle),
                fontSize = 14.sp,
                color = colorResource(R.color.textSecondaryColor),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
            // Input Section
            Spacer(modifier = Modifier.height(24.dp))
            // Remembered with the callbacks and remoteDb as keys, so a new lambda is built only
            // when one of those four values changes between recompositions.
            val onDone: KeyboardActionScope.() -> Unit = remember(keyboardController, remoteDb, onCodeChange, onJoin) {
                {
                    // Runs when the Done key is pressed, which ImeAction.Done below requests. It
                    // passes the state holders themselves rather than their current values, so
                    // submitBroCode works on live state.
                    submitBroCode(keyboardController, remoteDb, onJoin, code, isLoading, hasError, onCodeChange, errorMessage)
                }
            }
            // singleLine with Characters capitalization keeps the code on one row and asks the
            // keyboard for upper-case letters; the focusRequester modifier lets the caller move
            // focus into the field.
            OutlinedTextField(
                value = code.value,
                onValueChange = remember {
                    { input: String ->
                        // Format the code and accept it only while it fits into 6 characters
                        val formatted = BroCode.formatBroCode(input)
                        // Example: if formatBroCode turns the input into a 7-character string, the
                        // edit is dropped and code keeps its old value, so the field never grows
                        // past 6 characters.
                        if (formatted.length <= 6) {
                            code.value = formatted
                            // Any accepted edit clears the error, so the message below the field
                            // disappears as soon as the user changes the code.
                            hasError.value = false
                            errorMessage.value = ""
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                label = {
                    Text(text = stringResource(R.string.bro_code_input_label))
                },
                placeholder = {
                    Text(text = stringResource(R.string.bro_code_input_placeholder))
                },
                isError = hasError.value,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = onDone
                ),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = colorResource(R.color.primaryColor),
                    focusedLabelColor = colorResource(R.color.primaryColor),
                ),
            )
            // The message appears only while hasError is true; an error with an empty message
            // still colours the field red but shows no text below it.
            if (hasError.value) {
                Text(
                    text = errorMessage.value,
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 4.dp),
                )
            }
            // Buttons Section
            Spacer(modifier = Modifier.height(24.dp))
            // Both buttons take weight 1f, so they split the row width equally with 12 dp between
            // them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Secondary button
                OutlinedButton(
                    onClick = onJoin,
                    modifier = Modifier.weight(1f),
                ) {
                    // This outlined button shows the create-own label but calls onJoin directly,
                    // bypassing joinChallenge and the loading state.
                    Text(
                        text = stringResource(R.string.bro_code_input_create_own_button),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                // Primary button, submits the entered code
                val onSubmitClick = remember(onJoin, isJoinEnabled, remoteDb, onCodeChange) {
                    {
                        // The state holders go to joinChallenge so it can set loading, error and
                        // dialog flags itself. isJoinEnabled is a key, so the lambda always holds
                        // its current value.
                        joinChallenge(
                            onJoin,
                            isJoinEnabled,
                            remoteDb,
                            code,
                            isLoading,
                            hasError,
                            onCodeChange,
                            errorMessage,
                            showJoinDialog,
                            showAddChallengeScreen
                        )
                    }
                }
                // Disabled while isLoading is true, which blocks a second submit until the flag is
                // cleared; isJoinEnabled does not gate the button here and is only handed to
                // joinChallenge.
                Button(
                    onClick = onSubmitClick,
                    modifier = Modifier.weight(1f),
                    enabled = !isLoading.value,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.primaryColor)
                    ),
                ) {
                    if (isLoading.value) {
                        // The 18 dp spinner with a 2 dp stroke is small enough to sit inside the
                        // button in place of the label.
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            color = MaterialTheme.colorScheme.onPrimary,
                            strokeWidth = 2.dp
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.bro_code_input_join_button),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
        }
    }
}
