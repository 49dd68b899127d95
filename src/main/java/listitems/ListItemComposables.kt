package listitems

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import savedlocations.SavedLocationType

/**
 * The details part of a saved-point list row: the point's icon (tinted with the point's tag
 * colour when it has one) beside its name and, below it, its address.
 */
@Composable
fun PointDetails(
    name: String?,
    address: String?,
    modifier: Modifier,
    icon: Painter?,
    type: SavedLocationType,
    colorId: Int?,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (icon != null) {
            Image(
                painter = icon,
                contentDescription = type.name,
                modifier = Modifier.size(24.dp),
                colorFilter = colorId?.let { ColorFilter.tint(colorResource(it)) },
            )
        }
        Column {
            Text(
                text = name.orEmpty(),
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (!address.isNullOrEmpty()) {
                Text(
                    text = address,
                    style = MaterialTheme.typography.bodyMedium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * The travel time to a saved point at the end of its list row: a small progress circle while the
 * time is being calculated, then the time text (nothing when there is none).
 */
@Composable
fun TimeLeftLabel(timeLeft: String?, calculating: Boolean) {
    if (calculating) {
        CircularProgressIndicator(modifier = Modifier.padding(start = 8.dp).size(16.dp), strokeWidth = 2.dp)
    } else if (!timeLeft.isNullOrEmpty()) {
        Text(
            text = timeLeft,
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(start = 8.dp),
        )
    }
}
