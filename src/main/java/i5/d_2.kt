// Bridge to foundation's LazyVerticalGrid, which Kotlin can't call with an explicit composer.
package i5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bridge.runIn

/**
 * The suppressions cover the cast of content and the parameters that are accepted but not
 * forwarded: state, contentPadding, flingBehavior, reverseLayout, overscroll and changed.
 * LazyVerticalGrid uses its own defaults for these.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object d_2 {

    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, content): the callers give the columns,
     * modifier, both spacings and the content.
     */
    @JvmStatic
    fun e(
        columns: GridCells, modifier: Modifier, state: Any?, contentPadding: Any?,
        horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Arrangement.Vertical,
        flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int,
    ) {
        runIn(composer) {
            // Named arguments put each spacing in its slot even though this method takes
            // horizontal before vertical. A content lambda of any other receiver type passes the
            // cast here and fails only when it is invoked.
            LazyVerticalGrid(
                columns, modifier,
                verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement,
                content = content as LazyGridScope.() -> Unit,
            )
        }
    }
}
