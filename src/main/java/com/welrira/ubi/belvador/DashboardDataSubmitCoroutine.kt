package com.welrira.ubi.belvador

import io.ktor.client.plugins.RedirectResponseException as X_2
import io.ktor.client.plugins.ServerResponseException as b0_2
import io.ktor.client.plugins.ClientRequestException as e_2
import dataexchange.ExchangeResult
import if_.b_2
import lf.s_2

/**
 * Executes the request and completes [sink] with its result
 * @param request request parameters
 */
internal suspend fun BelvaDorClient.submitDashboardData(
    request: NetworkRequestData,
    requestBuilder: RequestSender,
    sink: uh.m<ExchangeResult>,
) {
    val exchanger = httpClient

    val response: b_2 = try {
        val exchangeRequest = hf.c_2()
        // The method is set before the builder runs, so the builder can override it.
        exchangeRequest.c(s_2.c)
        K2.c_2.P(exchangeRequest.a, request.url)
        requestBuilder.invoke(exchangeRequest)

        F4.c_2(exchangeRequest, exchanger).m()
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
    sink.W(response.toResponse())
}
