package app.water

import android.content.Context
import android.widget.NumberPicker
import androidx.compose.runtime.q2_2
import androidx.compose.runtime.s2_2
import fi.ListComposables

/**
 * For metric pickers, newVal is an index into amounts, not the amount itself.
 */
class WaterGoalListener : NumberPicker.OnValueChangeListener {
  @JvmField
  val kind: Int

  @JvmField
  val selectedAmount: s2_2

  @JvmField
  val amounts: List<*>

  @JvmField
  val milliliters: q2_2

  @JvmField
  val context: Context

  constructor(
    selectedAmount: s2_2,
    amounts: List<*>,
    milliliters: q2_2,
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
        // Index 2 of the 100 ml steps stores 300.
        val amount = (amounts[newVal] as Number).toInt()
        selectedAmount.h(amount)
        val value = (amounts[newVal] as Number).toInt().toFloat()
        milliliters.h(value)
        // Saves the value read back from milliliters, so what is persisted matches the held state.
        val current = milliliters.g()
        ListComposables.saveAmount(context, current)
      }
      else -> {
        val amount = (amounts[newVal] as Number).toInt()
        selectedAmount.h(amount)
        val value = (amounts[newVal] as Number).toInt().toFloat()
        milliliters.h(value)
        val current = milliliters.g()
        // Kind 1 stores the float as water_goal in private WorkoutPrefs; apply writes
        // asynchronously.
        val sharedPreferences = context.getSharedPreferences("WorkoutPrefs", 0)
        val editor = sharedPreferences.edit()
        editor.putFloat("water_goal", current)
        editor.apply()
      }
    }
  }
}
