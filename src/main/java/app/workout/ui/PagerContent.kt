/*
 * Horizontal pagers over lists. Pager uses the Accompanist pager with one page per entry, each
 * given to ScreenComponent. ListPager uses the Foundation pager, where each page is a sub-list
 * passed to PageItems inside a Column.
 */
package app.workout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.workout.pages.PageItems
import app.workout.screens.ScreenComponent
import com.google.accompanist.pager.HorizontalPager
import androidx.compose.foundation.pager.HorizontalPager as FoundationHorizontalPager

@Composable
fun Pager(list: List<Review>) {
    HorizontalPager(
        count = list.size,
        modifier= Modifier.fillMaxSize()
    ) { position ->
        ScreenComponent(list[position])
    }
}

@Composable
fun ListPager(pages: List<List<Any>>) {
    val pagerState = rememberPagerState { pages.size }
    FoundationHorizontalPager(state = pagerState) { position ->
        Column {
            PageItems(pages[position])
        }
    }
}
