/*
 * Sends driving-analysis requests to a backend over a Ktor HttpClient on OkHttp and decodes the
 * JSON replies with Gson into protocol DTOs. Each endpoint method resolves a path from
 * BelvaDorEndpoints against the base URL, adds headers from the config through addAuthHeaders, and
 * runs the call on a one-at-a-time scope. It then hands the decoded object to the success
 * callback, or calls the failure callback when Ktor throws a ResponseException. sendAcceleration
 * instead suspends, reports each outcome to the ExchangeClient and passes retry so that a failed
 * call can be sent again. deactivate and refresh toggle the shared active flag, and deactivate
 * also invokes cancelHandle.
 */
package com.welrira.ubi.belvador

import app.dispatch3.ExchangeClient
import app.dispatch3.ExchangeRequest
import app.dispatch3.ExchangeResponse as ResponseInfo
import app.feedback.ui.FeedbackCallback
import app.payment.NaviApiClient
import app.poi.onroute.CallbackDispatcher
import belvador.ui.DashboardDataCallback
import belvador.ui.FailureAction
import callbacks.ResponseCallback
import com.google.gson.Gson
import com.welrira.ubi.belvador.protocol.AppConfigDTO
import com.welrira.ubi.belvador.protocol.TTUbiDashboardData
import com.welrira.ubi.belvador.protocol.TTUbiTripVisualisation
import com.welrira.ubi.belvador.protocol.TTUbiTripWrapper
import kotlinx.coroutines.Deferred
import registration.RegistrationLambda
import com.welrira.ubi.belvador.protocol.FeedbackDTO
import com.welrira.ubi.belvador.protocol.OnlineAccelerationEventRequest
import com.welrira.ubi.belvador.protocol.OnlineAccelerationEventResponse
import app.net.api.RequestMarker
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.serialization.gson.gson
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.slf4j.LoggerFactory
import app.cache.scope.NcsScope
import app.media.SettingsStore

/**
 * Implements BelvaDorService; config must be a NaviApiClient at runtime, because addAuthHeaders
 * casts it on every request.
 */
