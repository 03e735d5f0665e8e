/*
 * Formats each number as a two-digit label and registers that many items with scope.
 * PlaceItemsLambda handles the per-index lookup and PickerItemContent draws each row.
 */
package unnamed

import app.bringintoview.d0_2
import app.bringintoview.i_2
import g1.e_2
import java.util.Locale

class TwoDigitLabelList(
    private val numbers: List<Int>,
    private val listState: d0_2,
    private val variant: Int,
) : (i_2) -> Unit {
    override fun invoke(scope: i_2) {
        // Any nonzero variant becomes kind 1.
        val kind = if (variant == 0) 0 else 1
        // Locale.US keeps ASCII digits, so 7 becomes "07" while 123 stays "123".
        val labels = (ArrayList<String>(0) + numbers.map { value ->
            String.format(Locale.US, "%02d", value)
        } + ArrayList<String>(0)) as ArrayList<String>

        scope.q(
            labels.size,
            null,
            PlaceItemsLambda(kind, labels),
            e_2(-1091073711, PickerItemContent(labels, listState, kind), true),
        )
    }
}
