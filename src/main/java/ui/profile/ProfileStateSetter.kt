package ui.profile

import androidx.compose.runtime.MutableState

/** Toggle setters of showPrivacySettings (R8-merged, written from its caller): kind 0 stores the fun-facts switch. */
class ProfileStateSetter(private val state: MutableState<Any?>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}
