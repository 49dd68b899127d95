package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * Shows a screen's composable content in this view, replacing what it showed before.
 */
fun ComposeView.setScreenContent(content: @Composable () -> Unit) {
    setContent(content)
}
