package viewconfig

/** Gesture timing and distance settings of the view (like Android's ViewConfiguration). */
interface ViewSettings {
    fun doubleTapTimeoutMillis(): Long
    fun touchSlop(): Float
}
