package com.welrira.ubi.belvador

import app.dispatch3.ExchangeResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred

/*
 * Launch blocks for app.dispatch3.DispatchAdapter (kinds 5 to 10): each one is the suspend block
 * handed to NcsScope.launchInScope as a Function2 (scope, continuation). Running it sends one request
 * through the client and completes the deferred with the converted response. The trailing
 * Continuation argument of the constructors is the unused completion slot of the compiled lambda.
 */

/** Base: a (scope, continuation) block that runs [body] as a suspend call. */
abstract class DispatchLaunchBlock : Function2<Any?, Any?, Any?> {
    protected abstract suspend fun body()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { body() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** Kind 5: posts the request (sender tag 0) and completes the deferred; same steps as the submit send. */
class BelvaDorSendCoroutine(
    private val client: BelvaDorClient,
    private val request: NetworkRequestData,
    private val sender: RequestSender,
    private val deferred: CompletableDeferred<ExchangeResponse>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : DispatchLaunchBlock() {
    override suspend fun body() = BelvaDorSubmitCoroutine(client, request, sender, deferred, client.scope)
}

/** Kind 6: BelvaDorSubmitCoroutine as a launch block. */
class BelvaDorSubmitCoroutine(
    private val client: BelvaDorClient,
    private val request: NetworkRequestData,
    private val sender: RequestSender,
    private val deferred: CompletableDeferred<ExchangeResponse>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : DispatchLaunchBlock() {
    override suspend fun body() = BelvaDorSubmitCoroutine(client, request, sender, deferred, client.scope)
}

/** Kind 7: BelvaDorUploadCoroutine as a launch block. */
class BelvaDorUploadCoroutine(
    private val client: BelvaDorClient,
    private val request: NetworkRequestData,
    private val sender: RequestSender,
    private val deferred: CompletableDeferred<ExchangeResponse>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : DispatchLaunchBlock() {
    override suspend fun body() = BelvaDorUploadCoroutine(client, request, sender, deferred, client.scope)
}

/** Kind 8: posts dashboard data through BelvaDorClient.submitDashboardData. */
class DashboardDataSubmitCoroutine(
    private val client: BelvaDorClient,
    private val request: NetworkRequestData,
    private val sender: RequestSender,
    private val deferred: CompletableDeferred<ExchangeResponse>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : DispatchLaunchBlock() {
    override suspend fun body() = client.submitDashboardData(request, sender, deferred)
}

/** Kind 10: DataExchangeSubmitContinuation run with the client's own scope. */
class DataExchangeSubmitCoroutine(
    private val client: BelvaDorClient,
    private val request: NetworkRequestData,
    private val sender: RequestSender,
    private val deferred: CompletableDeferred<ExchangeResponse>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : DispatchLaunchBlock() {
    override suspend fun body() = DataExchangeSubmitContinuation(client, request, sender, deferred).invoke(client.scope)
}

/** Kind 9: a DataExchangeSubmitContinuation as a launch block, run with the client's scope. */
fun DataExchangeSubmitContinuation.asLaunchBlock(client: BelvaDorClient): Function2<Any?, Any?, Any?> {
    val continuation = this
    return object : DispatchLaunchBlock() {
        override suspend fun body() = continuation.invoke(client.scope)
    }
}
