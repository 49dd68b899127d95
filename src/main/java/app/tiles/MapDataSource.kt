package app.tiles

/** Source of map data that the navigation controller registers with to get updates. */
interface MapDataSource {
    fun register(listener: Any?)
}
