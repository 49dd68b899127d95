package app.route.sync2

import app.cache.scope.NcsScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The suggestions fetcher's launched block: awaits the route-aware and the plain query (either
 * ref may hold null when that query was not made), merges their results into [target] and tells
 * the listener, through [routeSync]. Java callers construct it and pass it to
 * NcsScope.launchInScope.
 */
class RouteSyncCoroutine(
    private val firstDeferred: Ref.ObjectRef<Any?>,
    private val secondDeferred: Ref.ObjectRef<Any?>,
    private val processor: SuggestionsFetcher,
    private val target: ArrayList<Any?>,
    private val scopeContext: Function3<*, *, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (NcsScope) -> Unit {

    override suspend fun invoke(scope: NcsScope) {
        scope.routeSync(firstDeferred, secondDeferred, processor, target, scopeContext)
    }
}
