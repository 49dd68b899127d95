@file:JvmName("MapCardViews")

package app.animation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/*
 * Parts of the map cards, reached from Java through AnimatedVisibilityHelper (selectableIcon,
 * progressCard).
 */

/**
 * The drawable [iconRes] as a 24 dp icon, in the theme's primary colour when [selected] and in
 * the muted on-surface colour otherwise.
 */
@Composable
fun SelectableIcon(iconRes: Int, selected: Boolean) {
    Icon(
        painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/**
 * A card with [label] and a progress bar filled to [weight] (0..1). [iconRes] (0 for none) is
 * drawn before the label; collapsed ([expanded] false) the label keeps to one line.
 */
@Composable
fun ProgressCard(modifier: Modifier, weight: Float, label: String, iconRes: Int, expanded: Boolean) {
    Card(modifier) {
        Column(Modifier.fillMaxWidth().padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (iconRes != 0) {
                    Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.width(8.dp))
                }
                Text(
                    label,
                    maxLines = if (expanded) Int.MAX_VALUE else 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Spacer(Modifier.size(8.dp))
            LinearProgressIndicator(progress = { weight.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
        }
    }
}
