/*
 * Builds a themed NumberPicker for a water amount and attaches the listener that stores and saves
 * each picked value. When isMetric is true, the picker shows milliliter labels, and its value is
 * an index into that list that WaterGoalListener resolves. Otherwise it shows plain numbers that
 * AmountPickerListener converts from fluid ounces. Kind 0 builds the smaller range with kind-0
 * listeners that save through AppUtils.saveCupSize, and any other kind builds the larger range
 * with listeners that save the water goal.
 */
package app.water


import androidx.compose.runtime.MutableState
import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.NumberPicker
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import com.norvitia.valrotec.R

class PickerFactory : (Context) -> NumberPicker {
  @JvmField
  val kind: Int

  @JvmField
  val isMetric: MutableState<Boolean>

  @JvmField
  val selectedAmount: MutableIntState

  @JvmField
  val milliliters: MutableFloatState

  constructor(
    isMetric: MutableState<Boolean>,
    selectedAmount: MutableIntState,
    milliliters: MutableFloatState,
    kind: Int,
  ) {
    this.kind = kind
    this.isMetric = isMetric
    this.selectedAmount = selectedAmount
    this.milliliters = milliliters
  }

  override fun invoke(context: Context): NumberPicker {
    when (kind) {
      0 -> {
        val wrapper = ContextThemeWrapper(context, R.style.AppTheme_Picker)
        val picker = NumberPicker(wrapper)
        if (isMetric.value) {
          // Metric amounts are picked from fixed steps of 100 ml
          val amounts = (100..500 step 100).toList()
          picker.displayedValues = amounts.map { it.toString() }.toTypedArray()
          picker.minValue = 0
          // The five labels 100 to 500 map to indices 0..4, one index per label.
          picker.maxValue = amounts.size - 1
          picker.setOnValueChangedListener(WaterGoalListener(selectedAmount, amounts, milliliters, context, 0))
        } else {
          // Values 1..16 are used directly as the amount that the listener converts.
          picker.minValue = 1
          picker.maxValue = 16
          picker.setOnValueChangedListener(AmountPickerListener(selectedAmount, milliliters, isMetric, context, 0))
        }
        return picker
      }
      else -> {
        val wrapper = ContextThemeWrapper(context, R.style.AppTheme_Picker)
        val picker = NumberPicker(wrapper)
        if (isMetric.value) {
          // 100 to 5000 in steps of 100 gives 50 labels, so indices run 0..49.
          val amounts = (100..5000 step 100).toList()
          picker.displayedValues = amounts.map { it.toString() }.toTypedArray()
          picker.minValue = 0
          picker.maxValue = amounts.size - 1
          picker.setOnValueChangedListener(WaterGoalListener(selectedAmount, amounts, milliliters, context, 1))
        } else {
          picker.minValue = 1
          // 169 × 29.5735 ≈ 4998 ml, close to the 5000 ml top of the metric list.
          picker.maxValue = 169
          picker.setOnValueChangedListener(AmountPickerListener(selectedAmount, milliliters, isMetric, context, 1))
        }
        return picker
      }
    }
  }
}
