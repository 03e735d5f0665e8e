/*
 * Formats raw input through BroCode.formatBroCode and, only when the result is at most six
 * characters, stores it and clears the error flag and message.
 */
package app.nortevik.ui

import androidx.compose.runtime.MutableState

import com.norvitia.valrotec.models.friendchallenges.BroCode

/**
 * Handles code input changes for the Bro code text field
 */
fun BroCodeInputHandler(
    code: MutableState<String>,
    it: String,
    hasError: MutableState<Boolean>,
    errorMessage: MutableState<String>,
) {
        val formatted = BroCode.formatBroCode(it)

        if (formatted.length <= 6) {
            code.value = formatted
            hasError.value = false
            errorMessage.value = ""
        }

}
