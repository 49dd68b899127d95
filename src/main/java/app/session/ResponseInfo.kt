package app.session

import app.dispatch3.ExchangeResponse
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

/**
 * The parts of an HTTP answer that the exchange runners and their listeners work with: the status
 * code, when the request was sent (epoch ms) and whether the status counts as success (2xx).
 */
fun createSessionInfo(response: HttpResponse): ExchangeResponse =
    ExchangeResponse(response.status.value, response.requestTime.timestamp, response.status.isSuccess())
