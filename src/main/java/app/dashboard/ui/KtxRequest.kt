package app.dashboard.ui

import io.ktor.client.request.HttpRequestBuilder

/** Converts the network request into a Ktor request builder (URL, method, headers and body). */
suspend fun T4.r_2.toKtxRequest(): HttpRequestBuilder = AppUtils.toRequestBuilder(this)
