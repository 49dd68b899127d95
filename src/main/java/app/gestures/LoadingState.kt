package app.gestures

import androidx.compose.foundation.gestures.DragScope

/** A drag run by a drag state: it moves the state with DragScope.dragBy while it runs. */
typealias LoadingState = suspend DragScope.() -> Unit
