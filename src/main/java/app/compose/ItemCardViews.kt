@file:JvmName("ItemCardViews")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.presenter.PlaceItemState

/*
 * Map cards reached from Java through MapScreensKt (zIndexedBox, ItemCard).
 */

/** An empty box in [style] (background, corners, elevation) at its z-index, inset by the paddings. */
@Composable
fun ZIndexedBox(horizontalPadding: Float, verticalPadding: Float, style: ContentStyle) {
    val shape = RoundedCornerShape(style.cornerRadius.dp)
    Box(
        Modifier
            .zIndex(style.zIndex)
            .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
            .fillMaxWidth()
            .shadow(style.elevation.dp, shape)
            .background(Color(style.backgroundColor.toULong()), shape)
    )
}

/** A card in [style] showing the place row [state]: its label over the place text (one line). */
@Composable
fun ItemCard(horizontalPadding: Float, verticalPadding: Float, style: ContentStyle, modifier: Modifier, state: PlaceItemState) {
    Card(
        modifier = modifier
            .zIndex(style.zIndex)
            .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(style.cornerRadius.dp),
        colors = CardDefaults.cardColors(containerColor = Color(style.backgroundColor.toULong())),
        elevation = CardDefaults.cardElevation(defaultElevation = style.elevation.dp),
    ) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(state.label, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(state.text, style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * The surface behind a map card: an elevated rounded surface inset by the given paddings (dp),
 * drawn at the z-index of [priority].
 */
@Composable
fun MapCardSurface(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, priority: ChunkDecoderBase) {
    androidx.compose.material3.Surface(
        modifier = modifier
            .zIndex(priority.zIndex())
            .padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        shadowElevation = 4.dp,
        color = MaterialTheme.colorScheme.surface,
    ) {}
}
