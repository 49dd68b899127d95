package app.http

/** The content type a response is sent with (Ktor's ContentType). */
typealias HttpResponse = io.ktor.http.ContentType
