package app.paging

import androidx.compose.foundation.lazy.LazyListState

/** Position of a paged list: the index of its first visible item. */
class ScrollPosition(private val list: LazyListState) {
    fun index(): Int = list.firstVisibleItemIndex
}

/** Scroll state of a paged list. */
class ScrollState(val list: LazyListState) {
    val position: ScrollPosition = ScrollPosition(list)
}

/** Moves a paged list (for example the calendar's months) by whole items. */
class ScrollTracker(val state: ScrollState) {
    constructor(list: LazyListState) : this(ScrollState(list))

    /** Scrolls, animated, so that the item at [index] comes first; indices below 0 stop at 0. */
    suspend fun shift(index: Int) {
        state.list.animateScrollToItem(index.coerceAtLeast(0))
    }
}
