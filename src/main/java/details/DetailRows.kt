/*
 * Lets Java code draw a place's detail rows in Compose. Each entry point takes the app's
 * runtime.Composer and a changed flag. runWith then runs the composable body directly with the
 * Compose composer held in composer.real. icon draws the tinted place icon. texts lays out a
 * column whose first row holds the title and badge, followed by the label, subtitle and
 * description lines.
 */
package details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The rows of the map card's place details for Java callers holding the app's composer: the
 * place's tinted icon, and beside it the texts (title with an optional badge number, label,
 * subtitle and description; empty texts are not drawn).
 */
object DetailRows {
    @Suppress("UNCHECKED_CAST")
    private fun runWith(composer: runtime.Composer, changed: Int, body: @Composable () -> Unit) {
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /** The place's icon, 32 dp, tinted with the packed colour [tint] (0 keeps the content colour). */
    @JvmStatic
    fun icon(painter: Painter, tint: Long, composer: runtime.Composer, changed: Int) {
        runWith(composer, changed) {
            // A non-zero tint is read as a packed Color value, the form Color.value holds, so
            // passing someColor.value.toLong() gives that colour back. 0L uses LocalContentColor
            // from the surroundings instead. With a null content description the icon gets no
            // accessibility label.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = if (tint != 0L) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
    }

    /** The place's texts in a column; the [badge] number, when given, sits after the title. */
    @JvmStatic
    fun texts(
        title: String?, label: String?, subtitle: String?, description: String?, badge: Int?,
        composer: runtime.Composer, changed: Int,
    ) {
        runWith(composer, changed) {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // The title gets weight(1f, fill = false), so it shrinks and ellipsizes when space
                // runs out and the badge after it stays visible, while a short title takes only
                // its own width. The badge is drawn even when the title is null or empty.
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    if (!title.isNullOrEmpty()) {
                        Text(
                            text = title,
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.weight(1f, fill = false),
                        )
                    }
                    if (badge != null) {
                        Text(
                            text = badge.toString(),
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onPrimary,
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.primary, CircleShape)
                                .padding(horizontal = 6.dp, vertical = 1.dp),
                        )
                    }
                }
                // Each of these lines is skipped when its text is null or empty, so the column's 2
                // dp spacing appears only between lines that are drawn.
                if (!label.isNullOrEmpty()) {
                    Text(text = label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                }
                if (!subtitle.isNullOrEmpty()) {
                    Text(text = subtitle, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                // The description may wrap to two lines before ellipsizing, unlike the one-line
                // title and subtitle.
                if (!description.isNullOrEmpty()) {
                    Text(
                        text = description,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}
