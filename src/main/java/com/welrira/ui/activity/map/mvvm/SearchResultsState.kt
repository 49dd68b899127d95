/*
 * Internal MapState holding a nullable SearchResults, with equality and hashing both based on that
 * value.
 */
package com.welrira.ui.activity.map.mvvm

import app.map.MapState
import app.search2.SearchResults

internal class SearchResultsState(val results: SearchResults?) : MapState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SearchResultsState) {
            return false
        }

        return results == other.results
    }

    override fun hashCode(): Int {
        // Null results hash to 0; two states with null results also compare equal, since Kotlin's
        // == treats null == null as true.
        return results?.hashCode() ?: 0
    }

}
