package app.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.favourites.ui.FavouritesPage

/**
 * Tab page content for the app's Java composables (its restart lambda is ScreenLambda variant 2):
 * the entries of [entries] as a scrolling list kept at [listState]. An entry that is a composable
 * (a `(Composer, Int) -> Any?` lambda, as the tab content lambdas are) is drawn as is; any other
 * entry as a line of its text. [page] is the favourites page on show; the list is the same on
 * every page. [defaults] bit 0 set means [modifier] was left out, bit 2 that [listState] was.
 */
object ScopeHelper {

    @JvmStatic
    fun Content(
        modifier: Modifier?,
        entries: SnapshotStateList<Any?>,
        listState: LazyListState?,
        page: FavouritesPage?,
        composer: w0.o_2,
        changed: Int,
        defaults: Int,
    ) {
        val mod = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        val body: @Composable () -> Unit = {
            val state = if (defaults and 4 != 0 || listState == null) rememberLazyListState() else listState
            LazyColumn(mod, state = state) {
                itemsIndexed(entries) { _, entry ->
                    EntryContent(entry)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    @Composable
    private fun EntryContent(entry: Any?) {
        if (entry is Function2<*, *, *>) {
            @Suppress("UNCHECKED_CAST")
            (entry as Function2<Composer, Int, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
        } else if (entry != null) {
            Text(entry.toString(), Modifier.fillMaxWidth().padding(16.dp))
        }
    }
}
