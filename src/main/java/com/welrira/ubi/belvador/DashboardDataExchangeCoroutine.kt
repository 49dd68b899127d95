/*
 * Performs the dashboard data HTTP exchange for a BelvaDorClient. It builds a Ktor request from
 * the parameters and executes it, and it turns redirect, client and server error exceptions back
 * into their responses. On a success status the body is decoded and passed to the callback, and
 * otherwise the failure action runs. Either way, the outcome is reported to the client's
 * exchanger.
 */
package com.welrira.ubi.belvador

import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.client.plugins.RedirectResponseException as X_2
import io.ktor.client.plugins.ServerResponseException as b0_2
import io.ktor.client.plugins.ClientRequestException as e_2
import com.welrira.ubi.belvador.protocol.TTUbiDashboardData
import app.dispatch3.ExchangeRequest as RetryRequest
import belvador.ui.DashboardDataCallback
import belvador.ui.FailureAction as DashboardDataProvider
import io.ktor.client.statement.HttpResponse as b_2
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod as s_2
import kotlin.text.Charsets as a_2
import kotlinx.coroutines.launch

/**
 * Requests the dashboard data and passes the decoded result to [sourceProvider]
 * @param request request parameters
 * @param sourceProvider receives the decoded dashboard data
 * @param dataProvider called when the request fails
 */
internal suspend fun BelvaDorClient.exchangeDashboardData(
    request: InternalRequestParams,
    sourceProvider: DashboardDataCallback,
    dataProvider: DashboardDataProvider,
) {
    val networkRequestData = request.networkRequestData
    // isPost is true when the configured method is Get. In that case the method is forced to Get
    // after block runs. Otherwise Post is set before block, so block can still change it.
    val isPost = networkRequestData.httpMethod == s_2.Get
    val exchanger = httpClient

    val response: b_2 = try {
        val exchangeRequest = io.ktor.client.request.HttpRequestBuilder()

        if (!isPost) {
            exchangeRequest.method = s_2.Post
        }
        exchangeRequest.url.takeFrom(networkRequestData.url)
        request.block.invoke(exchangeRequest)

        if (isPost) {
            exchangeRequest.method = s_2.Get
        }

        io.ktor.client.statement.HttpStatement(exchangeRequest, exchanger).execute()
    } catch (e: X_2) {
        // Even though this is an exception,
        // the response it carries is still the wanted object
        e.response
    } catch (e: e_2) {
        // Client and server errors deactivate the client but still yield their response, so the
        // status check below handles them.
        deactivate()
        e.response
    } catch (e: b0_2) {
        deactivate()
        e.response
    }

    val exchangeResult = responseInfo(response)
    val uriPath = response.call.request.url
    logger.info("KtorUbiDataExchanger Response code ${exchangeResult.statusCode} called from $uriPath")

    if (!response.status.isSuccess()) {
        kotlinx.coroutines.MainScope().launch {
            dataProvider()
        }
        deactivate()
    } else {
        val result: TTUbiDashboardData =
            json.fromJson(TTUbiDashboardData::class.java, response.bodyAsText(a_2.UTF_8))

        // Both callbacks are launched on a new MainScope, so this function goes on to the
        // exchanger report without waiting for them.
        kotlinx.coroutines.MainScope().launch {
            sourceProvider(result)
        }
    }

    if (response.status.isSuccess()) {
        this.exchanger.onSuccess(exchangeResult)
    } else {
        this.exchanger.onFailure(exchangeResult, RetryRequest(networkRequestData), this::retry)
    }
}
