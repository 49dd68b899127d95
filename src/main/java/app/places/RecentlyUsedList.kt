package app.places

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.favourites.ParkingSpotListItemModel
import app.favourites.RouteListItemModel
import pl.welrira.market.R

/** The recently used list composable for the app's Java callers (restart lambda: RecentlyUsedScreen). */
object RecentlyUsedList {

    /**
     * A LazyColumn filled by RecentlyUsedListContent (header, add-home and add-work buttons while
     * [showAddHome] / [showAddWork], the home and work rows when present, then [items]), drawn with
     * the home and work icons.
     */
    @JvmStatic
    fun render(
        items: SnapshotStateList<*>,
        workItem: RouteListItemModel?,
        homeItem: ParkingSpotListItemModel?,
        callbacks: RecentlyUsedListCallbacks,
        modifier: Modifier,
        showAddHome: Boolean,
        showAddWork: Boolean,
        composer: runtime.Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val homeIcon = painterResource(R.drawable.ic_home)
            val workIcon = painterResource(R.drawable.ic_work)
            LazyColumn(modifier) {
                RecentlyUsedListContent(showAddHome, showAddWork, homeItem, workItem, items, callbacks, homeIcon, workIcon).invoke(this)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
