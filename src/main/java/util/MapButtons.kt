@file:JvmName("MapButtonsKt")

package util

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A round map button (compass, location, ...): the drawable [iconRes], turned by [rotation]
 * degrees; a tap runs [onClick]. Colours are packed Compose colours; 0 takes the theme's surface
 * and content colours.
 */
@Composable
fun MapButton(iconRes: Int, onClick: () -> Unit, modifier: Modifier, rotation: Float, containerColor: Long, contentColor: Long) {
    val container = if (containerColor != 0L) Color(containerColor.toULong()) else MaterialTheme.colorScheme.surface
    Surface(onClick = onClick, modifier = modifier, shape = CircleShape, color = container, shadowElevation = 2.dp) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(8.dp).rotate(rotation),
            tint = if (contentColor != 0L) Color(contentColor.toULong()) else LocalContentColor.current,
        )
    }
}
