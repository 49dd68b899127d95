/*
 * A surface callback that can also take further listeners; by default, adding one does nothing.
 */
package com.mapbox.mapboxsdk.maps

interface ISurfaceEventsCallbackNotifier : SurfaceEventsCallback {
    fun addListener(listener: SurfaceEventsCallback) = Unit
}
