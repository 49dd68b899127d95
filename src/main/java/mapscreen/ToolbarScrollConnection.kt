package mapscreen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Shows or hides the map screen's toolbar as the list below it scrolls: scrolling the content up
 * (finger moving up) hides it, scrolling back down shows it. [onVisibilityChange] gets the new
 * visibility; the scroll itself is left to the list.
 */
class ToolbarScrollConnection(private val onVisibilityChange: (Boolean) -> Unit) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (available.y < 0f) {
            onVisibilityChange(false)
        } else if (available.y > 0f) {
            onVisibilityChange(true)
        }
        return Offset.Zero
    }
}
