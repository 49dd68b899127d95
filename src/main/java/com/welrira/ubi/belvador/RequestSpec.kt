package com.welrira.ubi.belvador

import io.ktor.client.request.HttpRequestBuilder

/**
 * How one BelvaDorClient call builds its request: [configure] adds the headers (and body) to the
 * request builder; [params] is the request (block and URL, method, body) kept for reporting and
 * replaying a failed call.
 */
class RequestSpec(
    val configure: HttpRequestBuilder.() -> Unit,
    val params: InternalRequestParams,
)
