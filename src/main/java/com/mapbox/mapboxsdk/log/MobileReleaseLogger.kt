/*
 * Forwards release log messages to an optional sink set by the app, and drops them while no sink
 * is set.
 */
package com.mapbox.mapboxsdk.log

private var mobileReleaseLogger: ((String) -> Unit)? = null

internal fun releaseLog(message: String) {
    mobileReleaseLogger?.invoke(message)
}

fun setMobileReleaseLogger(logger: ((String) -> Unit)?) {
    mobileReleaseLogger = logger
}
