/*
 * Lays out the lists of the dashboard and favourites cards as lazy columns. FavouriteItemList
 * draws only saved-location models, while ModelItemList draws any model and picks its row by type.
 * The ItemLists object lets Java callers that hold the app's composer wrapper run either list: it
 * unwraps the real composer and passes it, with the changed flags, to the composable body.
 */
package app.dashboard.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.welrira.model.FavouritesGroup
import app.favourites.FavouriteListItemModel
import app.favourites.compose.FavouriteRow
import com.welrira.R

/** The saved-locations list of the favourites card: one row per item, scrolled by [listState]. */
@Composable
fun FavouriteItemList(items: SnapshotStateList<*>, listState: LazyListState) {
    // The home and work icons are loaded once for the list and shared by every row.
    val homeIcon = painterResource(R.drawable.ic_home)
    val workIcon = painterResource(R.drawable.ic_work)
    LazyColumn(state = listState) {
        // Items that are not FavouriteListItemModel are dropped. Each row's key is its id, or its
        // hash code when the id is null, so rows keep their state when the list is reordered.
        items(items.filterIsInstance<FavouriteListItemModel>(), key = { it.id ?: it.hashCode() }) { item ->
            FavouriteRow(item, homeIcon, workIcon)
        }
    }
}

/**
 * A list of mixed models: saved locations as favourite rows, groups by their name, anything else
 * by its text.
 */
@Composable
fun ModelItemList(items: SnapshotStateList<*>, listState: LazyListState) {
    val homeIcon = painterResource(R.drawable.ic_home)
    val workIcon = painterResource(R.drawable.ic_work)
    LazyColumn(state = listState) {
        // toList copies the snapshot list before it is laid out. No key is given, so rows are
        // tracked by position.
        items(items.toList()) { item ->
            when (item) {
                is FavouriteListItemModel -> FavouriteRow(item, homeIcon, workIcon)
                is FavouritesGroup -> Text(item.name, modifier = Modifier.fillMaxWidth().padding(16.dp))
                else -> Text(item?.toString() ?: "", modifier = Modifier.fillMaxWidth().padding(16.dp))
            }
        }
    }
}

/** The lists of the dashboard and favourites cards, for Java composables holding the app composer. */
object ItemLists {
    @JvmStatic
    fun ItemList(items: SnapshotStateList<*>, listState: LazyListState, composer: runtime.Composer, changed: Int) {
        runWith(composer, changed) { FavouriteItemList(items, listState) }
    }

    @JvmStatic
    fun ModelList(items: SnapshotStateList<*>, listState: LazyListState, composer: runtime.Composer, changed: Int) {
        runWith(composer, changed) { ModelItemList(items, listState) }
    }

    /**
     * The cast lets the composable body be invoked with the caller's composer and flags. Only the
     * lowest bit of changed is kept, so changed 0b1011 is passed on as 1.
     */
    @Suppress("UNCHECKED_CAST")
    private fun runWith(composer: runtime.Composer, changed: Int, body: @Composable () -> Unit) {
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
