/*
 * Draws the dashboard's shortcut buttons. It collects the button list from the controller's
 * dashboard view model and lays out each entry as an icon above its label, in a row split evenly.
 */
package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The dashboard's shortcut buttons (icon above label) in one row, as the dashboard view model
 * of [controller] lists them.
 */
@Composable
fun DashboardShortcuts(controller: DashboardController, viewModel: DashboardViewModel) {
    // collectAsState recomposes the row each time the button flow emits a new list.
    val buttons by controller.dashboardViewModel.buttonsField.collectAsState()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        for (button in buttons as List<*>) {
            // The flow's value is untyped, so any entry that is not a DashboardButtonData is
            // skipped rather than drawn.
            if (button !is DashboardButtonData) continue
            // weight(1f) gives each button an equal share of the width; with three buttons, each
            // gets a third of what is left after the two 12 dp gaps.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(painterResource(button.iconId), contentDescription = null)
                Text(stringResource(button.labelId))
            }
        }
    }
}
