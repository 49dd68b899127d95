package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * A label of the ranking screens: [label] in the packed colour [color] on the packed colour
 * [background], at most [maxLines] lines, cut with an ellipsis. The colours are taken as packed
 * Color values so the Java side (widgets.Registry.renderLabel) can pass them as longs.
 */
@Composable
fun RankingLabel(label: String, maxLines: Int, color: Long, background: Long) {
    Text(
        text = label,
        modifier = Modifier.background(Color(background.toULong())).padding(horizontal = 4.dp),
        color = Color(color.toULong()),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}
