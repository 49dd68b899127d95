package window.insets

import androidx.compose.ui.Alignment

/** How a box lays out its children: each child is placed by [alignment] within the box. */
class BoxPolicy(val alignment: Alignment = Alignment.TopStart, val propagateMinConstraints: Boolean = false)
