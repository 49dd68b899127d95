/*
 * Sends telematics and app-status DTOs as JSON POST requests to paths taken from the UbiNetworkApi
 * configuration. Each public send method picks an endpoint path and passes its DTO to the shared
 * send helper. That helper joins the path onto the base URL, adds auth, correlation and device
 * headers, and posts through one HttpClient. Error statuses raised by the client are caught and
 * used as ordinary responses, so every call ends in a status code. A non-null listener is told of
 * each success; on failure it may replace the result, using retry to resend the stored URL and
 * body synchronously.
 */
package app.dispatch3

import android.os.Build
import com.welrira.telematics_data_collector.protocol.AccelerationPackageDTO
import com.welrira.telematics_data_collector.protocol.AccidentDTO
import com.welrira.telematics_data_collector.protocol.AccidentSensorsDataDTO
import com.welrira.telematics_data_collector.protocol.AppStatusDTOs
import com.welrira.telematics_data_collector.protocol.GpsPositionsPackageDTO
import app.net.api.ConfigHolder
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.serialization.kotlinx.json.json
import app.cache.scope.NcsScope as NavigationRoute
import app.session.createSessionInfo as toResponseInfo
import org.lighthousegames.logging.logging
import queue.DefaultFlows
import app.media.SettingsStore
import app.ui.UiEventHandler
import network.UbiNetworkApi
import java.util.UUID

/**
 * Both ConfigHolder instances serve the headers: authSession supplies the token store, and
 * appContext supplies the Android context and the screen size.
 */
