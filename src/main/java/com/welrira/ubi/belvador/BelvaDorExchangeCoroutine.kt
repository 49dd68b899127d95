/*
 * Runs one configuration exchange over Ktor. It sends GET only when the request data asks for GET
 * and POST otherwise, and lets the caller's block fill in the rest of the builder. Redirect,
 * client-error and server-error exceptions are turned back into their responses, so each completed
 * call reaches the same handling. A successful body becomes an AppConfigDTO for the callback on
 * the main thread, and a failed status triggers onError there instead. The exchanger is then told
 * of success, or given the request and a retry hook.
 */
package com.welrira.ubi.belvador

import app.net.api.TokenRetryInterceptor
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import registration.RegistrationLambda
import app.cache.scope.NcsScope
import app.dispatch3.ExchangeRequest
import io.ktor.client.plugins.RedirectResponseException as X_2
import io.ktor.client.plugins.ServerResponseException as b0_2
import io.ktor.client.plugins.ClientRequestException as e_2
import com.welrira.ubi.belvador.protocol.AppConfigDTO
import io.ktor.client.statement.bodyAsText
import kotlin.text.Charsets as a_2
import kotlinx.coroutines.MainScope as d
import kotlinx.coroutines.launch as w

suspend fun BelvaDorExchangeCoroutine(client: BelvaDorClient, internalRequestParams: InternalRequestParams, callback: BelvaDorCallback, onError: RegistrationLambda, ncsScope: NcsScope) {
    val networkRequestData = internalRequestParams.networkRequestData
    val getMethod = io.ktor.http.HttpMethod.Get
    // True only for an exact GET match, so PUT, DELETE or any other method takes the first branch
    // and is sent as POST.
    val requestSignalMode = networkRequestData.httpMethod == getMethod
    val requestSender = internalRequestParams.block
    val exchangeRequestUrl = networkRequestData.url
    val httpClient = client.httpClient

    // Error responses still carry a response; client and server errors also notify the client first.
    val rawResponse = if (!requestSignalMode) {
        try {
            val builder = io.ktor.client.request.HttpRequestBuilder()
            // POST is set before the sender runs, so the sender's own builder changes can still
            // override it.
            builder.method = io.ktor.http.HttpMethod.Post
            builder.url.takeFrom(exchangeRequestUrl)
            requestSender.invoke(builder)
            io.ktor.client.statement.HttpStatement(builder, httpClient).execute()
        } catch (e: X_2) {
            e.response
        } catch (e: e_2) {
            client.onRequestFailed()
            e.response
        } catch (e: b0_2) {
            client.onRequestFailed()
            e.response
        } catch (e: Exception) {
            throw e
        }
    } else {
        try {
            val builder = io.ktor.client.request.HttpRequestBuilder()
            builder.url.takeFrom(exchangeRequestUrl)
            requestSender.invoke(builder)
            // The method is set after the sender has configured the builder
            builder.method = getMethod
            io.ktor.client.statement.HttpStatement(builder, httpClient).execute()
        } catch (e: X_2) {
            e.response
        } catch (e: e_2) {
            client.onRequestFailed()
            e.response
        } catch (e: b0_2) {
            client.onRequestFailed()
            e.response
        } catch (e: Exception) {
            throw e
        }
    }

    // Converted once here and reused by the log line and by the exchanger report below.
    val response = client.responseInfo(rawResponse)
    client.logger.info("KtorUbiDataExchanger Response code ${response.statusCode} called from ${rawResponse.call.request.url}")
    if (!rawResponse.status.isSuccess()) {
        // MainScope() creates a new main-dispatcher scope on each call, so onError is dispatched
        // to the main thread rather than run inline.
        d().w { onError() }
        client.onRequestFailed()
    } else {
        val jsonParser = client.json
        // A read or parse error escapes this function, so neither the callback nor the exchanger
        // report below happens.
        val body = rawResponse.bodyAsText(a_2.UTF_8)
        val appConfig = jsonParser.fromJson(AppConfigDTO::class.java, body)
        d().w { callback(appConfig) }
    }

    // Report the result; failed exchanges get a retry hook
    val responseHandler = client.exchanger
    // Requires client.exchanger to be a TokenRetryInterceptor, because any other type makes this
    // cast throw.
    if (rawResponse.status.isSuccess()) (responseHandler as TokenRetryInterceptor).onSuccess(response)
    else (responseHandler as TokenRetryInterceptor).onFailure(response, ExchangeRequest(networkRequestData), client::retry)
}
