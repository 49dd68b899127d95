/*
 * Wraps SearchSuggestions in a Box that fills the screen, tints it with the theme scrim at 32%
 * alpha, and dismisses the suggestions on any tap that reaches it.
 */
package app.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard.DashboardController
import app.dashboard.DashboardViewModel

/**
 * The suggestions as a full-screen layer (landscape); tapping outside them closes them.
 */
@Composable
fun SearchSuggestionsOverlay(controller: DashboardController, viewModel: DashboardViewModel) {
    // clickable comes before padding, so a tap on the 16dp padding band also dismisses.
    Box(
        Modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.32f))
            .clickable { viewModel.dismissSuggestions() }
            .padding(16.dp)
    ) {
        // Taps on the entry itself go to its own clickable, which also calls dismissSuggestions.
        SearchSuggestions(controller, viewModel)
    }
}
