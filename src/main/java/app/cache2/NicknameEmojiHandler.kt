/*
 * Handles a value chosen in one of two pickers: kind 0 treats it as a nickname and any other kind
 * as an emoji. It stores the value and sets editingState to false. It then pairs the value with
 * the other one from currentValueState and passes userId, both values and context to ai.g_2, whose
 * result goes to bj.b0_2.v.
 */
package app.cache2


import androidx.compose.runtime.MutableState
import android.content.Context

class NicknameEmojiHandler(
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val valueState: MutableState<String>,
    @JvmField val editingState: MutableState<Boolean>,
    @JvmField val currentValueState: MutableState<String>,
    @JvmField val userId: String
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A non-String value throws here, before any state is written.
                val nickname = value as String
                valueState.value = nickname
                editingState.value = false
                val emoji = currentValueState.value as String
                bj.b0_2.v(bj.b0_2.b(ij.d_2.I), null, ai.g_2(userId, emoji, nickname, context, null, 6), 3)
                return Unit
            }
            else -> {
                val emoji = value as String
                valueState.value = emoji
                editingState.value = false
                val nickname = currentValueState.value as String
                bj.b0_2.v(bj.b0_2.b(ij.d_2.I), null, ai.g_2(userId, emoji, nickname, context, null, 6), 3)
                return Unit
            }
        }
    }
}