class NetworkDataExchanger(
    private val authSession: ConfigHolder,
    private val appContext: ConfigHolder,
    private val endpointConfig: UbiNetworkApi,
    private val listener: ExchangeClient?,
    engine: HttpClientEngine,
    private val settings: SettingsStore,
    uiHandler: UiEventHandler,
) : NavigationRoute(DefaultFlows.SHARED_FLOW), DataExchange {

    val client: HttpClient = HttpClient(engine) {
        install(ContentNegotiation) {
            json()
        }
        // With expectSuccess on, non-2xx responses raise ClientRequestException,
        // RedirectResponseException or ServerResponseException, which send and retry catch to get
        // the response back.
        expectSuccess = true
        engine {
            pipelining = true
        }
    }

    var active: Boolean = true

    /**
     * The interceptor is registered once, at construction, so it wraps the requests from both send
     * and retry, and it returns each call unchanged so the pipeline carries on.
     */
    init {
        // Every response passes through the UI event handler.
        client.plugin(HttpSend).intercept { request ->
            execute(request).also { call -> uiHandler.onResponse(this@NetworkDataExchanger, call.response) }
        }
    }

    override suspend fun sendHeartbeat(dto: AppStatusDTOs.HeartbeatStatusDTO): Int {
        return send(endpointConfig.appStatusEndpoints().statusEndpoint, dto)
    }

    override suspend fun finishSession(finish: Boolean): Int {
        val dto = AppStatusDTOs.FinishSessionDTO(finish)
        return send(endpointConfig.telematicsEndpoints().finishSessionEndpoint, dto)
    }

    override suspend fun sendAcceleration(dto: AccelerationPackageDTO): Int {
        return send(endpointConfig.telematicsEndpoints().accelerationsEndpoint, dto)
    }

    override suspend fun sendPositions(dto: GpsPositionsPackageDTO): Int {
        return send(endpointConfig.telematicsEndpoints().positionsEndpoint, dto)
    }

    override suspend fun sendAccident(dto: AccidentDTO): Int {
        return send(endpointConfig.appStatusEndpoints().statusEndpoint, dto)
    }

    override suspend fun sendAccidentData(dto: AccidentSensorsDataDTO, accidentId: UUID): Int {
        val endpoints = endpointConfig.accidentEndpoints()
        endpointConfig.accidentEndpoints()
        // The {accidentId} placeholder in the configured path is replaced with the UUID text
        // before the path is appended to the base URL.
        return send(endpoints.accidentDataEndpoint.replace("{accidentId}", accidentId.toString()), dto)
    }

    // Posts the body to the endpoint below the base URL; HTTP error responses are handled like any other response.
    private suspend inline fun <reified T : java.io.Serializable> send(endpoint: String, body: T): Int {
        // The base URL is parsed first and the endpoint is then appended; appendPathSegments
        // splits the endpoint on '/', so "a/b" becomes two segments below the base path.
        val url = URLBuilder().apply {
            takeFrom(Url(endpointConfig.getBaseUrl()))
            appendPathSegments(endpoint)
        }.build()
        // The final URL and the body are kept together so the listener can hand them back to retry
        // for a replay.
        val flowId = NetworkRequestData(url, body)

        val sendBlock: HttpRequestBuilder.() -> Unit = {
            addRequestHeaders()
            setBody(body)
        }
        val params = InternalRequestParams(sendBlock, flowId)

        // All three caught types carry the server's response, so non-2xx statuses continue like
        // successes; other exceptions, such as I/O failures, propagate to the caller.
        val response = try {
            client.post(url, sendBlock)
        } catch (exception: ClientRequestException) {
            exception.response
        } catch (exception: RedirectResponseException) {
            exception.response
        } catch (exception: ServerResponseException) {
            exception.response
        }

        val requestData = params.networkRequestData
        // This is declared var because a failure listener may return a different result, and that
        // result is what send reports.
        var sessionInfo = toResponseInfo(response)
        LOG.debug { "NetworkDataExchanger Response code ${sessionInfo.statusCode} called from ${response.call.request.url}" }
        if (listener != null) {
            if (response.status.isSuccess()) {
                listener.onSuccess(sessionInfo)
            } else {
                // The listener gets the failure info, the replayable request and retry as a
                // callback; its returned info decides the status code.
                sessionInfo = listener.onFailure(sessionInfo, ExchangeRequest(requestData), ::retry)
            }
        }

        // When there is no listener, or the call succeeded, this is the server's own status code.
        return sessionInfo.statusCode
    }

    /**
     * Sends a failed exchange again, for the failure listener's retries (ExchangeClient.onFailure
     * calls it as a plain function, so it blocks the calling thread until the response is in).
     * Error statuses come back as a response, like in send.
     */
    fun retry(request: ExchangeRequest): app.dispatch3.ExchangeResponse = kotlinx.coroutines.runBlocking {
        // The request must wrap a NetworkRequestData, as send builds it; any other type fails this
        // cast with a ClassCastException.
        val data = request.requestData as NetworkRequestData
        val response = try {
            // Headers are built anew, so the token is read from the token store at retry time
            // rather than reused from the first attempt.
            client.post(data.url) {
                addRequestHeaders()
                setBody(data.data)
            }
        } catch (exception: ClientRequestException) {
            exception.response
        } catch (exception: RedirectResponseException) {
            exception.response
        } catch (exception: ServerResponseException) {
            exception.response
        }
        toResponseInfo(response)
    }

    /** The endpoint configuration this exchanger builds its URLs from, for retry adapters. */
    fun endpointRegistry(): Any = endpointConfig

    /**
     * The token and correlation id are read on each call; if the token store has no result, both
     * headers carry the text "null".
     */
    fun HttpRequestBuilder.addRequestHeaders() {
        headers.apply {
            append("Authorization", "Bearer ${authSession.tokenStore.getResult()?.getActiveToken()?.token}")
            append("x-correlation-id", (authSession.tokenStore.getResult()?.correlationId).toString())
            mapOf(
                "X-App-Info-Build" to "16.0.1 (h)",
                "X-App-Info-Android-Version" to Build.VERSION.SDK_INT.toString(),
                "X-App-Info-Flavor" to "google",
                "X-App-Info-Product" to "RouteWise",
                "X-App-Info-Phone" to "${Build.BRAND}/${Build.MODEL}",
                "X-App-Info-Version" to "160001772",
                "X-App-Info-Density-Dpi" to appContext.config.context.resources.displayMetrics.densityDpi.toString(),
                "X-App-Info-Screen-Resolution" to appContext.config.getScreenSize()
            ).forEach { append(it.key, it.value) }
            // This marks the body as JSON so that the ContentNegotiation json converter serializes
            // it.
            contentType(ContentType.Application.Json)
        }
    }

    /** The endpoint set this exchanger sends to (read by callers that need its base URL). */
    val endpointApi: UbiNetworkApi
        get() = endpointConfig

    companion object {
        private val LOG = logging()

        /** The exchanger's logger, for the Java request blocks that log the outgoing request line. */
        @JvmField
        val log: org.lighthousegames.logging.KmLog = LOG
    }
}
