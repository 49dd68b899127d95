package app.persistent

/**
 * A mutable set being built towards a PersistentHashSet: its elements are the keys of mapBuilder,
 * whose root node (x) compares with a persistent map's.
 */
class SetBuilder<E>(@JvmField val mapBuilder: MapBuilder) {
    /** The map being built; x is its root node. */
    class MapBuilder(@JvmField val map: MutableMap<Any?, Any?> = LinkedHashMap()) {
        val x: PersistentHashMap.Node
            get() = PersistentHashMap.Node(map)
    }
}
