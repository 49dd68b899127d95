package search

import com.welrira.ui.utils.PointListItem

/** Gives place suggestions for a typed search phrase. */
interface SearchSuggestionProvider {
    /**
     * Searches for [text]; [anywhere] searches without the reference point, [historyOnly] only the
     * search history. [callback] gets whether more results are still loading, and the results so
     * far, possibly more than once.
     */
    fun search(
        text: String,
        anywhere: Boolean,
        historyOnly: Boolean,
        callback: (loading: Boolean, results: List<PointListItem>) -> Unit,
    )
}
