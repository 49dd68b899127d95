/*
 * Builds one request from the configured URL and the caller's block, executes it with the
 * exchanger's Ktor client, and completes the given deferred with session info created from the
 * response. Redirect, client-error and server-error exceptions are unwrapped to their responses.
 */
package app.dispatch3

import io.ktor.client.plugins.RedirectResponseException as X_2
import io.ktor.client.plugins.ServerResponseException as b0_2
import io.ktor.client.plugins.ClientRequestException as e_2
import app.session.createSessionInfo
import io.ktor.client.statement.HttpResponse as b_2
import io.ktor.http.takeFrom
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope as w_2

class SendRequestTask(
    private val client: NetworkDataExchanger,
    private val config: NetworkRequestData,
    private val requestBuilder: SendRequestBlock,
    private val scope: CompletableDeferred<ExchangeResponse>
) {
    suspend operator fun invoke(coroutineScope: w_2) {
        val httpClient = client.client
        val url = config.url
        val block = requestBuilder
        // Error responses are passed on like successful ones
        val response: b_2 = try {
            val request = io.ktor.client.request.HttpRequestBuilder()
            request.url.takeFrom(url)
            block.invoke(request)
            // Set after the block runs, so any method the block chose is overridden and the
            // request is always POST.
            request.method = io.ktor.http.HttpMethod.Post
            io.ktor.client.statement.HttpStatement(request, httpClient).execute()
        } catch (e: X_2) {
            e.response
        } catch (e: e_2) {
            e.response
        } catch (e: b0_2) {
            e.response
        }
        // Completing the deferred hands the result to whoever awaits it. This line is reached only
        // when a response exists, including error statuses.
        scope.complete(
            createSessionInfo(response)
        )
    }
}
