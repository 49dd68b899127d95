package app.codec

/**
 * Thrown when a request or response body cannot be converted (as Ktor's ContentConvertException).
 */
open class ConvertException(message: String, cause: Throwable? = null) : Exception(message, cause)
