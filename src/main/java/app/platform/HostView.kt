package app.platform

import android.graphics.RectF

/**
 * The Android view that hosts a Compose hierarchy, seen from embedded views that need its focus
 * state.
 */
interface HostView {
    /** Where the focused Compose element currently is. */
    val focusOwner: FocusOwner
}

/** Gives the bounds of the focused element of a Compose hierarchy. */
fun interface FocusOwner {
    /** Bounds of the focused element in host view coordinates, or null when nothing has focus. */
    fun getFocusRect(): RectF?
}
