/*
 * Suspends until the presenter's ready flow holds true, then runs the owner's style-loading body
 * with the presenter's camera holder through MapStyleLoader, switched to the given context.
 */
package app.map

import app.cache.scope.NcsScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Waits until the map is ready, then loads the style on [context].
 */
class MapStartupSequence(
    val presenter: MapPresenter2,
    val context: CoroutineContext,
    val owner: ModeContinuation,
) : suspend (NcsScope) -> Any? {

    override suspend fun invoke(scope: NcsScope): Any? {

        // Checking the value first skips collecting the flow when the map is already attached.
        if (!presenter.ready.value) {
            presenter.ready.filter { it }.first()
        }

        val holder = presenter.mapState!!

        return withContext(context, MapStyleLoader(owner, holder))
    }
}
