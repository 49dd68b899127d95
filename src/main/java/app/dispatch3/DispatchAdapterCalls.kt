package app.dispatch3

import io.ktor.http.URLBuilder
import io.ktor.http.Url

/*
 * Short member names that the minified retry adapters in DispatchAdapter call, mapped onto the
 * real request, Ktor URL and exchanger members.
 */

/** The request data a retried exchange carries. */
val ExchangeRequest.request: RequestData
    get() = requestData

/** The encoded path of this URL, starting with a slash when it has one. */
fun Url.path(): String = encodedPath

/** Builds the URL this builder describes. */
fun URLBuilder.b(): Url = build()

/** The exchanger's endpoint configuration, read through its public accessor. */
val NetworkDataExchanger.endpointConfig: Any
    get() = endpointRegistry()
