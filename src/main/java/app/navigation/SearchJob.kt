package app.navigation

import app.pointlist.PointListItem
import kotlinx.coroutines.CoroutineScope

/**
 * Applies new search [results] to [screen] on the main thread: they replace the shown place rows,
 * [loading] tells whether more results are still coming, and the template is rebuilt.
 */
class SearchJob(
    private val screen: SearchScreen,
    private val results: List<*>,
    private val loading: Boolean,
) {
    operator fun invoke(scope: CoroutineScope) {
        screen.placeRows.clear()
        for (item in results) {
            screen.placeRows.add(item as PointListItem?)
        }
        screen.isLoading = loading
        screen.invalidate()
    }
}
