/*
 * Runs one HTTP exchange for trip-visualisation data and routes its outcome. run builds a GET or
 * POST from params and turns Ktor's redirect, client-error and server-error exceptions back into
 * responses. On success it parses the body and hands the trip to callback on the main scope. On
 * failure it runs lambda and deactivates the client. Either way, the exchanger is told the result.
 */
package com.welrira.ubi.belvador

import app.net.api.TokenRetryInterceptor
import io.ktor.client.plugins.RedirectResponseException as X_2
import io.ktor.client.plugins.ServerResponseException as b0_2
import io.ktor.client.plugins.ClientRequestException as e_2
import com.welrira.ubi.belvador.protocol.TTUbiTripVisualisation
import app.dispatch3.ExchangeRequest
import io.ktor.client.request.prepareRequest
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import kotlinx.coroutines.launch
import io.ktor.http.HttpMethod as s_2

internal class ActivityBindingBase(
    private val client: BelvaDorClient,
    private val params: InternalRequestParams,
    private val callback: BelvaDorCallback?,
    private val lambda: (() -> Unit)?,
) {

    suspend fun run() {
        val response = try {
            if (params.networkRequestData.httpMethod == s_2.Get) {
                // The method is set after the block, so the block cannot change it
                client.httpClient.prepareRequest {
                    url.takeFrom(params.networkRequestData.url)
                    params.block(this)
                    method = s_2.Get
                }.execute()
            } else {
                client.httpClient.prepareRequest {
                    // Any method other than GET is sent as POST, and because it is set before the
                    // block, the block may still override it.
                    method = s_2.Post
                    url.takeFrom(params.networkRequestData.url)
                    params.block(this)
                }.execute()
            }
        } catch (e: X_2) {
            // A 3xx leaves the client active, while 4xx and 5xx deactivate it. All three still
            // produce a response for the handling below.
            e.response
        } catch (e: e_2) {
            client.deactivate()
            e.response
        } catch (e: b0_2) {
            client.deactivate()
            e.response
        }

        val res = client.responseInfo(response)
        val isSuccessful = response.status.isSuccess()

        client.logger.info("KtorUbiDataExchanger Response code ${res.statusCode} called " +
                "from ${response.call.request.url}")

        if (isSuccessful) {
            val resp = response.bodyAsText()
            // The whole body is read as text and then deserialised into TTUbiTripVisualisation.
            val trip = client.json.fromJson(TTUbiTripVisualisation::class.java, resp)
            // A fresh MainScope is created for each call, so callback runs later on the main
            // thread and run does not wait for it.
            kotlinx.coroutines.MainScope().launch {
                callback?.invoke(trip)
            }
        } else {
            kotlinx.coroutines.MainScope().launch {
                lambda?.invoke()
            }
            client.deactivate()
        }
        (client.exchanger as TokenRetryInterceptor).apply {
            if (isSuccessful) onSuccess(res) else onFailure(res, ExchangeRequest(params.networkRequestData), client::retry)
        }
    }
}
