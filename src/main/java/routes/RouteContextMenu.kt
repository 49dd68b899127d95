@file:JvmName("RouteContextMenu")

package routes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.collectAsState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.favourites.RouteListItemModel
import pl.welrira.market.R

/**
 * The context menu of a saved route's list item, shown while [expanded]: edit, rename, duplicate
 * and delete, each running the item's callback and closing the menu; dismissing it closes it too.
 */
@Composable
fun RouteItemContextMenu(model: RouteListItemModel, expanded: Boolean) {
    DropdownMenu(expanded = expanded, onDismissRequest = { model.dismissContextMenu() }) {
        RouteMenuItem(stringResource(R.string.route_menu_edit), model) { model.editRouteClicked?.invoke() }
        RouteMenuItem(stringResource(R.string.ActionRename), model) { model.renameRouteClicked?.invoke() }
        RouteMenuItem(stringResource(R.string.route_menu_copy), model) { model.copyRouteClicked?.invoke() }
        RouteMenuItem(stringResource(R.string.ActionDelete), model) { model.deleteRouteClicked?.invoke() }
    }
}

@Composable
private fun RouteMenuItem(label: String, model: RouteListItemModel, action: () -> Unit) {
    DropdownMenuItem(
        text = { Text(label) },
        onClick = {
            model.dismissContextMenu()
            action()
        },
    )
}

/**
 * The trailing part of a saved route's list item: the options (more) button, which asks the item
 * to open its context menu, with the menu anchored to it while the item's menu state is on.
 */
@Composable
fun RouteItemTrailingContent(scope: androidx.compose.foundation.layout.RowScope, model: RouteListItemModel) {
    val expanded = model.contextMenuVisible.collectAsState().value as? Boolean ?: false
    Box {
        IconButton(onClick = { model.optionsClicked?.invoke(model) }) {
            Icon(Icons.Default.MoreVert, contentDescription = null)
        }
        RouteItemContextMenu(model, expanded)
    }
}

/**
 * The texts of a saved route's list item inside its row: the name, then the additional info and
 * the date of last use (when there are any), taking the row's remaining width.
 */
@Composable
fun RouteItemTexts(scope: RowScope, model: RouteListItemModel) {
    with(scope) {
        Column(Modifier.weight(1f)) {
            Text(model.name ?: "", style = MaterialTheme.typography.bodyLarge, maxLines = 1)
            val details = listOfNotNull(model.additionalInfo, model.dateOfLastUse).filter { it.isNotEmpty() }
            if (details.isNotEmpty()) {
                Text(details.joinToString(" \u00b7 "), style = MaterialTheme.typography.bodySmall, maxLines = 1)
            }
        }
    }
}

/**
 * A saved route's list item: its icon, its texts and the options button with the context menu;
 * a click on the row runs the item's click callback.
 */
@Composable
fun RouteItem(model: RouteListItemModel, icon: Painter?) {
    Row(
        Modifier.fillMaxWidth().clickable { model.clicked?.invoke() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.padding(16.dp))
        }
        RouteItemTexts(this, model)
        RouteItemTrailingContent(this, model)
    }
}
