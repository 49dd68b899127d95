package app.map.favourites

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.favourites.FavouriteListItemModel

/**
 * A list of place suggestions as the favourites screens show it (SuggestionsViewModel): the list
 * items, the view model of the home/work buttons above it, and a reload of the list.
 */
interface NavigationController {
    val state: SnapshotStateList<FavouriteListItemModel>
    var homeWorkButtonViewModel: FavouriteButtonsViewModel

    /** Loads the suggestions again and rebuilds the list. */
    fun refresh()
}
