package lf

/*
 * Ktor HTTP classes under the short names the minified code uses for them.
 */

/** Ktor's mutable URL builder. */
typealias y_2 = io.ktor.http.URLBuilder
