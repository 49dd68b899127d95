package actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/**
 * Size-change callback of a layout: stores the reported width, in pixels, in [width]. [variant]
 * is kept for the caller's numbering.
 */
class SizeChangedAction(private val width: MutableIntState, private val variant: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        width.intValue = size.width
    }
}
