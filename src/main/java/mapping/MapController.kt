package mapping

import java.util.concurrent.CopyOnWriteArraySet

/**
 * The car map's display settings as the car screens set them: orientation, whether the camera
 * tracks the position and follows the heading, and whether the traffic layer shows. The map view
 * listens for changes and applies them.
 */
class MapController {

    /** One set of display settings; screens edit it in [configure]. */
    class Traits {
        var orientation: OrientationMode = OrientationMode.DEFAULT
            private set
        var tracking: Boolean = true
            private set
        var followHeading: Boolean = false
            private set

        fun setOrientation(orientation: OrientationMode) {
            this.orientation = orientation
        }

        fun setTracking(tracking: Boolean) {
            this.tracking = tracking
        }

        fun setFollowHeading(followHeading: Boolean) {
            this.followHeading = followHeading
        }
    }

    /** Told the settings after each change. */
    fun interface Listener {
        fun onMapSettingsChanged(traits: Traits, trafficVisible: Boolean)
    }

    val traits = Traits()

    @Volatile
    var trafficVisible: Boolean = false
        private set

    private val listeners = CopyOnWriteArraySet<Listener>()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** Edits the settings with [edit] and tells the listeners; [source] names who asked (may be null). */
    fun configure(source: Any?, edit: (Traits) -> Unit) {
        synchronized(traits) {
            edit(traits)
        }
        notifyListeners()
    }

    fun setTrafficVisible(visible: Boolean) {
        trafficVisible = visible
        notifyListeners()
    }

    private fun notifyListeners() {
        listeners.forEach { it.onMapSettingsChanged(traits, trafficVisible) }
    }

    /** Same as [setTrafficVisible]. */
    fun setTrafficLayerVisible(visible: Boolean) {
        setTrafficVisible(visible)
    }

    /** The position marker's look; listeners read it when the settings change. */
    val arrowTraits = c6.ArrowTraits()

    /** Edits the position marker's look with [configure] and tells the listeners. */
    fun setArrowTraits(source: Any?, configure: (c6.ArrowTraits) -> Unit) {
        synchronized(arrowTraits) {
            configure(arrowTraits)
        }
        notifyListeners()
    }
}
