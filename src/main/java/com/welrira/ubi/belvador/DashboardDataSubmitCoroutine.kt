package com.welrira.ubi.belvador

import io.ktor.client.plugins.RedirectResponseException as X_2
import io.ktor.client.plugins.ServerResponseException as b0_2
import io.ktor.client.plugins.ClientRequestException as e_2
import app.dispatch3.ExchangeResponse as ExchangeResult
import io.ktor.client.statement.HttpResponse as b_2
import io.ktor.http.HttpMethod as s_2
import io.ktor.http.takeFrom

/**
 * Executes the request and completes [sink] with its result
 * @param request request parameters
 */
internal suspend fun BelvaDorClient.submitDashboardData(
    request: NetworkRequestData,
    requestBuilder: RequestSender,
    sink: kotlinx.coroutines.CompletableDeferred<ExchangeResult>,
) {
    val exchanger = httpClient

    val response: b_2 = try {
        val exchangeRequest = io.ktor.client.request.HttpRequestBuilder()
        // The method is set before the builder runs, so the builder can override it.
        exchangeRequest.method = s_2.Post
        exchangeRequest.url.takeFrom(request.url)
        requestBuilder.invoke(exchangeRequest)

        io.ktor.client.statement.HttpStatement(exchangeRequest, exchanger).execute()
    } catch (e: X_2) {
        // Even though this is an exception,
        // the response it carries is still the wanted object.
        e.response
    } catch (e: e_2) {
        // The client is deactivated, but the carried response still completes the sink.
        deactivate()
        e.response
    } catch (e: b0_2) {
        deactivate()
        e.response
    }

    // The sink is always completed, including after a caught exception, because each handler
    // yields a response.
    sink.complete(responseInfo(response))
}
