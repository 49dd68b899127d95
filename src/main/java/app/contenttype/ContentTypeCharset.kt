package app.contenttype

import io.ktor.http.ContentType
import java.nio.charset.Charset
import io.ktor.http.withCharsetIfNeeded as ktorWithCharsetIfNeeded

/** Adds the charset parameter only to text types (as Ktor's ContentType.withCharsetIfNeeded). */
fun ContentType.withCharsetIfNeeded(charset: Charset): ContentType = ktorWithCharsetIfNeeded(charset)