class BelvaDorClient(
    val config: RequestMarker,
    val session: BelvaDorEndpoints,
    val exchanger: ExchangeClient,
    val settings: SettingsStore,
    val cancelHandle: () -> Unit,
) : BelvaDorService {
    @JvmField val logger = LoggerFactory.getLogger(BelvaDorClient::class.java)
    /**
     * Built on the IO dispatcher limited to a parallelism of one, so at most one coroutine
     * launched here executes at any moment.
     */
    val scope = NcsScope(Dispatchers.IO.limitedParallelism(1))
    @JvmField val json = Gson()
    val httpClient: HttpClient = HttpClient(OkHttp.create()) {
        install(ContentNegotiation) { gson() }
        // Makes Ktor throw a ResponseException subtype for any non-2xx status, and the catch
        // blocks below rely on that to route errors to the failure callbacks.
        expectSuccess = true
        engine { }
    }
    /**
     * Cleared by deactivate and set again by refresh.
     */
    var active = true

    init {
        // The interceptor forwards each call to execute unchanged.
        httpClient.plugin(HttpSend).intercept { request ->
            execute(request)
        }
    }

    /**
     * Packs the status code, the response timestamp and whether the status is 2xx into the
     * ExchangeResponse type that the exchanger and retry report.
     */
    fun responseInfo(response: HttpResponse): ResponseInfo =
        ResponseInfo(response.status.value, response.responseTime.timestamp, response.status.isSuccess())

    override fun bindTripView(command: DashboardDataCallback, callback: FailureAction) {
        // The second takeFrom parses the dashboard path onto a builder that already holds the base
        // URL, which resolves the path against that base.
        val endpoints = session.paths().urls
        val url = URLBuilder().apply {
            takeFrom(Url(session.getBaseUrl()))
            takeFrom(endpoints.dashboardData)
        }.build()
        // Only networkRequestData is read below, and for a GET it carries no body.
        val params = InternalRequestParams(RequestSender(this, null, 0), NetworkRequestData(url, HttpMethod.Get, null))
        val spec = RequestSpec({ addAuthHeaders() }, params)
        scope.launch {
            try {
                // The method and URL come from params, and then the spec, built with the header
                // lambda above, is applied to the builder.
                val response = httpClient.request {
                    method = params.networkRequestData.httpMethod
                    url(params.networkRequestData.url)
                    spec.configure(this)
                }
                // Gson maps the raw body text to the DTO; only a ResponseException, thrown for
                // non-2xx statuses, is routed to the failure callback.
                command(json.fromJson(TTUbiDashboardData::class.java, response.bodyAsText()))
            } catch (e: ResponseException) {
                callback()
            }
        }
    }

    override fun onTripStarted(command: BelvaDorCallback, callback: RegistrationLambda) {
        // This path is fixed here and appended to the API path from baseUrlProvider, unlike the
        // other endpoints, which take their paths from paths().urls.
        val configEndpoint = session.baseUrlProvider.getApiPath() + "/driving_analysis/config/mydrivingstyle"
        val url = URLBuilder().apply {
            takeFrom(Url(session.getBaseUrl()))
            takeFrom(configEndpoint)
        }.build()
        val params = InternalRequestParams(RequestSender(this, null, 0), NetworkRequestData(url, HttpMethod.Get, null))
        val spec = RequestSpec({ addAuthHeaders() }, params)
        scope.launch {
            try {
                val response = httpClient.request {
                    method = params.networkRequestData.httpMethod
                    url(params.networkRequestData.url)
                    spec.configure(this)
                }
                command(json.fromJson(AppConfigDTO::class.java, response.bodyAsText()))
            } catch (e: ResponseException) {
                callback()
            }
        }
    }

    override fun onPositionUpdate(
        session: Long,
        command: BelvaDorCallback,
        callback: RegistrationLambda,
    ) {
        // The Long parameter is named session and shadows the property, so the endpoints come from
        // this.session.
        val endpoints = this.session.paths().urls
        val placeholder = "{" + this.session.paths().placeholders.tripId + "}"
        // Fills the trip id into the path template. For example, with a template of /trips/{id}, a
        // placeholder name of id and a session of 42, the path becomes /trips/42.
        val path = endpoints.tripData.replace(placeholder, session.toString())
        val url = URLBuilder().apply {
            // Qualified with this@BelvaDorClient because, inside apply, the bare name session
            // would be the Long parameter.
            takeFrom(Url(this@BelvaDorClient.session.getBaseUrl()))
            takeFrom(path)
        }.build()
        val params = InternalRequestParams(RequestSender(this, null, 0), NetworkRequestData(url, HttpMethod.Get, null))
        val spec = RequestSpec({ addAuthHeaders() }, params)
        scope.launch {
            try {
                val response = httpClient.request {
                    method = params.networkRequestData.httpMethod
                    url(params.networkRequestData.url)
                    spec.configure(this)
                }
                command(json.fromJson(TTUbiTripVisualisation::class.java, response.bodyAsText()))
            } catch (e: ResponseException) {
                callback()
            }
        }
    }

    override fun sendFeedback(feedback: FeedbackDTO, callback: FeedbackCallback, marker: FeedbackCallback) {
        val endpoints = session.paths().urls
        val url = URLBuilder().apply {
            takeFrom(Url(session.getBaseUrl()))
            takeFrom(endpoints.feedback)
        }.build()
        val params = InternalRequestParams(RequestSender(this, feedback, 3), NetworkRequestData(url, HttpMethod.Post, feedback))
        val spec = RequestSpec({
            addAuthHeaders()
            // setBody passes the DTO to ContentNegotiation, which serializes it with Gson under
            // the JSON content type that addAuthHeaders sets.
            setBody(feedback)
        }, params)
        scope.launch {
            try {
                httpClient.request {
                    method = params.networkRequestData.httpMethod
                    url(params.networkRequestData.url)
                    spec.configure(this)
                }
                // The response body is not read; reaching this line means the status was 2xx.
                callback()
            } catch (e: ResponseException) {
                marker()
            }
        }
    }

    override suspend fun sendAcceleration(request: OnlineAccelerationEventRequest): OnlineAccelerationEventResponse? {
        // Completed by onSuccess or onFailure once their MainScope coroutines run.
        val deferred = CompletableDeferred<OnlineAccelerationEventResponse?>()
        val httpMethod = HttpMethod.Post
        val endpoints = session.paths().urls
        val requestUrl = URLBuilder().apply {
            takeFrom(Url(session.getBaseUrl()))
            takeFrom(endpoints.acceleration)
        }.build()
        val params = InternalRequestParams(RequestSender(this, request, 4), NetworkRequestData(requestUrl, httpMethod, request))
        val configure: HttpRequestBuilder.() -> Unit = {
            addAuthHeaders()
            setBody(request)
        }
        val spec = RequestSpec(configure, params)
        val onSuccess: (OnlineAccelerationEventResponse) -> Unit = { deferred.complete(it) }
        val onFailure: () -> Unit = { deferred.complete(null) }

        // Server errors keep the client active; client and redirect errors deactivate it
        val response: HttpResponse = try {
            if (httpMethod == HttpMethod.Get) {
                httpClient.get(requestUrl) {
                    configure(this)
                }
            } else {
                httpClient.request {
                    this.method = httpMethod
                    url(requestUrl)
                    configure(this)
                }
            }
        } catch (e: ServerResponseException) {
            // A 5xx keeps its response and goes on to the status check below without deactivating
            // here.
            e.response
        } catch (e: ClientRequestException) {
            // A 4xx stops the client, and its response is then processed like any other.
            deactivate()
            e.response
        } catch (e: RedirectResponseException) {
            deactivate()
            e.response
        } catch (e: Exception) {
            // Any other failure, such as a network error, leaves the method without reporting to
            // the exchanger.
            throw e
        }

        val sentParams = spec.params
        val info = responseInfo(response)
        val calledFrom = response.call.request.url
        logger.info("KtorUbiDataExchanger Response code " + info.statusCode + " called from " + calledFrom)
        // Every non-2xx status reaches this branch, including a 5xx caught above, so deactivate
        // runs for that status too, and a second time for 4xx and 3xx.
        if (!response.status.isSuccess()) {
            MainScope().launch { onFailure() }
            deactivate()
        } else {
            // The body is read explicitly as UTF-8 before Gson decodes it.
            val text = response.bodyAsText(Charsets.UTF_8)
            val result = json.fromJson(OnlineAccelerationEventResponse::class.java, text)
            MainScope().launch { onSuccess(result) }
        }

        if (response.status.isSuccess()) {
            exchanger.onSuccess(info)
        } else {
            // The failure is reported with the sent request data and a reference to retry, so the
            // exchanger can resend the same method, URL and body.
            exchanger.onFailure(info, ExchangeRequest(sentParams.networkRequestData), ::retry)
        }
        // getCompleted reads the deferred without suspending; its value is set only by a MainScope
        // coroutine launched above.
        return deferred.getCompleted()
    }

    override fun onStatusUpdate(command: CallbackDispatcher, callback: ResponseCallback) {
        val endpoints = session.paths().urls
        val url = URLBuilder().apply {
            takeFrom(Url(session.getBaseUrl()))
            takeFrom(endpoints.lastTrip)
        }.build()
        val params = InternalRequestParams(RequestSender(this, null, 0), NetworkRequestData(url, HttpMethod.Get, null))
        val spec = RequestSpec({ addAuthHeaders() }, params)
        scope.launch {
            try {
                val response = httpClient.request {
                    method = params.networkRequestData.httpMethod
                    url(params.networkRequestData.url)
                    spec.configure(this)
                }
                command(json.fromJson(TTUbiTripWrapper::class.java, response.bodyAsText()))
            } catch (e: ResponseException) {
                callback()
            }
        }
    }

    fun retry(request: ExchangeRequest): Deferred<ResponseInfo> {
        val completion = CompletableDeferred<ResponseInfo>()
        // The cast requires a NetworkRequestData, and sendAcceleration builds its ExchangeRequest
        // from one.
        val params = request.requestData as NetworkRequestData
        scope.launch {
            val succeeded = try {
                responseInfo(httpClient.request {
                    method = params.httpMethod
                    url(params.url)
                    // Headers are rebuilt for the resend rather than copied from the first
                    // attempt, so the config's current values are used.
                    addAuthHeaders()
                    params.data?.let { setBody(it) }
                })
            } catch (e: ResponseException) {
                // A non-2xx resend is still turned into a ResponseInfo, so the deferred completes
                // with that status.
                responseInfo(e.response)
            }
            completion.complete(succeeded)
        }
        return completion
    }

    fun deactivate() {
        logger.info("disactivate")
        // Runs the cancel callback given to the constructor, then marks the client inactive.
        cancelHandle()
        active = false
    }

    /** The client to restart: this one (CallbackDispatcher's kind 4 refreshes it). */
    val client: BelvaDorClient?
        get() = this

    /** Undoes [deactivate]: marks the client active again, so it counts as running. */
    fun refresh() {
        logger.info("refresh")
        active = true
    }

    /** Same as [deactivate]: a failed request (client or server error) stops the client. */
    fun onRequestFailed() = deactivate()

    fun HttpRequestBuilder.addAuthHeaders() {
        // buildHeaders is called separately for Authorization and for the correlation id; a null
        // map gives an empty Authorization value.
        val currentSession = (config as NaviApiClient).buildHeaders()
        val authorization = if (currentSession == null) "" else currentSession["Authorization"].toString()
        headers["Authorization"] = authorization
        // A null map or a missing key gives an empty correlation id.
        headers["x-correlation-id"] = (config as NaviApiClient).buildHeaders()?.get("x-correlation-id")?.toString() ?: ""
        ((config as NaviApiClient).extraHeaders() as Map<*, *>?)?.entries?.forEach {
            // Extra headers are written after the fixed ones, so an entry with the same name
            // replaces Authorization or x-correlation-id; keys and values are both stringified.
            headers[it.key.toString()] = it.value.toString()
        }
        // Sets JSON as the request content type, which ContentNegotiation uses when it serializes
        // an object passed to setBody.
        contentType(ContentType.Application.Json)
    }
}

/** Decodes [text] as JSON into a [type] object (Gson's fromJson with the class first). */
fun <T> Gson.fromJson(type: Class<T>, text: String): T = fromJson(text, type)
