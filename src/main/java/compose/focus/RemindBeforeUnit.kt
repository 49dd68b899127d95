package compose.focus

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.TextInputService

/**
 * The view that hosts a Compose hierarchy, as its key, focus and text input handling sees it
 * (FocusKeyHandler): the focus system, the bounds of the focused element and the text input
 * service.
 */
abstract class RemindBeforeUnit(context: Context) : ViewGroup(context) {
    abstract val focusOwner: FocusSearchOwner

    abstract val textInputService: TextInputService

    /** Bounds of the focused element in this view; null when nothing is focused. */
    abstract fun getFocusRect(): Rect?
}
