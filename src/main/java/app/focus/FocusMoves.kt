package app.focus

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup

/**
 * Maps a Compose focus direction [code] (see [FocusRequest]) to the Android View focus direction,
 * or null for directions Android has no equivalent of (enter, exit, unknown codes).
 */
fun toDirection(code: Int): Int? = when (code) {
    1 -> View.FOCUS_FORWARD
    2 -> View.FOCUS_BACKWARD
    3 -> View.FOCUS_LEFT
    4 -> View.FOCUS_RIGHT
    5 -> View.FOCUS_UP
    6 -> View.FOCUS_DOWN
    else -> null
}

/**
 * Moves focus into [view] in [direction] (null: plain requestFocus), starting the search from
 * [rect] when given; returns whether a view inside took focus.
 */
fun moveFocus(view: View, direction: Int?, rect: Rect?): Boolean {
    return when {
        direction == null -> view.requestFocus()
        view !is ViewGroup -> view.requestFocus(direction, rect)
        view.isFocused -> true
        view.isFocusable && !view.hasFocus() -> view.requestFocus(direction, rect)
        rect != null -> {
            val next = FocusFinder.getInstance().findNextFocusFromRect(view, rect, direction)
            next?.requestFocus(direction, rect) ?: view.requestFocus(direction, rect)
        }
        else -> {
            val current = if (view.hasFocus()) view.findFocus() else null
            val next = FocusFinder.getInstance().findNextFocus(view, current, direction)
            next?.requestFocus(direction) ?: view.requestFocus(direction)
        }
    }
}
