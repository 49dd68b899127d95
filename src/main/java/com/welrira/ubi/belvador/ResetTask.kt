/*
 * Sends one POST, built by sender, to the request URL and completes deferred with the summarised
 * response for whoever awaits it. Client and server error exceptions deactivate the client and
 * redirects do not, but each caught case still yields a response.
 */
package com.welrira.ubi.belvador

import io.ktor.client.plugins.RedirectResponseException as X_2
import io.ktor.client.plugins.ServerResponseException as b0_2
import io.ktor.client.plugins.ClientRequestException as e_2
import app.dispatch3.ExchangeResponse
import io.ktor.client.request.prepareRequest
import io.ktor.http.takeFrom
import kotlinx.coroutines.CompletableDeferred
import io.ktor.http.HttpMethod as s_2

internal class ResetTask(
    private val client: BelvaDorClient,
    private val request: NetworkRequestData,
    private val sender: RequestSender,
    private val deferred: CompletableDeferred<ExchangeResponse>,
) {

    suspend fun run() {
        val response = try {
            client.httpClient.prepareRequest {
                method = s_2.Post
                url.takeFrom(request.url)
                sender(this)
            }.execute()
        } catch (e: X_2) {
            e.response
        } catch (e: e_2) {
            client.deactivate()
            e.response
        } catch (e: b0_2) {
            client.deactivate()
            e.response
        }

        val res = client.responseInfo(response)
        // Only the first completion counts, and a later complete on the same deferred returns
        // false.
        deferred.complete(res)
    }
}
