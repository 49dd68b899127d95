package clicks

/** Tracks repeated clicks: the previous down change, the gesture settings and the click count. */
class ItemCollector(@JvmField var settings: Any) {
    @JvmField var previous: Any? = null
    @JvmField var clickCount: Int = 0
}
