package app.dispatch3

import app.session.createSessionInfo
import io.ktor.client.plugins.RedirectResponseException as X_2
import io.ktor.client.plugins.ServerResponseException as b0_2
import io.ktor.client.plugins.ClientRequestException as e_2
import io.ktor.client.statement.HttpResponse as b_2
import io.ktor.http.takeFrom
import kotlinx.coroutines.CompletableDeferred

/**
 * Sends one request built from request.url and block, and passes its response, successful or not,
 * to the channel.
 */
class RetryRunner(
    private val owner: NetworkDataExchanger,
    private val request: NetworkRequestData,
    private val block: SendRequestBlock,
    private val channel: CompletableDeferred<ExchangeResponse>
) {
    /**
     * The form the minified launch sites call, with a trailing continuation slot that this task
     * does not need; the continuation is supplied when the task is run.
     */
    constructor(
        owner: NetworkDataExchanger,
        request: NetworkRequestData,
        block: SendRequestBlock,
        channel: CompletableDeferred<ExchangeResponse>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : this(owner, request, block, channel)

    suspend fun run() {
        // error responses are passed on just like successful ones
        val response: b_2 = try {
            val builder = io.ktor.client.request.HttpRequestBuilder()
            builder.url.takeFrom(request.url)
            block.invoke(builder)
            builder.method = io.ktor.http.HttpMethod.Post
            // Only these three exception types yield a response; any other exception escapes run()
            // and nothing reaches the channel.
            io.ktor.client.statement.HttpStatement(builder, owner.client).execute()
        } catch (e: X_2) {
            e.response
        } catch (e: e_2) {
            e.response
        } catch (e: b0_2) {
            e.response
        }
        val result: ExchangeResponse = createSessionInfo(
            response = response
        )
        // One result is sent for each run() that returns normally.
        channel.complete(result)
    }
}
