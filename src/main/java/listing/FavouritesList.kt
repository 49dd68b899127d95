package listing

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import app.dashboard.ui.ModelItemList

/** The favourites screen's full list: the models of [items] (saved locations, groups). */
@Composable
fun FavouritesListContent(modifier: Modifier, items: SnapshotStateList<*>) {
    Box(modifier) {
        ModelItemList(items, rememberLazyListState())
    }
}

/** The favourites list for Java composables holding the app composer. */
object FavouritesList {
    @JvmStatic
    fun render(modifier: Modifier, items: SnapshotStateList<*>, composer: runtime.Composer, changed: Int) {
        runWith(composer, changed) { FavouritesListContent(modifier, items) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun runWith(composer: runtime.Composer, changed: Int, body: @Composable () -> Unit) {
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }
}
