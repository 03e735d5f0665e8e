package app.ads

import kotlinx.coroutines.CoroutineScope
import v0.p5_2

/** Runs one of the sheet state's suspending transitions, picked by [kind]. */
class SheetStateAction(
    private val sheetState: p5_2,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 3 and any other unlisted value, negatives included, go to e().
        when (kind) {
            0, 1, 2, 7, 9 -> sheetState.b()
            4, 6 -> sheetState.c()
            5, 8 -> sheetState.f()
            else -> sheetState.e()
        }
    }
}
