@file:JvmName("PoiFlagsPreviewView")

package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welrira.R

/**
 * Preview of one POI-along-route row as the chosen display flags draw it (reached from Java
 * through PoiComposables.flagsPreview): the POI icon, its name, the distance to it and the time
 * to reach it, each only when its flag is on. The values are sample ones.
 */
@Composable
fun PoiFlagsPreview(showIcon: Boolean, showLabel: Boolean, showDistance: Boolean, showTime: Boolean) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        if (showIcon) {
            Icon(Icons.Filled.Place, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(8.dp))
        }
        Column(Modifier.weight(1f)) {
            if (showLabel) {
                Text(stringResource(R.string.poi_preview_name), style = MaterialTheme.typography.bodyLarge)
            }
            Row {
                if (showDistance) {
                    Text(stringResource(R.string.poi_preview_distance), style = MaterialTheme.typography.bodySmall)
                }
                if (showDistance && showTime) Spacer(Modifier.width(8.dp))
                if (showTime) {
                    Text(stringResource(R.string.poi_preview_time) + " " + stringResource(R.string.minutes_short), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
