package h1

/**
 * The callbacks a compose host view runs after the composition has applied its changes; each
 * callback is held once ([h] tells whether it is held, [b] adds it).
 */
class EndApplyListeners {
    private val callbacks = ArrayList<() -> Unit>()

    /** Whether [callback] is already registered. */
    fun h(callback: () -> Unit): Boolean = synchronized(callbacks) { callbacks.contains(callback) }

    /** Registers [callback]. */
    fun b(callback: () -> Unit) {
        synchronized(callbacks) { callbacks.add(callback) }
    }

    /** Runs the registered callbacks once and forgets them. */
    fun runAll() {
        val copy = synchronized(callbacks) { ArrayList(callbacks).also { callbacks.clear() } }
        for (callback in copy) {
            callback()
        }
    }
}
