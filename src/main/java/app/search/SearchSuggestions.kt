package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard.DashboardController
import app.dashboard.DashboardViewModel

/**
 * Suggestion list under the search bar: the typed query as the entry to pick; picking it closes
 * the suggestions.
 */
@Composable
fun SearchSuggestions(controller: DashboardController, viewModel: DashboardViewModel) {
    val query by viewModel.searchQuery.collectAsState()
    Text(
        text = query,
        modifier = Modifier.fillMaxWidth()
            .clickable { viewModel.dismissSuggestions() }
            .padding(vertical = 8.dp),
    )
}
