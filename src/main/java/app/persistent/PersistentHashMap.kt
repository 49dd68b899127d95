package app.persistent

import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentHashMapOf

/**
 * A persistent hash map (kotlinx.collections.immutable's PersistentMap) with the members the
 * app's persistent sets use: v is its root node, which compares maps entry by entry, and x (in
 * the companion) is the empty map.
 */
class PersistentHashMap<K, V>(@JvmField val map: PersistentMap<K, V>) : AbstractMap<K, V>() {
    override val entries: Set<Map.Entry<K, V>>
        get() = map.entries

    override val size: Int
        get() = map.size

    override fun containsKey(key: K): Boolean = map.containsKey(key)

    /** The root node of the map. */
    val v: Node
        get() = Node(map)

    /** The entries of a map, compared with another map's. */
    class Node(@JvmField val entries: Map<*, *>) {
        /** Whether both hold the same keys and eq accepts the values of every key. */
        fun g(other: Node, eq: (Any?, Any?) -> Boolean): Boolean =
            entries.size == other.entries.size &&
                entries.all { (key, value) -> other.entries.containsKey(key) && eq(value, other.entries[key]) }
    }

    companion object {
        /** The empty map. */
        @JvmField
        val x: PersistentHashMap<Any?, Any?> = PersistentHashMap(persistentHashMapOf())
    }
}
