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

/**
 * The header row of a map card: [icon] (24 dp, in the content colour) before [title] in the
 * title style, on one line.
 */
@Composable
fun CardHeader(icon: androidx.compose.ui.graphics.painter.Painter, title: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(8.dp))
        Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * A linear progress bar filled to [progress] (0..1): [color] and [trackColor] are packed colours
 * (0 for the theme's), [strokeCap] 0 butt / 1 round / 2 square, [gapSize] the dp between bar and
 * track, [drawStopIndicator] the mark drawn at the track's end.
 */
@Composable
fun LinearIndicator(
    progress: () -> Float,
    modifier: Modifier,
    color: Long,
    trackColor: Long,
    strokeCap: Int,
    gapSize: Float,
    drawStopIndicator: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit,
) {
    LinearProgressIndicator(
        progress = progress,
        modifier = modifier,
        color = if (color == 0L) MaterialTheme.colorScheme.primary else androidx.compose.ui.graphics.Color(color.toULong()),
        trackColor = if (trackColor == 0L) MaterialTheme.colorScheme.surfaceVariant else androidx.compose.ui.graphics.Color(trackColor.toULong()),
        strokeCap = when (strokeCap) {
            1 -> androidx.compose.ui.graphics.StrokeCap.Round
            2 -> androidx.compose.ui.graphics.StrokeCap.Square
            else -> androidx.compose.ui.graphics.StrokeCap.Butt
        },
        gapSize = gapSize.dp,
        drawStopIndicator = drawStopIndicator,
    )
}
