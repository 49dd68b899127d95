/*
 * Sends one POST to the request URL, letting requestSender configure the builder, and delivers the
 * response converted by client.responseInfo through completableDeferred. Redirect, client-error
 * and server-error exceptions still yield their response, and the two error kinds deactivate the
 * client first.
 */
package com.welrira.ubi.belvador

import io.ktor.http.takeFrom
import app.cache.scope.NcsScope
import app.dispatch3.ExchangeResponse
import io.ktor.client.plugins.RedirectResponseException as X_2
import io.ktor.client.plugins.ServerResponseException as b0_2
import io.ktor.client.plugins.ClientRequestException as e_2
import kotlinx.coroutines.CompletableDeferred

suspend fun BelvaDorSubmitCoroutine(client: BelvaDorClient, networkRequestData: NetworkRequestData, requestSender: RequestSender, completableDeferred: CompletableDeferred<ExchangeResponse>, ncsScope: NcsScope) {
    val httpClient = client.httpClient

    // Error responses still carry a response; client and server errors also notify the client first.
    val rawResponse = try {
        val builder = io.ktor.client.request.HttpRequestBuilder()
        builder.method = io.ktor.http.HttpMethod.Post
        builder.url.takeFrom(networkRequestData.url)
        requestSender.invoke(builder)
        io.ktor.client.statement.HttpStatement(builder, httpClient).execute()
    } catch (e: X_2) {
        e.response
    } catch (e: e_2) {
        client.deactivate()
        e.response
    } catch (e: b0_2) {
        client.deactivate()
        e.response
    } catch (e: Exception) {
        // Any other failure escapes here, so completableDeferred is left uncompleted.
        throw e
    }

    val response = client.responseInfo(rawResponse)
    // Has no effect and returns false if the deferred was already completed elsewhere.
    completableDeferred.complete(response)
}
