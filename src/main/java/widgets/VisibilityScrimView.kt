@file:JvmName("VisibilityScrimView")

package widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.visibility.VisibilityState

/**
 * A dimming scrim over [modifier]'s bounds, faded in while [state] is visible: black at [alpha]
 * (clamped to 0..1).
 */
@Composable
fun VisibilityScrim(state: VisibilityState, modifier: Modifier, alpha: Float) {
    AnimatedVisibility(visible = state.isVisible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = alpha.coerceIn(0f, 1f))))
    }
}
