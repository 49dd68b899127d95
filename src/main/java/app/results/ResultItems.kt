/*
 * Adds one full-width list row per entry to a LazyListScope, pairing an icon chosen by the entry's
 * position with the entry's string form; the caller supplies both painters and the list.
 */
package app.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * One row per entry of [itemModels]: the first row gets [primaryIcon], the others
 * [secondaryIcon], followed by the entry's text.
 */
fun LazyListScope.resultItems(itemModels: List<*>, primaryIcon: Painter, secondaryIcon: Painter) {
    itemsIndexed(itemModels) { index, item ->
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only index 0 gets primaryIcon; three entries give primary, secondary, secondary. A
            // null contentDescription leaves the icon out of accessibility announcements.
            Icon(if (index == 0) primaryIcon else secondaryIcon, contentDescription = null)
            // Each entry is shown through toString, so a null entry shows as "null".
            Text(item.toString())
        }
    }
}
