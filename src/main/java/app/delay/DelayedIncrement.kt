/*
 * Splits its work into a wait and a follow-up on owner through a label machine. invoke runs a copy
 * made by create with the same owner, key and count; create drops the scope value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.delay

import account.sync.ConsentsRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Waits one minute, then stores count + 1 for the key and submits the request again.
class DelayedIncrement(
    val owner: RouteRetryHandler,
    val key: ConsentsRequest,
    val count: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutineScope = p1 as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        return (create(coroutineScope, p2 as Continuation<Any?>) as DelayedIncrement).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DelayedIncrement(owner, key, count, completion as Continuation<Any?>)

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                outcome.getOrThrow()
                label = 1
                // The delay runs with this object as its completion, and label is already 1, so
                // resuming this object enters branch 1.
                if ((suspend { delay(60000L) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                // A cancellation or other failure during the wait is rethrown here, so the count
                // is not stored and the job is not submitted.
                outcome.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Stores count + 1, not an increment of the current entry, so any change made to
        // retryCounts[key] during the minute is overwritten.
        owner.retryCounts[key] = count + 1
        // Runs after the store, so the new count is already in retryCounts when submitJob is
        // called; for example, a count of 2 leaves 3 there.
        owner.router.submitJob(owner, key, null)
        return Unit
    }
}
