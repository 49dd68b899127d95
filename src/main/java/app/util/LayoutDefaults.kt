package app.util

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing shared by the list layouts. */
object LayoutDefaults {
    /** Space between two items of a list. */
    val itemSpacing: Dp = 8.dp
}
