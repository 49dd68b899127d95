/*
 * Wraps a SurfaceEventsCallback in SurfaceCallbackAdapter to use it as a CarSurfaceListener.
 */
@file:JvmName("SurfaceEventsCallbackKt")

package app.navigation

import com.mapbox.mapboxsdk.maps.SurfaceEventsCallback

fun SurfaceEventsCallback.asCarSurfaceListener(): CarSurfaceListener = SurfaceCallbackAdapter(this)
