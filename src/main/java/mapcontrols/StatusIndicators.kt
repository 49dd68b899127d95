package mapcontrols

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * The status indicator under the map controls. [StatusContent] calls it from the app's Java
 * composables.
 */
object StatusIndicators {

    /**
     * A small round badge: a spinner while [scanning], else a dot in the primary colour when
     * [active] and in the outline colour when not.
     */
    @Composable
    @JvmStatic
    fun StatusIndicator(active: Boolean, scanning: Boolean) {
        Surface(shape = CircleShape, shadowElevation = 2.dp, modifier = Modifier.testTag("MapStatus")) {
            Box(modifier = Modifier.padding(8.dp).size(16.dp), contentAlignment = Alignment.Center) {
                if (scanning) {
                    CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                } else {
                    val color = if (active) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
                    Box(modifier = Modifier.size(10.dp).background(color, CircleShape))
                }
            }
        }
    }
}
