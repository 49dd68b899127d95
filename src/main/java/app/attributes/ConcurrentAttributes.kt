/*
 * Stores values per ktor AttributeKey in one concurrent map, which both attributes and map expose.
 */
package app.attributes

import io.ktor.util.AttributeKey
import java.util.concurrent.ConcurrentHashMap

/**
 * Attribute storage backed by a [ConcurrentHashMap], safe for concurrent use.
 */
class ConcurrentAttributes {
    val attributes = ConcurrentHashMap<AttributeKey<*>, Any>()

    val map: MutableMap<AttributeKey<*>, Any>
        get() = attributes

    /**
     * Two racing callers may each run compute, but putIfAbsent keeps the first stored value and
     * returns it to both.
     */
    fun computeIfAbsent(key: AttributeKey<*>, compute: () -> Any) = attributes[key] ?: compute().let {
        attributes.putIfAbsent(key, it) ?: it
    }

    fun get2(key: AttributeKey<*>) = getOrNull(key) ?: error("No instance for key $key")

    fun getOrNull(key: AttributeKey<*>) = map[key]

    fun put2(key: AttributeKey<*>, value: Any){
        map[key] = value
    }
}
