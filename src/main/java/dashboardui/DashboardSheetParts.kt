package dashboardui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.presenter.PlaceItemState
import dashboardstate.DashboardSelection

/*
 * The composables of the dashboard's bottom sheet and stats panel, called in their compiled form
 * (with the Compose composer passed explicitly) by the Java bridges of this package, sheets.Sheets,
 * dashboardstate's SelectionPanels and androidx.databinding.h_2.
 */

/**
 * The dashboard's bottom sheet: shown only while visible, a rounded surface holding the handle
 * (if any) above the body. Back closes it through onDismiss.
 */
@Composable
fun DashboardBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier,
    handle: (@Composable () -> Unit)?,
    body: @Composable () -> Unit,
) {
    if (!visible) return
    BackHandler(enabled = true, onBack = onDismiss)
    Column(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
    ) {
        handle?.invoke()
        body()
    }
}

/** The drag handle of the sheet; a tap expands or collapses it. */
@Composable
fun SheetHandle(state: sheets.DashboardSheetState) {
    Box(
        Modifier
            .fillMaxWidth()
            .clickable { state.toggle() }
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(Modifier.size(32.dp, 4.dp).background(Color.Gray, RoundedCornerShape(2.dp)))
    }
}

/**
 * The body of the sheet: the header, then the entries (all of them while expanded, otherwise
 * the first three), then the footer. Texts that are null are left out.
 */
@Composable
fun SheetBody(expanded: Boolean, header: Any?, entries: List<*>, footer: Any?) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp)) {
        if (header != null) {
            Text(header.toString(), style = MaterialTheme.typography.titleMedium)
        }
        val shown = if (expanded) entries else entries.take(3)
        for (entry in shown) {
            Text(entry.toString(), modifier = Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodyMedium)
        }
        if (footer != null) {
            Text(footer.toString(), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The panel of the picked dashboard card: its title over its text. */
@Composable
fun SelectionPanel(selection: DashboardSelection) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(selection.title, style = MaterialTheme.typography.titleMedium)
        Text(selection.text, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** One place row: its label (e.g. "From", "To") over the place text. */
@Composable
fun PlaceRow(state: PlaceItemState) {
    Column(Modifier.fillMaxWidth()) {
        Text(state.label, style = MaterialTheme.typography.labelMedium)
        Text(state.text, style = MaterialTheme.typography.bodyLarge)
    }
}
