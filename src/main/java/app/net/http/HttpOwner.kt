package app.net.http

import app.continuation.ByteStream
import app.handle.RequestHandle
import app.response.ResponseInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

/**
 * Makes HTTP requests over [HttpURLConnection] on the IO dispatcher (the suspend function that
 * [FetchContinuation] resumes). The body of the last answer is left in [lastBody].
 */
open class HttpOwner(
    private val connectTimeoutMillis: Int = 15_000,
    private val readTimeoutMillis: Int = 30_000,
) {
    /** The body bytes of the last fetched answer (empty when it had none). */
    @Volatile
    var lastBody: ByteArray = ByteArray(0)
        private set

    /**
     * Sends [request] and returns the head of the answer, reading the body into [lastBody]; null
     * for a null request. Throws [CancellationException] if the request was cancelled first.
     */
    suspend fun fetch(request: RequestHandle?): ResponseInfo? {
        if (request == null) return null
        if (request.isCancelled) throw CancellationException("request cancelled: ${request.url}")
        return withContext(Dispatchers.IO) {
            val connection = URL(request.url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = request.method
                connection.connectTimeout = connectTimeoutMillis
                connection.readTimeout = readTimeoutMillis
                for ((name, value) in request.headers) connection.setRequestProperty(name, value)
                val body = request.body
                if (body != null) {
                    connection.doOutput = true
                    connection.outputStream.use { it.write(body) }
                }
                val code = connection.responseCode
                val input = if (code >= 400) connection.errorStream else connection.inputStream
                lastBody = input?.let { stream -> ByteStream(stream).use { it.readAll() } } ?: ByteArray(0)
                ResponseInfo(code, connection.responseMessage, connection.headerFields, System.currentTimeMillis())
            } catch (e: IOException) {
                throw e
            } finally {
                connection.disconnect()
            }
        }
    }
}
