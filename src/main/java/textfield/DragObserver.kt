package textfield

import androidx.compose.ui.geometry.Offset
import pointer.ScrollHost

/** Callbacks of a text-field drag (handle or cursor drag). */
interface DragObserver {
    fun onStart(startPoint: Offset)
    fun onDrag(change: ScrollHost)
    fun onStop()
    fun onCancel()
}
