/*
 * Creates an Android NumberPicker from a Context, wrapped in the AppTheme_Picker style. The mode
 * chooses the value range and the variant of WeightPickerListener, and every variant shares the
 * same weight, unit, shared and picker states.
 */
package app.workout2


import androidx.compose.runtime.MutableState
import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.NumberPicker
import androidx.compose.runtime.MutableDoubleState
import com.norvitia.valrotec.R

class NumberPickerFactory2(
    private val weightState: MutableState<Int>,
    private val unitState: MutableState<Int>,
    private val sharedState: MutableState<Any?>,
    private val pickerState: MutableDoubleState,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(context: Any?): Any {
        context as Context
        // Mode 0 yields a 30..300 picker with listener variant 0. Any other mode yields a 0..9
        // picker with listener variant 1; for example, mode 2 also gives the 0..9 picker.
        return when (mode) {
            0 -> {
                NumberPicker(ContextThemeWrapper(context, R.style.AppTheme_Picker)).apply {
                    setOnValueChangedListener(WeightPickerListener(weightState, unitState, sharedState, context, pickerState, 0))
                    minValue = 30
                    maxValue = 300
                }
            }
            else -> {
                NumberPicker(ContextThemeWrapper(context, R.style.AppTheme_Picker)).apply {
                    setOnValueChangedListener(WeightPickerListener(weightState, unitState, sharedState, context, pickerState, 1))
                    minValue = 0
                    maxValue = 9
                }
            }
        }
    }
}
