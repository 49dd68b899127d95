/*
 * Sends one HTTP request built from requestState and routes its outcome. For GET, the method is
 * fixed after block has configured the builder. Any other method starts as POST, and block may
 * override it. A 2xx body is decoded as a TTUbiTripWrapper and handed to dataStore on the main
 * scope. Any other status launches sender and deactivates the client. Either way, the outcome is
 * then reported to the token-retry interceptor, and failures also pass exchanger::retry.
 */
package com.welrira.ubi.belvador

import com.welrira.ubi.belvador.protocol.TTUbiTripWrapper
import app.dispatch3.ExchangeRequest
import app.net.api.TokenRetryInterceptor
import app.cache.scope.NcsScope
import io.ktor.http.takeFrom
import io.ktor.http.isSuccess
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.launch

class DataExchangeSendContinuation(
    private val exchanger: BelvaDorClient,
    private val requestState: InternalRequestParams,
    private val dataStore: (TTUbiTripWrapper) -> Unit,
    private val sender: () -> Unit
) {
    suspend operator fun invoke(scope: NcsScope) {
        val block = requestState.block
        val networkRequest = requestState.networkRequestData
        val httpClient = exchanger.httpClient
        val response = if (networkRequest.httpMethod == io.ktor.http.HttpMethod.Get) {
            // The block runs first, then the method is forced to the one that was asked for
            try {
                val builder = io.ktor.client.request.HttpRequestBuilder()
                builder.url.takeFrom(networkRequest.url)
                block(builder)
                builder.method = io.ktor.http.HttpMethod.Get
                io.ktor.client.statement.HttpStatement(builder, httpClient).execute()
            } catch (e: io.ktor.client.plugins.RedirectResponseException) {
                e.response
            } catch (e: io.ktor.client.plugins.ClientRequestException) {
                exchanger.deactivate()
                e.response
            } catch (e: io.ktor.client.plugins.ServerResponseException) {
                exchanger.deactivate()
                e.response
            }
        } else {
            // The method is set first, so the block may still change it
            try {
                val builder = io.ktor.client.request.HttpRequestBuilder()
                builder.method = io.ktor.http.HttpMethod.Post
                builder.url.takeFrom(networkRequest.url)
                block(builder)
                io.ktor.client.statement.HttpStatement(builder, httpClient).execute()
            } catch (e: io.ktor.client.plugins.RedirectResponseException) {
                e.response
            } catch (e: io.ktor.client.plugins.ClientRequestException) {
                exchanger.deactivate()
                e.response
            } catch (e: io.ktor.client.plugins.ServerResponseException) {
                exchanger.deactivate()
                e.response
            }
        }
        // result is computed once and shared by the log line and by both interceptor callbacks
        // below.
        val result = exchanger.responseInfo(response)
        val uri = response.call.request.url
        exchanger.logger.info("KtorUbiDataExchanger Response code ${result.statusCode} called from $uri")
        // isSuccess covers 200..299 only. A 302 unwrapped above therefore lands in the else
        // branch, where sender runs and the client is deactivated even though its catch did not do
        // so.
        if (response.status.isSuccess()) {
            val json = exchanger.json
            val decoded = response.bodyAsText(Charsets.UTF_8)
            val state = json.fromJson(TTUbiTripWrapper::class.java, decoded)
            // The launch is not awaited, so dataStore may run after onSuccess below has already
            // been called.
            kotlinx.coroutines.MainScope().launch { dataStore(state) }
        } else {
            kotlinx.coroutines.MainScope().launch { sender() }
            // For a 404 or 503 this is the second deactivate call, the first having come from the
            // matching catch.
            exchanger.deactivate()
        }
        val client = exchanger.exchanger
        // The cast throws ClassCastException when exchanger.exchanger is not a
        // TokenRetryInterceptor. That would happen after dataStore or sender has already been
        // scheduled.
        val tokenRetry = client as TokenRetryInterceptor
        if (response.status.isSuccess()) {
            tokenRetry.onSuccess(result)
        } else {
            val request = ExchangeRequest(networkRequest)
            // onFailure receives the request data wrapped in ExchangeRequest together with
            // exchanger::retry as the callback.
            tokenRetry.onFailure(result, request, exchanger::retry)
        }
    }
}
