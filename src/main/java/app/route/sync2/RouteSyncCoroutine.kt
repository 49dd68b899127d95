/*
 * Waits for up to two deferred suggestion lists in order, removes entries already present in
 * target, and appends the rest to target. A CancellationException is only logged. A
 * ResourceException is logged and then handed to a PreloadCoroutine launched in the scope. The
 * finally block notifies the listener with target on every exit, so the listener sees whatever was
 * collected before a failure.
 */
package app.route.sync2

import app.cache.scope.NcsScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import debug.DebugLog
import messages.ResourceException

suspend fun NcsScope.routeSync(
    firstDeferred: Ref.ObjectRef<Any?>,
    secondDeferred: Ref.ObjectRef<Any?>,
    processor: SuggestionsFetcher,
    target: ArrayList<Any?>,
    scopeContext: Function3<*, *, *, *>
) {
    try {
        DebugLog.log("GSSP sSP before await")
        val tempList = Ref.ObjectRef<Any?>()

        // A null element skips this source, and the cast fails at runtime if the element holds
        // something that is not a Deferred.
        val first = firstDeferred.element as Deferred<*>?
        if (first != null) {
            val d1 = first.await()
            // Duplicates are checked against target as it stands, so the second batch is also
            // compared with entries the first batch added.
            tempList.element = SuggestionsFetcher.removeDuplicates(processor, target, d1 as List<Any?>?)
            target.addAll(tempList.element as Collection<Any?>)
        }

        val second = secondDeferred.element as Deferred<*>?
        if (second != null) {
            val d2 = second.await()
            tempList.element = SuggestionsFetcher.removeDuplicates(processor, target, d2 as List<Any?>?)
            target.addAll(tempList.element as Collection<Any?>)
        }

        DebugLog.log("GSSP sSP after await")
        SuggestionsFetcher.notifyListener(false, target, false, scopeContext)
    } catch (e: CancellationException) {
        DebugLog.log("GSSP sSP $e")
    } catch (e: ResourceException) {
        DebugLog.log("GSSP sSP $e")
        // The exception goes to a PreloadCoroutine started with the processor's dispatcher and
        // Dispatchers.Main.
        NcsScope.launchInScope(processor.dispatcher, Dispatchers.Main, PreloadCoroutine(e, processor, null), 2)
    } finally {
        DebugLog.log("GSSP sSP finally")
        SuggestionsFetcher.notifyListener(false, target, false, scopeContext)
    }
}
