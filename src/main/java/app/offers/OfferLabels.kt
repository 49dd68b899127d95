@file:JvmName("OfferLabels")

package app.offers

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * A partner offer's label (reached from Java through ChunkCodec.renderLabel): [label] in bold,
 * in the packed colour [color] (Color.Unspecified keeps the theme's text colour), laid out by
 * [modifier].
 */
@Composable
fun OfferLabel(modifier: Modifier, color: Long, label: String) {
    Text(
        label,
        modifier = modifier,
        color = Color(color.toULong()),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelLarge,
    )
}
