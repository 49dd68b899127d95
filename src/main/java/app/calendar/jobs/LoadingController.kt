package app.calendar.jobs

import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Drag state of a slider-like control: drags go through [loader], one at a time, and each drag
 * step is passed to [onDelta]; [busy] is true while a drag runs.
 */
class LoadingController(val onDelta: (Float) -> Unit) {
    val busy: MutableState<Boolean> = mutableStateOf(false)
    val loader = MutatorMutex()
    val requestScope: DragScope = object : DragScope {
        override fun dragBy(pixels: Float) {
            onDelta(pixels)
        }
    }
}
