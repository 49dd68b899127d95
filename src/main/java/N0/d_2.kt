package N0

import android.graphics.Rect
import android.view.View

/** Moves focus between compose and the platform views next to it. */
object d_2 {

    /**
     * The platform View.FOCUS_* direction of a focus direction number (see [b_2]), or null for
     * enter, exit and unknown numbers.
     */
    @JvmStatic
    fun I(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    /** Asks [view] to take focus coming from [direction], from [previouslyFocused] when known. */
    @JvmStatic
    fun D(view: View, direction: Int, previouslyFocused: Rect?): Boolean =
        view.requestFocus(direction, previouslyFocused)
}
