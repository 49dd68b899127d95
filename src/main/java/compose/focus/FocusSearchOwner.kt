package compose.focus

import androidx.compose.ui.geometry.Rect

/** The focus system of a Compose host view, as its key handling uses it (FocusKeyHandler). */
interface FocusSearchOwner {
    /**
     * Looks for the next focus target in [direction] (a FocusDirectionValue number) from
     * [focusedRect] (null: from the current focus) and hands it to [onFound]; returns what
     * [onFound] answered, false when nothing was found, or null when the search could not run.
     */
    fun focusSearch(direction: Int, focusedRect: Rect?, onFound: (Any?) -> Boolean): Boolean?

    /** Clears the focus inside the host (for wrap-around in [direction]); false when it could not be cleared. */
    fun clearFocus(direction: Int, force: Boolean, refreshFocusEvents: Boolean): Boolean
}
