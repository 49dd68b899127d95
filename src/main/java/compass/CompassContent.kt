package compass

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp
import app.map.refresh.CompassControl
import org.koin.java.KoinJavaComponent
import scopes.ScopeId

/** Compose content of the map's compass view. */
object CompassContent {
    object Lambdas {
        private val content: @Composable () -> Unit = { MapCompass() }

        /** The compass button, for ComposeView.setContent. */
        fun get(): @Composable () -> Unit = content
    }
}

/**
 * The compass button of the map: a needle turned against the map's rotation, shown while the
 * compass controller of the map scope says so; a tap is passed to the controller (north up).
 */
@Composable
fun MapCompass() {
    val control = remember {
        KoinJavaComponent.getKoin().getScope(ScopeId.MAP_SCOPE.id).get<CompassControl>(CompassControl::class)
    }
    var rotation by remember { mutableFloatStateOf(control.rotation) }
    var visible by remember { mutableStateOf(control.isVisible) }
    // The controller's values are plain getters, so they are read again on every frame.
    LaunchedEffect(control) {
        while (true) {
            withFrameNanos { }
            rotation = control.rotation
            visible = control.isVisible
        }
    }
    if (!visible) return
    Canvas(
        modifier = Modifier
            .size(48.dp)
            .rotate(-rotation)
            .clickable { control.onCompassClick() }
    ) {
        val r = size.minDimension / 2f
        val c = Offset(size.width / 2f, size.height / 2f)
        drawCircle(Color.White, r, c)
        drawCircle(Color(0x33000000), r, c, style = androidx.compose.ui.graphics.drawscope.Stroke(width = r * 0.06f))
        val north = Path().apply {
            moveTo(c.x, c.y - r * 0.8f)
            lineTo(c.x + r * 0.22f, c.y)
            lineTo(c.x - r * 0.22f, c.y)
            close()
        }
        val south = Path().apply {
            moveTo(c.x, c.y + r * 0.8f)
            lineTo(c.x + r * 0.22f, c.y)
            lineTo(c.x - r * 0.22f, c.y)
            close()
        }
        drawPath(north, Color(0xFFE53935))
        drawPath(south, Color(0xFF9E9E9E))
    }
}
