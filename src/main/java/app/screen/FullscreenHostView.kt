@file:JvmName("FullscreenHostView")

package app.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.consents.FullscreenSetting

/**
 * The fullscreen host of the favourites card: while [setting] is fullscreen, a surface over the
 * whole screen with a close button that clears the fullscreen mode; nothing otherwise.
 */
@Composable
fun FullscreenHost(setting: FullscreenSetting) {
    if (!setting.isFullscreen) return
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
        Box(Modifier.fillMaxSize()) {
            IconButton(onClick = { setting.mode = null }, modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}
