package listing

import androidx.compose.foundation.lazy.LazyListState

/** Scroll and layout state of a lazy list. */
typealias ListState = LazyListState
