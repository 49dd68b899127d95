package sprites

/**
 * Keeps the warnings the driver reported on the car screen, so they show on the map at once
 * beside the warnings loaded from the server, before the server sends them back.
 */
class SpriteUpdater {
    private val reported = LinkedHashMap<Int, Any?>()

    /** Records a report of the warning type [warningId]; a newer report of the type replaces it. */
    @Synchronized
    fun update(report: Any?, warningId: Int) {
        reported.remove(warningId)
        reported[warningId] = report
    }

    /** The sprites to show: the current warnings followed by the recorded reports. */
    @Synchronized
    fun filterSprites(current: Collection<Any?>): List<Any?> {
        val result = ArrayList<Any?>(current)
        reported.values.filterTo(result) { it !in current }
        return result
    }
}
