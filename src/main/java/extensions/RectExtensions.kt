package extensions

import android.graphics.Rect

/**
 * Clamps an area reported by the car host to the surface: edges that lie left of or above the
 * surface origin are moved onto it, and right/bottom never fall before left/top, so a degenerate
 * area comes out with zero width or height. Returns a new Rect; the receiver is not changed.
 */
fun Rect.limitToSurfaceSize(): Rect {
    val limitedLeft = left.coerceAtLeast(0)
    val limitedTop = top.coerceAtLeast(0)
    return Rect(limitedLeft, limitedTop, right.coerceAtLeast(limitedLeft), bottom.coerceAtLeast(limitedTop))
}
