/*
 * Performs one HTTP request with the client's Ktor client, taking method and URL from the request
 * data and letting the sender fill in the rest, then completes the deferred with the client's
 * reading of the response. Error statuses that Ktor raises as response exceptions still complete
 * it, using the response they carry.
 */
package com.welrira.ubi.belvador

import app.dispatch3.ExchangeResponse
import io.ktor.client.plugins.ClientRequestException as ClientException
import io.ktor.client.plugins.RedirectResponseException as NetworkException
import io.ktor.client.plugins.ServerResponseException as ServerException
import io.ktor.client.request.request
import io.ktor.http.takeFrom
import kotlinx.coroutines.CompletableDeferred

object TripViewModelContract {
	suspend operator fun invoke(
		client: BelvaDorClient,
		requestData: NetworkRequestData,
		sender: RequestSender,
		deferred: CompletableDeferred<ExchangeResponse>
	) {
		val result = try {
			client.httpClient.request {
				method = requestData.httpMethod
				url.takeFrom(requestData.url)
				sender.invoke(this)
			}
		} catch (e: ServerException) {
			e.response
		} catch (e: ClientException) {
			// Client-error and redirect responses also deactivate the client; server errors don't.
			client.deactivate()

			e.response
		} catch (e: NetworkException) {
			client.deactivate()

			e.response
		}
		val response = client.responseInfo(result)
		deferred.complete(response)
	}
}
