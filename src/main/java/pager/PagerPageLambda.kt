/*
 * Snapshot-read block for the pager's flows. `switchId` selects one of four readings: scroll
 * progress, the current page index (null without page info), the current page's fractional offset,
 * or the total item count.
 */
package pager

import app.workout.util.AppUtils

class PagerPageLambda(val pagerState: PagerState, val switchId: Int) : () -> Any? {

    override fun invoke(): Any? = when (switchId) {
        0 -> pagerState.lazyListState.isScrollInProgress
        1 -> {
            val pageInfo = pagerState.currentPageInfo
            pageInfo?.index
        }
        2 -> {
            val list = pagerState.lazyListState.layoutInfo.visibleItemsInfo
            val pageInfo = list.lastOrNull { it.index == pagerState.currentPage }

            if (pageInfo != null) {
                // Offset as a fraction of one page plus spacing, with bounds -0.5 and 0.5: an item
                // at offset -30 with size 200 and spacing 20 gives 30/220, about 0.14.
                AppUtils.clampFloat(
                    (-pageInfo.offset).toFloat() / (pagerState.itemSpacing + pageInfo.size),
                    -0.5f,
                    0.5f
                )
            } else {
                0f
            }
        }
        else -> {
            val layoutInfo = pagerState.lazyListState.layoutInfo
            layoutInfo.totalItemsCount
        }
    }
}
