package app.util

/**
 * Price texts of the purchase screen, as app.pricing.DebugLog builds them.
 */
typealias DebugLog = app.pricing.DebugLog
