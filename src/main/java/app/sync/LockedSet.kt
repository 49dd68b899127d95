package app.sync

class LockedSet(@Suppress("UNUSED_PARAMETER") kind: Int) {
    val items = HashSet<Any?>()

    /** The same set as [items], under the name the version info reads (library versions). */
    @JvmField
    val versions: HashSet<Any?> = items

    companion object {
        @Volatile
        @JvmField
        var instance: LockedSet? = null
    }

    /**
     * Throws IllegalStateException when the resource is not held, then wakes every thread waiting
     * on the set's monitor.
     */
    fun release(resource: Any?) {
        synchronized(items) {
            check(items.remove(resource))
            (items as java.lang.Object).notifyAll()
        }
    }
}
