/*
 * Wraps a list, a label and a click callback as a function object that, when invoked with a lazy
 * grid scope, adds one text cell per list entry to that scope. gridType decides which scope type
 * the argument is cast to, so callers must pass a LazyGridScope when it is 0 and a
 * LazyStaggeredGridScope otherwise.
 */
package app.ui.challenge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Adds one cell per entry of [items]; [gridType] 0 fills a LazyVerticalGrid,
 * any other value a LazyVerticalStaggeredGrid.
 */
class GridContentLambda(
    val items: List<Any?>,
    val label: String,
    val itemContent: (Any?) -> Unit,
    val gridType: Int
) : (Any?) -> Unit {
    /**
     * Each cell reads "label: item", with a null item shown as nothing after the colon; for
     * example label Day and item 3 give "Day: 3", and tapping that cell passes 3 to itemContent.
     */
    override fun invoke(value: Any?) {
        val itemsList = items
        val labelStr = label
        val contentBlock = itemContent
        when (gridType) {
            0 -> {
                // The as cast throws ClassCastException when value is not a LazyGridScope, so a
                // mismatched gridType fails here.
                val scope = value as LazyGridScope
                scope.items(itemsList) { item ->
                    Text(
                        text = "${labelStr}: ${item?.toString().orEmpty()}",
                        fontSize = 12.sp,
                        modifier = Modifier.clickable { contentBlock(item) }.padding(8.dp)
                    )
                }
            }
            else -> {
                val scope = value as LazyStaggeredGridScope
                scope.items(itemsList) { item ->
                    Text(
                        text = "${labelStr}: ${item?.toString().orEmpty()}",
                        fontSize = 12.sp,
                        modifier = Modifier.clickable { contentBlock(item) }.padding(8.dp)
                    )
                }
            }
        }
    }
}
