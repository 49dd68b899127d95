package app.favourites.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Nested scroll connection of the favourites sheet's lists: it consumes nothing itself and keeps
 * the distance the lists have scrolled ([scrolledDistance], px, negative when scrolled up), so the
 * sheet can follow the list.
 */
class FavouritesScrollConnection : NestedScrollConnection {
    var scrolledDistance by mutableFloatStateOf(0f)
        private set

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        scrolledDistance += consumed.y
        return Offset.Zero
    }
}
