package com.welrira.ubi.belvador

import com.welrira.ubi.belvador.protocol.TTUbiTripWrapper
import app.dispatch3.ExchangeRequest
import app.net.api.TokenRetryInterceptor
import app.cache.scope.NcsScope

/**
 * Sends one request, then hands a decoded trip to dataStore on success, or runs sender and
 * deactivates the client on failure.
 */
class DataExchangeSendContinuation(
    private val exchanger: BelvaDorClient,
    private val requestState: InternalRequestParams,
    private val dataStore: (TTUbiTripWrapper) -> Unit,
    private val sender: () -> Unit
) {
    suspend operator fun invoke(scope: NcsScope) {
        val (block, networkRequest) = requestState
        val httpClient = exchanger.httpClient
        val response = if (networkRequest.method == lf.s_2.b) {
            // The block runs first, then the method is forced to the one that was asked for
            try {
                val builder = hf.c_2()
                K2.c_2.P(builder.a, networkRequest.url)
                block(builder)
                builder.c(lf.s_2.b)
                F4.c_2(builder, httpClient).m()
            } catch (e: bf.X_2) {
                e.v
            } catch (e: bf.e_2) {
                exchanger.deactivate()
                e.v
            } catch (e: bf.b0_2) {
                exchanger.deactivate()
                e.v
            }
        } else {
            // The method is set first, so the block may still change it
            try {
                val builder = hf.c_2()
                builder.c(lf.s_2.c)
                K2.c_2.P(builder.a, networkRequest.url)
                block(builder)
                F4.c_2(builder, httpClient).m()
            } catch (e: bf.X_2) {
                e.v
            } catch (e: bf.e_2) {
                exchanger.deactivate()
                e.v
            } catch (e: bf.b0_2) {
                exchanger.deactivate()
                e.v
            }
        }
        val result = exchanger.toResponse(response)
        val uri = response.b().c().U1()
        exchanger.logger.info("KtorUbiDataExchanger Response code ${result.statusCode} called from $uri")
        // The same success check on the response decides both this branch and the token retry
        // report below.
        if (F4.f_2.e0(response.f())) {
            val json = exchanger.json
            val decoded = ji.d_2.z(response, lh.a_2.a)
            val state = json.k(TTUbiTripWrapper::class.java, decoded)
            // The store callback is posted with the decoded state rather than called inline, so it
            // does not run in this coroutine.
            uh.y_2.w(uh.y_2.d(), null, null, TripReceivedLambda(dataStore, state, null), 3)
        } else {
            uh.y_2.w(uh.y_2.d(), null, null, OptionalCallbackLambda(sender, null), 3)
            // After any non-success response the client is deactivated, even when the request
            // itself raised nothing.
            exchanger.deactivate()
        }
        val client = exchanger.exchanger
        // This cast throws if the client does not implement TokenRetryInterceptor, and it runs
        // after the callbacks are already posted.
        val tokenRetry = client as TokenRetryInterceptor
        if (F4.f_2.e0(response.f())) {
            tokenRetry.onSuccess(result)
        } else {
            // The original request data is wrapped here so the interceptor can replay it through
            // exchanger::retry.
            val request = ExchangeRequest(networkRequest)
            tokenRetry.onFailure(result, request, exchanger::retry)
        }
    }
}
