/*
 * Converts the ktor HttpResponse with AppUtils.toResponse and passes the result to the wrapped
 * suspend block.
 */
package app.network

import app.dashboard.ui.AppUtils
import io.ktor.client.statement.HttpResponse

class ClientRequestBlock(private val block: suspend (Any?) -> Any?) : suspend (HttpResponse) -> Any? {

    override suspend fun invoke(success: HttpResponse): Any? {
        val response = AppUtils.toResponse(success)
        return block(response)
    }
}
