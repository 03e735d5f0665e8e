/*
 * Two suspend helpers. One builds a TimeOfDay from an hour index and a minute, and reports it only
 * when both are in range. The other sets triggerReload once per chat session when the status is
 * zero.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.models.friendchallenges.NorteVik
import app.bringintoview.d0_2

suspend fun ChallengeEffect(
    authState: Boolean,
    hourState: d0_2,
    shouldTick: d0_2,
    shouldShowError: (TimeOfDay) -> Unit,
    triggerReload: MutableState<Boolean>
) {
    val hourIndex = hourState.d.a()
    // With neither flag set, index 0 maps to 13 through (0+1)%12+12, and 11 maps to 12. With
    // triggerReload set, 11 becomes 12.
    val adjustedHour = when {
        authState -> hourIndex
        triggerReload.value -> (hourIndex + 1)
        else -> (hourIndex + 1) % 12 + 12
    }
    val minute = shouldTick.d.a()
    if (adjustedHour in 0..23 && minute in 0..59) {
        shouldShowError(TimeOfDay(adjustedHour, minute))
    }
}

suspend fun ChallengeEffect(
    path: Boolean,
    newChat: MutableState<NorteVik?>,
    authState: MutableState<Int?>,
    triggerReload: MutableState<Boolean>,
    prevChat: MutableState<String?>
) {
    val chat = newChat.value
    if (path && chat != null) {
        val sessionId = "${chat.broCode}_${chat.createdAt}"

        if (authState.value != null) {
            val status = authState.value
            // Storing sessionId in prevChat stops a second trigger for the same broCode and
            // createdAt pair, even after triggerReload is cleared.
            if (status == 0 && !triggerReload.value && prevChat.value != sessionId) {
                triggerReload.value = true
                prevChat.value = sessionId
            }
        }
    }
}
