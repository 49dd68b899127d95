package screens

import android.content.res.Resources
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.IntSize
import app.theme.appTheme

/**
 * Loading placeholder: fills the element, clipped to [shape], with the theme's shimmer gradient
 * sweeping diagonally across the screen. One sweep takes 3.2 s and covers four screen widths; the
 * gradient band is two screen widths wide and is positioned relative to the element's size.
 */
@Composable
fun Modifier.shimmerEffect(shape: Shape): Modifier {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 3200, easing = LinearEasing)),
        label = "shimmer",
    )
    val colors = appTheme().colors.shimmer
    var size by remember { mutableStateOf(IntSize.Zero) }
    val configuration = LocalConfiguration.current
    // Screen size in pixels with the system density, e.g. 400 dp at density 2.5 gives 1000 px.
    val density = Resources.getSystem().displayMetrics.density
    val screenHeight = (configuration.screenHeightDp * density).toInt()
    val screenWidth = (configuration.screenWidthDp * density).toInt()
    val offset = progress * screenWidth * 4
    val gradientWidth = screenWidth * 2f
    val startX = offset - size.width - gradientWidth
    val startY = offset - size.height
    val endY = screenHeight - size.height + offset
    val brush = Brush.linearGradient(colors, Offset(startX, startY), Offset(startX + gradientWidth, endY))
    return onGloballyPositioned { size = it.size }.background(brush, shape)
}
