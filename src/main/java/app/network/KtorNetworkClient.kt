/*
 * Turns a RemindBeforeUnit into a ktor request and executes it on the given HttpClient.
 */
package app.network

import app.api.CarDetails
import app.api.RemindBeforeUnit
import app.dashboard.ui.toKtxRequest
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement

data class KtorNetworkClient(val httpClient: HttpClient) {

    companion object {
        suspend fun execute(
                client: HttpClient,
                request: RemindBeforeUnit,
                details: CarDetails
        ): Any? {
            val ktx = request.toKtxRequest()

            val statement = HttpStatement(ktx, client)
            // The response goes through ClientRequestBlock, and execute returns whatever details
            // produces from the converted response.
            return statement.execute(ClientRequestBlock(details))
        }
    }
}
