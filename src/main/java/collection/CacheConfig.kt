package collection

import app.persistent.PersistentHashMap

/**
 * Iterates the elements of a persistent set (the keys of its map). first is the set's first
 * element token; kind is the iterator's variant (1: elements).
 */
class CacheConfig<E>(
    @JvmField val first: Any?,
    map: PersistentHashMap<E, *>,
    @JvmField val kind: Int
) : Iterator<E> {
    private val keys: Iterator<E> = map.keys.iterator()

    override fun hasNext(): Boolean = keys.hasNext()

    override fun next(): E = keys.next()
}
