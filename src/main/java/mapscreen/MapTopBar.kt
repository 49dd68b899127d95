package mapscreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Top bar of the map screen. The screen's scaffold applies no window insets, so the bar keeps the
 * status bar area free for the map content below it.
 */
@Composable
fun MapTopBar() {
    Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
}
