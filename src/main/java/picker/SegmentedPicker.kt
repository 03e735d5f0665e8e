/*
 * Draws a rounded strip of text segments for a single-choice picker whose selection the caller
 * owns. The component keeps no state, so the highlight moves only when the caller passes the
 * tapped item back as selected.
 */
package picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.norvitia.valrotec.R

/** A row of segments, one per item; the selected one is filled, a tap selects another. */
@Composable
fun SegmentedPicker(items: List<String>, selected: String, onSelect: (String) -> Unit) {
    Row(Modifier.clip(RoundedCornerShape(12.dp)).background(colorResource(R.color.surfaceColor))) {
        items.forEach { item ->
            val isSelected = item == selected
            Text(
                item,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (isSelected) colorResource(R.color.primaryColor) else Color.Transparent)
                    .clickable { onSelect(item) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = if (isSelected) Color.White else colorResource(R.color.textPrimaryColor),
            )
        }
    }
}
