package app.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.dashboard.DashboardViewModel

/**
 * The dashboard search field bound to the query of [viewModel]; [expanded] lets it take more
 * than one line.
 */
@Composable
fun SearchBar(viewModel: DashboardViewModel, expanded: Boolean) {
    val query by viewModel.searchQuery.collectAsState()
    OutlinedTextField(
        value = query,
        onValueChange = viewModel::updateQuery,
        modifier = Modifier.fillMaxWidth(),
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        singleLine = !expanded,
    )
}
