/*
 * Reacts to a NumberPicker change by storing the picked number in selectedAmount, deriving a
 * milliliter amount from it, and saving that amount. The amount is the number itself when isMetric
 * is true; otherwise the number counts fluid ounces and is multiplied by 29.5735. Kind 0 saves the
 * result through AppUtils.saveCupSize, and any other kind writes it as the water_goal float in the
 * WorkoutPrefs shared preferences.
 */
package app.water


import androidx.compose.runtime.MutableState
import android.content.Context
import android.widget.NumberPicker
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import app.workout.util.AppUtils

class AmountPickerListener : NumberPicker.OnValueChangeListener {
  @JvmField
  val kind: Int

  @JvmField
  val selectedAmount: MutableIntState

  @JvmField
  val milliliters: MutableFloatState

  @JvmField
  val isMetric: MutableState<Boolean>

  @JvmField
  val context: Context

  constructor(
    selectedAmount: MutableIntState,
    milliliters: MutableFloatState,
    isMetric: MutableState<Boolean>,
    context: Context,
    kind: Int,
  ) {
    this.kind = kind
    this.selectedAmount = selectedAmount
    this.milliliters = milliliters
    this.isMetric = isMetric
    this.context = context
  }

  override fun onValueChange(
    picker: NumberPicker,
    oldVal: Int,
    newVal: Int,
  ) {
    when (kind) {
      0 -> {
        val value = picker.value
        selectedAmount.intValue = value
        val amount = selectedAmount.intValue.toDouble()
        // Fluid ounces are converted to milliliters
        val floatValue = (if (!isMetric.value) amount * 29.5735 else amount).toFloat()
        milliliters.floatValue = floatValue
        val current = milliliters.floatValue
        AppUtils.saveCupSize(context, current)
      }
      else -> {
        val value = picker.value
        selectedAmount.intValue = value
        val amount = selectedAmount.intValue.toDouble()
        // Example: picking 8 with isMetric false gives 8 × 29.5735 = 236.588, stored as a Float.
        val floatValue = (if (!isMetric.value) amount * 29.5735 else amount).toFloat()
        milliliters.floatValue = floatValue
        val current = milliliters.floatValue
        // Mode 0 is Context.MODE_PRIVATE, and apply writes the change in the background without
        // blocking this callback.
        val sharedPreferences = context.getSharedPreferences("WorkoutPrefs", 0)
        val editor = sharedPreferences.edit()
        editor.putFloat("water_goal", current)
        editor.apply()
      }
    }
  }
}
