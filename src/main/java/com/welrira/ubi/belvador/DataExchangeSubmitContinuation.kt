/*
 * Posts one request through the exchanger's HTTP client and publishes the summarized response
 * through a CompletableDeferred. requestSender fills in the builder after the method and URL are
 * set, so it may override either.
 */
package com.welrira.ubi.belvador

import app.dispatch3.ExchangeResponse
import app.cache.scope.NcsScope
import io.ktor.http.takeFrom

class DataExchangeSubmitContinuation(
    private val exchanger: BelvaDorClient,
    private val request: NetworkRequestData,
    private val requestSender: RequestSender,
    private val resultSink: kotlinx.coroutines.CompletableDeferred<ExchangeResponse>
) {
    suspend operator fun invoke(scope: NcsScope) {
        val httpClient = exchanger.httpClient
        val response = try {
            val builder = io.ktor.client.request.HttpRequestBuilder()
            builder.method = io.ktor.http.HttpMethod.Post
            builder.url.takeFrom(request.url)
            requestSender(builder)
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
        val result = exchanger.responseInfo(response)
        // complete returns false and changes nothing if resultSink was already completed.
        resultSink.complete(result)
    }
}
