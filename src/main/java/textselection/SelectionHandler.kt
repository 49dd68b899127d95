package textselection

import androidx.compose.ui.geometry.Offset
import pointer.ScrollHost
import selection.SelectionAdjustment
import selection.SelectionValue

/** Receives the selection gestures of a text field's mouse / touch selection. */
interface SelectionHandler {
    val manager: Any
    fun updateSelection(value: SelectionValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionAdjustment)
    fun onDrag(change: ScrollHost, adjustment: SelectionAdjustment)
}
