/*
 * Turns NumberPicker changes into a weight stored in onWeightChanged. Kind 0 treats the picker as
 * the whole part and fractionValue as tenths; any other kind treats fractionValue as the whole
 * part and the picker as tenths.
 */
package app.workout2


import androidx.compose.runtime.MutableState
import android.content.Context
import android.widget.NumberPicker
import androidx.compose.runtime.MutableDoubleState
import com.norvitia.valrotec.R
import kotlin.math.floor

class WeightPickerListener(
    val pickerValue: MutableState<Int>,
    val fractionValue: MutableState<Int>,
    val unitState: MutableState<Any?>,
    val context: Context,
    val onWeightChanged: MutableDoubleState,
    val kind: Int,
) : NumberPicker.OnValueChangeListener { override fun onValueChange(
    picker: NumberPicker,
    oldValue: Int,
    newValue: Int,
) { when (kind) {
    0 -> {
        pickerValue.value = picker.value
        val weight = pickerValue.value.toDouble() + fractionValue.value.toDouble() / 10.0
        // Values not in kilograms are converted from pounds, rounded down to one decimal
        val display = when ((unitState.value == context.getString(R.string.kg))) {
            true -> weight
            // Example: 150.5 with a non-kg unit gives 150.5 / 2.2046 ≈ 68.27; times 10 that is
            // 682.66, floored to 682, so 68.2 is stored.
            false -> floor((weight / 2.2046 * 10.0)) / 10.0
        }
        onWeightChanged.doubleValue = display
    }
    else -> {
        pickerValue.value = picker.value
        // Example: fractionValue 70 and picker value 3 give 70 + 0.3 = 70.3.
        val weight = fractionValue.value.toDouble() + pickerValue.value.toDouble() / 10.0
        // Values not in kilograms are converted from pounds, rounded down to one decimal
        val display = when ((unitState.value == context.getString(R.string.kg))) {
            true -> weight
            false -> floor((weight / 2.2046 * 10.0)) / 10.0
        }
        onWeightChanged.doubleValue = display
    }
} } }
