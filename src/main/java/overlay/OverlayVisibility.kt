/*
 * Fades a full-width translucent dark strip in or out whenever the caller's visible flag changes
 * between recompositions.
 */
package overlay

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A dimming strip faded in at the modifier's place while visible, out when hidden. */
@Composable
fun animateVisibility(modifier: Modifier, visible: Boolean) {
    // AnimatedVisibility keeps the strip composed until fadeOut finishes, so hiding is animated
    // rather than instant.
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        // Color(0x66000000) is ARGB black at alpha 0x66 (102 of 255, about 40% opacity); the strip
        // is always 96 dp tall.
        Box(modifier = Modifier.fillMaxWidth().height(96.dp).background(Color(0x66000000)))
    }
}
