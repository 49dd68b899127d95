@file:JvmName("PlainSurfaces")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Material3's (non-clickable) Surface for Java callers, like [clickableSurface]: [color] and
 * [contentColor] are packed colours (0 = the default: surface colour / the colour matching
 * [color]), [tonalElevation] and [shadowElevation] are in dp, a null [shape] is a rectangle,
 * [content] is the surface's content lambda (a composable lambda as Java holds it).
 */
@Composable
fun plainSurface(
    modifier: Modifier?,
    shape: Shape?,
    color: Long,
    contentColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    border: BorderStroke?,
    content: kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Any?>,
) {
    @Suppress("UNCHECKED_CAST")
    val body = content as (@Composable () -> Unit)
    val background = if (color == 0L) MaterialTheme.colorScheme.surface else Color(color.toULong())
    val foreground = if (contentColor == 0L) {
        contentColorFor(background).let { if (it == Color.Unspecified) LocalContentColor.current else it }
    } else {
        Color(contentColor.toULong())
    }
    Surface(
        modifier = modifier ?: Modifier,
        shape = shape ?: RectangleShape,
        color = background,
        contentColor = foreground,
        tonalElevation = tonalElevation.dp,
        shadowElevation = shadowElevation.dp,
        border = border,
        content = body,
    )
}
