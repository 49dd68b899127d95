package app.dispatch3

import io.ktor.client.plugins.RedirectResponseException as X_2
import io.ktor.client.plugins.ServerResponseException as b0_2
import io.ktor.client.plugins.ClientRequestException as e_2
import app.session.createSessionInfo
import io.ktor.client.statement.HttpResponse as b_2
import io.ktor.http.takeFrom
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope as w_2

class SendRequestRetryTask(
    private val client: NetworkDataExchanger,
    private val config: NetworkRequestData,
    private val requestBuilder: SendRequestBlock,
    private val scope: CompletableDeferred<ExchangeResponse>
) {
    /**
     * The form the minified launch sites call, with a trailing continuation slot that this task
     * does not need; the continuation is supplied when the task is run.
     */
    constructor(
        client: NetworkDataExchanger,
        config: NetworkRequestData,
        requestBuilder: SendRequestBlock,
        scope: CompletableDeferred<ExchangeResponse>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(client, config, requestBuilder, scope)

    suspend operator fun invoke(coroutineScope: w_2) {
        val httpClient = client.client
        val url = config.url
        val block = requestBuilder
        // Error responses are passed on like successful ones
        val response: b_2 = try {
            val request = io.ktor.client.request.HttpRequestBuilder()
            request.url.takeFrom(url)
            block.invoke(request)
            request.method = io.ktor.http.HttpMethod.Post
            io.ktor.client.statement.HttpStatement(request, httpClient).execute()
        } catch (e: X_2) {
            e.response
        } catch (e: e_2) {
            e.response
        } catch (e: b0_2) {
            e.response
        }
        // Runs once per call, whichever branch produced the response; this method itself makes no
        // further attempt.
        scope.complete(
            createSessionInfo(response)
        )
    }
}
