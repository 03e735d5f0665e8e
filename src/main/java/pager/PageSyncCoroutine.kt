/*
 * Runs one of three page-syncing jobs on a PagerState, chosen by `switchId`. The two flow branches
 * keep collecting snapshot reads until the calling scope is cancelled.
 */
package pager

import androidx.compose.runtime.snapshotFlow
import flows.RefCollector
import kotlin.jvm.internal.c0_2
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class PageSyncCoroutine(
    val switchId: Int,
    val pageCount: Int,
    val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (switchId) {
            0 -> {
                val targetPage = min(pageCount - 1, pagerState.currentPage)
                // Clamps the current page into 0..pageCount-1 and writes only on change: pageCount
                // 3 with page 5 gives 2, and pageCount 0 gives min(-1, page) and then 0.
                val searchReworkedMaxPage = if (targetPage >= 0) targetPage else 0
                if (searchReworkedMaxPage != pagerState.currentPage) {
                    pagerState.currentPageState.value = searchReworkedMaxPage
                }
            }
            1 -> {
                val scrollFlow = snapshotFlow(PagerPageLambda(pagerState, 0))
                val pageCollector = PagerStateCollector(pagerState, 0)
                val ref = c0_2()
                val refCollector = RefCollector(ref, 0, pageCollector)
                // Scroll-progress changes pass through ConvertingCollector kind 0, so only false
                // values reach RefCollector and then PagerStateCollector.
                scrollFlow.collect(ConvertingCollector(refCollector, 0))
            }
            else -> {
                val pageFlow = snapshotFlow(PagerPageLambda(pagerState, 1)).distinctUntilChanged()
                pageFlow.collect(PagerStateCollector(pagerState, 1))
            }
        }
    }
}
