package com.welrira.ubi.belvador

import io.ktor.client.statement.HttpStatement as PreparedCall
import io.ktor.http.isSuccess
import app.dispatch3.ExchangeRequest as StdDispatchRequest
import io.ktor.client.plugins.ClientRequestException as ClientException
import io.ktor.client.plugins.RedirectResponseException as NetworkException
import io.ktor.client.plugins.ServerResponseException as ServerException
import app.feedback.ui.FeedbackCallback
import io.ktor.http.HttpMethod as ExchangeMode
import io.ktor.client.request.HttpRequestBuilder as ExchangeRequest
import kotlinx.coroutines.MainScope as createScope
import kotlinx.coroutines.launch
import io.ktor.http.takeFrom

/**
 * Sends the request described by [requestContext], logs the response code and reports the outcome
 * to the callbacks and to the exchanger, which is given a way to retry failed requests.
 */
internal suspend fun exchangeBelvaDor(
    exchanger: BelvaDorClient,
    requestContext: InternalRequestParams,
    outerScope: FeedbackCallback,
    innerScope: FeedbackCallback
) {
    val (block, networkRequestData) = requestContext
    val requestUrl = networkRequestData.url

    // The preferred mode is applied after the block so the block cannot change it;
    // otherwise the default mode is set first and the block may override it.
    val request = ExchangeRequest().also {
        if (networkRequestData.httpMethod == ExchangeMode.Get) {
            it.url.takeFrom(requestUrl)
            block(it)
            it.method = ExchangeMode.Get
        } else {
            it.method = ExchangeMode.Post
            it.url.takeFrom(requestUrl)
            block(it)
        }
    }

    // Server, network and client errors still yield a response, so a failed exchange is reported
    // below rather than thrown; other exceptions propagate.
    val result = try {
        PreparedCall(request, exchanger.httpClient).execute()
    } catch (e: ServerException) {
        e.response
    } catch (e: NetworkException) {
        // Network and client failures deactivate the exchanger before the status check, which
        // deactivates it again on any non-success status.
        exchanger.deactivate()
        e.response
    } catch (e: ClientException) {
        exchanger.deactivate()
        e.response
    }

    val response = exchanger.responseInfo(result)

    // The logged URL comes from the executed call, so it reflects any change the block made to the
    // request URL.
    val responseUrl = result.call.request.url
    exchanger.logger.info("KtorUbiDataExchanger Response code ${response.statusCode} called from $responseUrl")
    // Callbacks run in a new scope, so this function does not wait for them before reporting to
    // the exchanger.
    if (result.status.isSuccess()) {
        createScope().launch { outerScope.invoke() }
    } else {
        createScope().launch { innerScope.invoke() }
        exchanger.deactivate()
    }

    if (result.status.isSuccess()) {
        exchanger.exchanger.onSuccess(response)
    } else {
        // Failures hand over the original request data and a retry reference so the exchanger can
        // resend the same request later.
        exchanger.exchanger.onFailure(
            response,
            StdDispatchRequest(networkRequestData),
            exchanger::retry
        )
    }
}
