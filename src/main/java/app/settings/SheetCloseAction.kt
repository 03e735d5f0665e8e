/*
 * Actions for the music and voice sheet: one closes the sheet and reports the two switches, the
 * other keeps a slider's value.
 */
package app.settings

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * The music and voice sheet's close (`SettingsSheetContent` kind 1; kind 0 the only one built): the
 * sheet hides, [onDismiss] gets the coach-voice and music switches, then [onHide] runs.
 */
class SheetCloseAction(
    private val onDismiss: Function2<*, *, *>,
    private val sheetVisible: MutableState<*>,
    private val onHide: Function0<*>,
    private val coachVoiceEnabled: MutableState<*>,
    private val musicEnabled: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    /**
     * Hides the sheet first, then reports the switches as they stand at close time, then runs
     * onHide; kind is not read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (sheetVisible as MutableState<Any?>).value = false
        (onDismiss as (Any?, Any?) -> Any?).invoke(coachVoiceEnabled.value, musicEnabled.value)
        onHide()
    }
}

/** A volume slider of the sheet (kind 0 sound effects, 1 coach voice): the slider's value is kept. */
class VolumeChangeAction(private val volume: MutableFloatState, private val kind: Int) : (Float) -> Unit {
    /**
     * Only the state changes here; nothing is saved, and kind does not change the behaviour.
     */
    override fun invoke(value: Float) {
        volume.floatValue = value
    }
}
