/*
 * Draws one lazy list row as a small bar chart cell for the value at the given index. Variant 0
 * lays it out as a row, and every other variant as a narrow column. A Canvas is sized for the bar,
 * and a drawer object created in remember paints it. The enabled flag is passed to each drawer.
 */
package app.workout.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp

/**
 * Content of a lazy list item: variant 0 draws a horizontal bar for an int value,
 * the other variants draw a vertical bar for a double value.
 */
private class WorkoutOptionContent(
    private val items: List<Number>,
    private val enabled : Boolean,
    private val variant: Int
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        when (variant) {
            0 -> {
                // toInt truncates, so 2.7 becomes 2. The index must be within the bounds of items.
                val value = items[index].toInt()
                Row(
                    modifier = Modifier.height(8.dp).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val textMeasurer = rememberTextMeasurer()
                    // The drawer is remembered and built again only when enabled, value or the
                    // measurer changes. Recompositions with the same keys reuse the same instance.
                    val onDraw = remember(enabled, value, textMeasurer) {
                        HorizontalBarDrawer(enabled, value, textMeasurer)
                    }
                    // The Spacer after this gap separates the 80dp-wide bar from whatever follows
                    // in the row.
                    Canvas(modifier = Modifier.width(80.dp).height(20.dp), onDraw = onDraw)
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
            else -> {
                // Every variant other than 0 reads the value as a double, with no rounding.
                val value = items[index].toDouble()
                Column(
                    modifier = Modifier.width(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val textMeasurer = rememberTextMeasurer()
                    val onDraw = remember(value, textMeasurer, enabled) {
                        // Variant 1 passes 0 to the drawer, and every other non-zero variant
                        // passes 1.
                        VerticalBarDrawer(value, textMeasurer, enabled, if (variant == 1) 0 else 1)
                    }
                    // The Canvas is 90dp tall and 1dp wide, centred in the 10dp-wide column.
                    Canvas(modifier = Modifier.height(90.dp).width(1.dp), onDraw = onDraw)
                }
            }
        }
    }
}
