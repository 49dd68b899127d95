@file:JvmName("EntryRowViews")

package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.map.panel.RankingEntry2
import app.navigation2.RouteSettings

/**
 * One row of a ranking list (reached from Java through EntryRows): the entry's place label in a
 * column [labelWidth] dp wide, its nickname over its category, and its value (distance) at the
 * end, in a row [height] dp high; tapping it runs [onClick]. The [highlighted] row (the user's
 * own) is drawn on the packed colour [color] (the theme's highlight) with bold text; any other
 * row shows its place label in [color] (the variant's accent). [variant] is the ranking's app
 * variant.
 */
@Composable
fun RankingEntryRow(
    color: Long,
    entry: RankingEntry2,
    variant: RouteSettings?,
    labelWidth: Float,
    height: Float,
    onClick: () -> Unit,
    highlighted: Boolean,
) {
    val weight = if (highlighted) FontWeight.Bold else FontWeight.Normal
    val background = if (highlighted) Color(color.toULong()) else Color.Transparent
    Row(
        Modifier.fillMaxWidth().height(height.dp).background(background).clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            entry.label ?: "",
            Modifier.width(labelWidth.dp),
            color = if (highlighted) Color.Unspecified else Color(color.toULong()),
            fontWeight = weight,
        )
        Column(Modifier.weight(1f)) {
            Text(entry.title ?: "", fontWeight = weight, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (!entry.subtitle.isNullOrEmpty()) {
                Text(entry.subtitle, style = MaterialTheme.typography.bodySmall, maxLines = 1)
            }
        }
        Text(entry.value ?: "", fontWeight = weight)
    }
}
