/*
 * Click handler whose behaviour depends on the constructor used. Kind 0 saves the current units
 * and the height in heightState to "PrefsFile", then calls onNext. Kind 1 calls onNext first, then
 * writes the value from UserPrefs.getCoachLanguage into heightState.
 */
package app.workout2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.UserPrefs
import app.workout.util.AppUtils

class HeightSubmitAction : () -> Unit {
    /**
     * Set to 0 when the object is built with context first and to 1 when it is built with onNext
     * first; invoke branches on it.
     */
    val kind: Int
    val context: Context
    val onNext: () -> Unit
    val heightState: MutableState<Any?>

    constructor(context: Context, onNext: () -> Unit, heightState: MutableState<Any?>) {
        kind = 0
        this.context = context
        this.onNext = onNext
        this.heightState = heightState
    }

    constructor(onNext: () -> Unit, context: Context, heightState: MutableState<Any?>) {
        kind = 1
        this.onNext = onNext
        this.context = context
        this.heightState = heightState
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // Store the current units and the chosen height, then continue
                val height = (heightState.value as Number).toDouble()
                val currentUnits = AppUtils.getUnits(context)!!
                AppUtils.setUnits(context, currentUnits)
                // Mode 0 is Context.MODE_PRIVATE.
                val editor = context.getSharedPreferences("PrefsFile", 0).edit()
                editor.putFloat("last_height", height.toFloat())
                editor.apply()
                onNext()
            }

            else -> {
                // Continue, then load the stored value into the state
                onNext()
                heightState.value = UserPrefs.getCoachLanguage(context)
            }
        }
    }
}
