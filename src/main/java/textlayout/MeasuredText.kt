package textlayout

import androidx.compose.ui.text.TextLayoutResult

/** A measured text; [size] packs the width (high 32 bits) and height (low 32 bits) in pixels. */
class MeasuredText(val layout: TextLayoutResult) {
    val size: Long
        get() = (layout.size.width.toLong() shl 32) or (layout.size.height.toLong() and 0xffffffffL)
}
