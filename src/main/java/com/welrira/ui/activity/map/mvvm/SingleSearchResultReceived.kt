/*
 * Map event carrying an optional location, an optional index and optional search results, any of
 * which may be null.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapEvent
import app.model.FavoriteLocation
import app.search2.SearchResults

class SingleSearchResultReceived(
    val location: FavoriteLocation?,
    val index: Int?,
    val result: SearchResults?
) : MapEvent()
