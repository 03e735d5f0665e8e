/*
 * Creates a themed NumberPicker from a Context, for use wherever a one-argument factory is
 * expected. Each picker reports value changes to a ConvertingPickerListener that receives the same
 * left, center, right and selection states plus the Context. Mode 0 builds a picker with range
 * 0..9 or 0..11 and passes listener mode 0. Any other mode passes listener mode 1 and uses 40..250
 * or 2..10. The range is read from unitSystem once, when the picker is created, so a picker that
 * already exists keeps its range after unitSystem changes.
 */
package app.workout2

import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.NumberPicker
import com.norvitia.valrotec.R

class NumberPickerFactory(
    val leftState: androidx.compose.runtime.MutableState<Int>,
    val centerState: androidx.compose.runtime.MutableState<Int>,
    val rightState: androidx.compose.runtime.MutableState<*>,
    val selectionState: androidx.compose.runtime.MutableState<Double?>,
    val unitSystem: androidx.compose.runtime.MutableState<*>, // compared against "metric"
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(context: Any?): Any? {
        // Any argument that is not a Context, including null, throws at this cast.
        val ctx = context as Context
        when (mode) {
            0 -> {
                val themedContext = ContextThemeWrapper(ctx, R.style.AppTheme_Picker)
                return NumberPicker(themedContext).apply {
                    setOnValueChangedListener(
                        ConvertingPickerListener(
                            leftState,
                            centerState,
                            rightState,
                            ctx,
                            selectionState,
                            0
                        )
                    )
                    minValue = 0
                    maxValue = if (unitSystem.value == "metric") 9 else 11
                }
            }
            else -> {
                val themedContext = ContextThemeWrapper(ctx, R.style.AppTheme_Picker)
                return NumberPicker(themedContext).apply {
                    setOnValueChangedListener(
                        ConvertingPickerListener(
                            leftState,
                            centerState,
                            rightState,
                            ctx,
                            selectionState,
                            1
                        )
                    )
                    // Only a value equal to "metric" selects 40..250; null or any other value
                    // gives 2..10.
                    minValue = if (unitSystem.value == "metric") 40 else 2
                    maxValue = if (unitSystem.value == "metric") 250 else 10
                }
            }
        }
    }
}
