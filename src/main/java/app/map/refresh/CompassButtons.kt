package app.map.refresh

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.welrira.market.R

/**
 * The compass button over the map ([CompassControl]): shown while the compass is visible, its
 * needle turned by the map's rotation (read every frame, as the map turns); a tap runs
 * [CompassControl.onCompassClick]. Called from the Java composables with the composer passed.
 */
object CompassButtons {

    /** Size of the button (dp) when the caller gives none. */
    const val DEFAULT_SIZE = 48f

    /** [size] in dp; bit 4 of [defaults] (size left at its default) uses [DEFAULT_SIZE]. */
    @JvmStatic
    fun render(state: CompassControl, modifier: Modifier?, size: Float, composer: runtime.Composer, changed: Int, defaults: Int) {
        val buttonSize = if (defaults and 4 != 0 || size <= 0f) DEFAULT_SIZE else size
        val body: @Composable () -> Unit = { Compass(state, modifier ?: Modifier, buttonSize) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    @Composable
    private fun Compass(state: CompassControl, modifier: Modifier, size: Float) {
        var visible by remember(state) { mutableStateOf(state.isVisible) }
        var rotation by remember(state) { mutableFloatStateOf(state.rotation) }
        LaunchedEffect(state) {
            while (true) {
                withFrameMillis { }
                visible = state.isVisible
                rotation = state.rotation
            }
        }
        if (!visible) return
        Surface(
            modifier = modifier.size(size.dp).testTag("CompassButton").clickable { state.onCompassClick() },
            shape = CircleShape,
            shadowElevation = 2.dp,
        ) {
            Box(contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(R.drawable.map_compass_button),
                    contentDescription = null,
                    modifier = Modifier.rotate(-rotation),
                )
            }
        }
    }
}
