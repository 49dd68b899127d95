package app.navigation

import io.ktor.http.Url

/** The encoded path of this URL (no host, query or fragment), e.g. "/v1/trips". */
internal fun Url.path(): String = encodedPath
