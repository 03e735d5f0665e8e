/*
 * Pushes the stored selectedAmount into a NumberPicker so that it shows the current choice,
 * mapping metric milliliters back to a list index.
 */
package app.water


import androidx.compose.runtime.MutableState
import android.widget.NumberPicker
import androidx.compose.runtime.MutableIntState

class PickerValueBinder : (NumberPicker) -> Unit {
  @JvmField
  val kind: Int

  @JvmField
  val isMetric: MutableState<Boolean>

  @JvmField
  val selectedAmount: MutableIntState

  constructor(
    isMetric: MutableState<Boolean>,
    selectedAmount: MutableIntState,
    kind: Int,
  ) {
    this.kind = kind
    this.isMetric = isMetric
    this.selectedAmount = selectedAmount
  }

  /**
   * Example: 300 ml gives 300 / 100 - 1 = 2, which is the index of 300 in the 100-step list.
   */
  override fun invoke(view: NumberPicker) {
    // Metric pickers show indices into the 100 ml steps, the others show the amount itself
    view.value = if (isMetric.value) selectedAmount.intValue / 100 - 1 else selectedAmount.intValue
  }
}
