package app.map

import app.cache.scope.NcsScope
import app.cleanup.MapCameraHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the style loading body [owner] (a suspend function of scope and map holder) for [holder]
 * in the scope it is invoked with.
 */
class MapStyleLoader(
    val owner: ModeContinuation,
    val holder: MapCameraHolder,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The cast throws ClassCastException when the scope this runs in is not an NcsScope.
        @Suppress("UNCHECKED_CAST")
        val loadStyle = owner as suspend (NcsScope, MapCameraHolder) -> Any?
        return loadStyle(scope as NcsScope, holder)
    }

}
