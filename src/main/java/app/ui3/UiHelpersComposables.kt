@file:JvmName("UiHelpersComposables")

package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.shadow
import app.navigation2.RouteSettings

/*
 * Composables reached from Java through UiHelpers (TabItem, titledContent).
 */

/**
 * One tab of a tab row: its [label], highlighted while [selected]; tapping it runs [onClick].
 * [variant] is the partner variant the tab row belongs to (the tab keeps the theme's colours).
 */
@Composable
fun TabItem(label: String, selected: Boolean, modifier: Modifier, variant: RouteSettings?, onClick: () -> Unit) {
    Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        text = { Text(label) },
    )
}

/** A section with a [title], an optional [subtitle] under it, then its [content]. */
@Composable
fun TitledContent(title: String, subtitle: String? = null, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (!subtitle.isNullOrEmpty()) {
            Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        }
        content()
    }
}

/**
 * A clickable surface in the given colours (packed Compose colour values): [containerColor] behind
 * [content] drawn in [contentColor], raised by [tonalElevation] dp, with an optional [border].
 * With [useColoredShadow] the surface casts a shadow of its container colour. The disabled colours
 * are kept for callers that pass them; the surface itself is always enabled.
 */
@Composable
fun ColoredSurface(
    modifier: Modifier,
    tonalElevation: Float,
    useColoredShadow: Boolean,
    onClick: () -> Unit,
    containerColor: Long,
    contentColor: Long,
    disabledContainerColor: Long,
    disabledContentColor: Long,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    border: androidx.compose.foundation.BorderStroke?,
    content: @Composable () -> Unit,
) {
    val container = androidx.compose.ui.graphics.Color(containerColor.toULong())
    val shadowed = if (useColoredShadow) {
        modifier.shadow(elevation = tonalElevation.dp, ambientColor = container, spotColor = container)
    } else {
        modifier
    }
    androidx.compose.material3.Surface(
        onClick = onClick,
        modifier = shadowed,
        color = container,
        contentColor = androidx.compose.ui.graphics.Color(contentColor.toULong()),
        tonalElevation = tonalElevation.dp,
        border = border,
        interactionSource = interactionSource,
        content = content,
    )
}
