package app.dashboard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Search state of the dashboard header: the query typed into the search bar and whether the
 * user closed the suggestions for it. A new query shows the suggestions again.
 */
class DashboardViewModel {
    private val query = MutableStateFlow("")
    private val dismissed = MutableStateFlow(false)

    /** The text in the search bar. */
    @JvmField
    val searchQuery: StateFlow<String> = query.asStateFlow()

    /** True once the suggestions for the current query were closed. */
    @JvmField
    val suggestionsDismissed: StateFlow<Boolean> = dismissed.asStateFlow()

    /** Takes the text typed into the search bar and shows its suggestions. */
    fun updateQuery(text: String) {
        query.value = text
        dismissed.value = false
    }

    /** Hides the suggestions until the query changes. */
    fun dismissSuggestions() {
        dismissed.value = true
    }
}
