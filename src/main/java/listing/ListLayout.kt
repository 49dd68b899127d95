package listing

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo

/** Layout of a lazy list as seen after its last measure pass. */
typealias ListLayoutInfo = LazyListLayoutInfo

/** One item laid out in a lazy list (index, key, offset, size). */
typealias ListItemInfo = LazyListItemInfo

/** The items currently visible in the list, first to last. */
val LazyListLayoutInfo.visibleItems: List<LazyListItemInfo>
    get() = visibleItemsInfo
