package app.cache2

import android.content.Context

import androidx.compose.runtime.i1_2

import ei.b0_2

/**
 * Applies a picked nickname (kind 0) or emoji (any other kind). It stores the value, clears
 * editingState and passes userId, emoji and nickname to ai.g_2, reading the other value from
 * currentValueState. Both values must be Strings.
 */
class NicknameEmojiHandler(
    @JvmField val kind: Int,
    @JvmField val context: Context,
    @JvmField val valueState: i1_2,
    @JvmField val editingState: i1_2,
    @JvmField val currentValueState: i1_2,
    @JvmField val userId: String
) : ri.c_2 {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val nickname = value as String
                valueState.value = nickname
                editingState.value = false
                val emoji = currentValueState.value as String
                bj.b0_2.v(bj.b0_2.b(ij.d_2.I), null, ai.g_2(userId, emoji, nickname, context, null, 6), 3)
                return b0_2.a
            }
            else -> {
                val emoji = value as String
                valueState.value = emoji
                editingState.value = false
                val nickname = currentValueState.value as String
                bj.b0_2.v(bj.b0_2.b(ij.d_2.I), null, ai.g_2(userId, emoji, nickname, context, null, 6), 3)
                return b0_2.a
            }
        }
    }
}
