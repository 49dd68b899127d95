/*
 * Immutable set whose elements are the keys of a PersistentHashMap; size, membership and iteration
 * all delegate to that map.
 */
package app.persistent

import Ff.j_2
import collection.CacheConfig
import app.persistent.PersistentHashMap
import ph.a_2
import th.b_2

class PersistentHashSet<E>(
    internal val ownerToken: Any?,
    internal val rootToken: Any?,
    internal val hashMap: PersistentHashMap<E, *>
) : j_2<E>(), a_2<E> {

    companion object {
        val EMPTY = PersistentHashSet<Any?>(
            ownerToken = b_2.a,
            rootToken = b_2.a,
            hashMap = PersistentHashMap.x
        )
    }

    override val size: Int
        get() = hashMap.size

    override fun contains(element: E): Boolean = hashMap.containsKey(element)

    /**
     * Cheap checks run first. Another persistent set or a SetBuilder is compared through its
     * underlying map, using a value test that always returns true, so only keys decide equality.
     * Any other set falls back to super.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Set<*>) return false
        if (size != other.size) return false

        return when (other) {
            is PersistentHashSet<*> -> hashMap.v.g(other.hashMap.v) { _, _ -> true }
            is SetBuilder<*> -> hashMap.v.g(other.mapBuilder.x) { _, _ -> true }
            else -> super.equals(other)
        }
    }

    override fun iterator(): Iterator<E> = CacheConfig(ownerToken, hashMap, 1)
}
