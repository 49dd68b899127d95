package app.map

import alternatives.NavigationView

/**
 * The map camera as the navigation jobs reset it: setting [current] to [initial] puts the map
 * view back to its default framing, and [refresh] redraws the view.
 */
internal class MapCameraReset(private val view: NavigationView) {

    /** Marker for the map view's default camera. */
    object Initial

    /** The default camera position. */
    val initial: Any
        get() = Initial

    /** The camera position last set; setting [initial] resets the view's camera. */
    var current: Any? = null
        set(value) {
            field = value
            if (value === Initial) {
                view.resetView()
            }
        }

    /** Redraws the map view. */
    fun refresh() {
        view.refresh()
    }
}
