/*
 * Ends a submit attempt by clearing the loading flag, then either raises the error flag with the
 * given non-null message or passes the code to onCodeChange.
 */
package app.nortevik.ui

import androidx.compose.runtime.MutableState

/**
 * Handles the result of submitting the Bro code
 */
fun BroCodeSubmitResultHandler(
    code: String,
    errorMessage: String?,
    isLoading: MutableState<Boolean>,
    hasError: MutableState<Boolean>,
    errorMsg: MutableState<String>,
    onCodeChange: (String) -> Unit,
) {
    isLoading.value = false
    if (errorMessage != null) {
        hasError.value = true
        errorMsg.value = errorMessage
    } else {
        // Success
        onCodeChange(code)
    }
}
