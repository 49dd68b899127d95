package com.welrira.ubi.belvador

import app.dispatch3.ExchangeResponse
import app.network.ClientException
import app.network.NetworkException
import app.network.ServerException
import kotlinx.coroutines.CompletableDeferred

/**
 * Sends one exchange request and always completes deferred, including on server, client or network
 * failures.
 */
object TripViewModelContract {
	suspend operator fun invoke(
		client: BelvaDorClient,
		requestData: NetworkRequestData,
		sender: RequestSender,
		deferred: CompletableDeferred<ExchangeResponse>
	) {
		val result = try {
			client.httpClient.sendExchangeRequest(requestData.url, sender)
		} catch (e: ServerException) {
			e.result
		} catch (e: ClientException) {
			// Client and network errors deactivate the client before their result is passed on.
			client.deactivate()

			e.result
		} catch (e: NetworkException) {
			client.deactivate()

			e.result
		}
		val response = BelvaDorClient.toResponse(client, result)
		deferred.complete(response)
	}
}
