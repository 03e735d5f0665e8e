/*
 * Draws a full-width header row for a profile section: a title with either tag chips or a fallback
 * text beneath it, and an Add or Edit icon at the end. The icon depends only on isEmpty, while the
 * text below the title also depends on items.
 */
package ui.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norvitia.valrotec.R

/**
 * Chips appear only when isEmpty is false and items is non-null and non-empty. For example,
 * isEmpty false with items null shows emptyText in the primary text colour, while isEmpty true
 * shows it in the secondary colour.
 */
@Composable
fun ColumnScope.SummaryCard(isEmpty: Boolean, title: String, items: List<String>?, emptyText: String) {
    // Header with title + Add/Edit button
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title column all the width left after the 24 dp icon, so long text
        // wraps instead of pushing the icon off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = colorResource(R.color.textPrimaryColor),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )

            // Chips or empty state
            if (!isEmpty && items != null && items.isNotEmpty()) {
                showTagChips(items, currentComposer, 0)
            } else {
                // The 4 dp spacer separates the fallback text from the title; the chip path adds
                // no spacer here.
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = emptyText,
                    color = if (isEmpty) colorResource(R.color.textSecondaryColor) else colorResource(R.color.textPrimaryColor),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            }
        }
        Icon(
            imageVector = if (isEmpty) Icons.Filled.Add else Icons.Filled.Edit,
            contentDescription = if (isEmpty) "Add" else "Edit",
            modifier = Modifier.size(24.dp),
            tint = colorResource(R.color.primaryColor),
        )
    }
}
