package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import map.controls.MapControls
import panels.MapControlButtons

/**
 * The round map icon button and the zoom control column that [DebugLog] draws for the app's Java
 * composables (which hold the app composer and pass the Compose runtime composer it wraps).
 */
object MapIconButtons {

    /**
     * A round surface button showing the drawable [iconRes], tagged [tag] for tests.
     * [containerColor] / [contentColor] are packed Compose colours; [Color.Unspecified]'s value
     * picks the theme's surface colour / the icon's own colours.
     */
    @Composable
    @JvmStatic
    fun IconButton(
        iconRes: Int,
        onClick: () -> Unit,
        modifier: Modifier,
        rotation: Float,
        elevation: Float,
        containerColor: Long,
        contentColor: Long,
        size: Float,
        iconPadding: Float,
        tag: String,
    ) {
        val container = Color(containerColor.toULong())
        val content = Color(contentColor.toULong())
        Surface(
            onClick = onClick,
            modifier = modifier.size(size.dp).testTag(tag),
            shape = CircleShape,
            color = if (container == Color.Unspecified) MaterialTheme.colorScheme.surface else container,
            shadowElevation = elevation.dp,
        ) {
            Box(contentAlignment = Alignment.Center) {
                Icon(
                    painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(iconPadding.dp).rotate(rotation),
                    tint = content,
                )
            }
        }
    }

    /** The zoom in / zoom out buttons of [controls], laid out inside [modifier]. */
    @Composable
    @JvmStatic
    fun ZoomControls(modifier: Modifier, controls: MapControls) {
        Box(modifier) {
            MapControlButtons.ZoomButtons(controls)
        }
    }
}
