package app.map

import app.di.Provider
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Koin look-ups of the map screen's panel views: the map screen's scope ("MAP", which must be open
 * already) and the objects the panels take from it.
 */
object GeometryList {
    /** The map screen's Koin scope. */
    @JvmStatic
    fun scope(): Scope = Provider(7).invoke()

    /** The object of the given class in the scope; throws when the scope holds none. */
    @JvmStatic
    fun resolve(scope: Scope, type: KClass<*>): Any = scope.get(type, null, null)
}
