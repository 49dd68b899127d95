package focus

import android.graphics.Rect
import android.view.View

/** Moving focus between Compose and the Android views around it. */
object FocusTraversal {
    /**
     * The android.view.View focus direction for a [FocusDirectionValue] number; null for enter,
     * exit and unknown numbers.
     */
    @JvmStatic
    fun toAndroidDirection(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    /** Asks [view] to take focus coming from [direction] out of [previouslyFocused] (a rect in window space). */
    @JvmStatic
    fun requestInteropFocus(view: View, direction: Int, previouslyFocused: Rect?): Boolean =
        view.requestFocus(direction, previouslyFocused)
}
