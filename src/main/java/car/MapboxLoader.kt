package car

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts loading the car map (style and sources) once; later calls do nothing. The loading itself
 * is the job given to it.
 */
class MapboxLoader(private val loadMap: () -> Unit) {
    private val loaded = AtomicBoolean(false)

    /** Loads the map the first time it is called. */
    fun load() {
        if (loaded.compareAndSet(false, true)) {
            loadMap()
        }
    }
}
