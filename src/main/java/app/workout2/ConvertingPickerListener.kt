/*
 * Listens to a NumberPicker and keeps a combined result in step. On each change it copies the
 * picker's value into changedState, calls combineHeight with both state values and whether
 * unitState equals the cm string resource, and writes the result to resultState.
 */
package app.workout2

import android.content.Context
import android.widget.NumberPicker
import androidx.compose.runtime.MutableState
import com.norvitia.valrotec.R

class ConvertingPickerListener : NumberPicker.OnValueChangeListener {

    val changedState: MutableState<Int>
    val otherState: MutableState<Int>
    val unitState: MutableState<*>
    val context: Context
    val resultState: MutableState<Double?>
    /**
     * Selects the argument order: kind 0 passes changedState second to combineHeight, and any
     * other kind passes it first.
     */
    val kind: Int

    constructor(mutableState: MutableState<Int>, mutableState2: MutableState<Int>, mutableState3: MutableState<*>, context: Context, mutableState4: MutableState<Double?>, i: Int) {
        kind = i
        changedState = mutableState
        otherState = mutableState2
        unitState = mutableState3
        this.context = context
        resultState = mutableState4
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        if (kind == 0) {
            changedState.value = picker.value
            val heightInCm = combineHeight(otherState.value, changedState.value, unitState.value == context.getString(R.string.cm))
            resultState.value = heightInCm
        } else {
            changedState.value = picker.value
            val heightInCm2 = combineHeight(changedState.value, otherState.value, unitState.value == context.getString(R.string.cm))
            resultState.value = heightInCm2
        }
    }
}
