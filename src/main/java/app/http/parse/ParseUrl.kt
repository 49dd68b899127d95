package app.http.parse

import io.ktor.http.Url

/** Parses [url] into a ktor [Url]; throws URLParserException when it is malformed. */
fun parseUrl(url: String): Url = Url(url)
