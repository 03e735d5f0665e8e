/*
 * Handles changes on a metric picker whose value is an index into amounts. The entry at newVal
 * becomes both selectedAmount and the milliliter float, and is then saved. Kind 0 saves it through
 * AppUtils.saveCupSize, and any other kind stores it as water_goal in the WorkoutPrefs
 * preferences.
 */
package app.water

import android.content.Context
import android.widget.NumberPicker
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import app.workout.util.AppUtils

class WaterGoalListener : NumberPicker.OnValueChangeListener {
  @JvmField
  val kind: Int

  @JvmField
  val selectedAmount: MutableIntState

  @JvmField
  val amounts: List<*>

  @JvmField
  val milliliters: MutableFloatState

  @JvmField
  val context: Context

  constructor(
    selectedAmount: MutableIntState,
    amounts: List<*>,
    milliliters: MutableFloatState,
    context: Context,
    kind: Int,
  ) {
    this.kind = kind
    this.selectedAmount = selectedAmount
    this.amounts = amounts
    this.milliliters = milliliters
    this.context = context
  }

  override fun onValueChange(
    picker: NumberPicker,
    oldVal: Int,
    newVal: Int,
  ) {
    when (kind) {
      0 -> {
        // newVal must be a valid index into amounts, and each entry must be a Number; for example,
        // newVal 2 in the 100-step list yields 300.
        val amount = (amounts[newVal] as Number).toInt()
        selectedAmount.intValue = amount
        val value = (amounts[newVal] as Number).toInt().toFloat()
        milliliters.floatValue = value
        val current = milliliters.floatValue
        AppUtils.saveCupSize(context, current)
      }
      else -> {
        val amount = (amounts[newVal] as Number).toInt()
        selectedAmount.intValue = amount
        val value = (amounts[newVal] as Number).toInt().toFloat()
        milliliters.floatValue = value
        val current = milliliters.floatValue
        // Mode 0 is Context.MODE_PRIVATE; this is the same file and key that AmountPickerListener
        // writes for the non-metric picker.
        val sharedPreferences = context.getSharedPreferences("WorkoutPrefs", 0)
        val editor = sharedPreferences.edit()
        editor.putFloat("water_goal", current)
        editor.apply()
      }
    }
  }
}
