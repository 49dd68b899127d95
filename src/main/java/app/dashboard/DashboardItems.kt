@file:JvmName("DashboardItemsKt")

package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.favourites.ui.FavouritesTab

/*
 * Small composables of the dashboard reached from Java restart lambdas (DashboardLambda) through
 * controls.IconButtons, settings.CheckboxRows and app.ui4.UiHelper.
 */

/** An icon button running [onClick]; [content] draws the icon. */
@Composable
fun DashboardIconButton(content: @Composable () -> Unit, modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        content()
    }
}

/** One tab of the favourites card: the tab's title, highlighted while [selected]; a tap passes the tab to [onSelect]. */
@Composable
fun FavouritesSection(modifier: Modifier, tab: FavouritesTab, selected: Boolean, onSelect: (FavouritesTab) -> Unit) {
    Tab(
        selected = selected,
        onClick = { onSelect(tab) },
        modifier = modifier,
        text = { Text(stringResource(tab.label)) },
    )
}

/** A checkbox row: [checked] state, [label] beside it, laid out with [arrangement]; a tap runs [onToggle]. */
@Composable
fun CheckboxRow(label: String, arrangement: Arrangement.HorizontalOrVertical, checked: Boolean, onToggle: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = arrangement, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = { onToggle() })
        Text(text = label)
    }
}
