package com.welrira.ubi.belvador

import F4.f_2
import io.ktor.client.plugins.RedirectResponseException as X_2
import io.ktor.client.plugins.ServerResponseException as b0_2
import io.ktor.client.plugins.ClientRequestException as e_2
import com.welrira.ubi.belvador.protocol.TTUbiDashboardData
import dataexchange.RetryRequest
import belvador.ui.DashboardDataCallback
import belvador.ui.DashboardDataProvider
import if_.b_2
import ji.d_2
import lf.s_2
import lh.a_2
import uh.y_2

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
    // The request method is read once here and decides both which method is set before the
    // caller's block and whether it is set after it.
    val networkRequestData = request.networkRequestData
    val isPost = networkRequestData.httpMethod == s_2.b
    val exchanger = httpClient

    val response: b_2 = try {
        val exchangeRequest = hf.c_2()

        if (!isPost) {
            exchangeRequest.c(s_2.c)
        }
        K2.c_2.P(exchangeRequest.a, networkRequestData.url)
        request.block.invoke(exchangeRequest)

        // The block may change the method, so a POST request gets its method set again after the
        // block, while any other request keeps whatever the block chose.
        if (isPost) {
            exchangeRequest.c(s_2.b)
        }

        F4.c_2(exchangeRequest, exchanger).m()
    } catch (e: X_2) {
        // Even though this is an exception,
        // the response it carries is still the wanted object
        e.response
    } catch (e: e_2) {
        // After these two exception types the client is deactivated, yet the carried response is
        // still decoded and reported below.
        deactivate()
        e.response
    } catch (e: b0_2) {
        deactivate()
        e.response
    }

    val exchangeResult = response.toResponse()
    val uriPath = response.b().c().U1()
    logger.info("KtorUbiDataExchanger Response code ${exchangeResult.responseCode} called from $uriPath")

    // On an unsuccessful status the failure callback runs and the client is deactivated; the body
    // is only parsed on success.
    if (!f_2.e0(response.f())) {
        y_2.w(y_2.d()) {
            dataProvider()
        }
        deactivate()
    } else {
        val result: TTUbiDashboardData =
            json.fromJson(TTUbiDashboardData::class.java, d_2.z(response, a_2.a))

        y_2.w(y_2.d()) {
            sourceProvider(result)
        }
    }

    // The same status check also decides whether the exchange is reported as a success or handed
    // over with a retry request.
    if (f_2.e0(response.f())) {
        exchangeCallback.onSuccess(exchangeResult)
    } else {
        exchangeCallback.onFailure(exchangeResult, RetryRequest(networkRequestData), this::retry)
    }
}
