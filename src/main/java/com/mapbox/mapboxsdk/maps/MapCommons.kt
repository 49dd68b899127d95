/*
 * Shared state hub for one map. Mutable fields hold the map, gesture detector, renderer, options,
 * focal point and MapCallback, which other classes fill in and read. A private MapChangeReceiver
 * acts as the single listener registry: every add and remove method delegates straight to it, and
 * it is also handed out as the native view's StateCallback. getMapAsync either delivers the map at
 * once or queues the callback on mapCallback, so if neither is set, the callback is never invoked.
 */
package com.mapbox.mapboxsdk.maps

import android.content.Context
import android.graphics.PointF

import androidx.annotation.UiThread

import com.mapbox.mapboxsdk.log.releaseLog
import com.mapbox.mapboxsdk.maps.IMapShell.OnCameraDidChangeListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnCameraIsChangingListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnCameraWillChangeListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnCanRemoveUnusedStyleImageListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnDidBecomeIdleListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnDidFailLoadingMapListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnDidFinishLoadingMapListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnDidFinishLoadingStyleListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnDidFinishRenderingFrameListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnDidFinishRenderingMapListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnSourceChangedListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnStyleImageMissingListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnWillStartLoadingMapListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnWillStartRenderingFrameListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnWillStartRenderingMapListener
import com.mapbox.mapboxsdk.maps.NativeMapView.StateCallback
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer

import kotlin.jvm.JvmField

internal class MapCommons(
    private val context: Context,
) {
    /**
     * Null until the map exists; MapCallback and getMapAsync both test it to choose between acting
     * now and waiting.
     */
    @JvmField
    var mapboxMap: MapboxMap? = null
    @JvmField
    var mapGestureDetector: MapGestureDetector? = null
    @JvmField
    var mapRenderer: MapRenderer? = null
    @JvmField
    var mapboxMapOptions: MapboxMapOptions? = null
    @JvmField
    var focalInvalidator: FocalPointInvalidator? = null
    /**
     * Holds whatever point, null included, was last reported to a listener from
     * createFocalPointChangeListener.
     */
    @JvmField
    var focalPoint: PointF? = null

    @JvmField
    var mapCallback: MapCallback? = null
    /**
     * Because this is a val, the registry the listener methods fill is always the same object that
     * getStateCallback returns.
     */
    private val mapChangeReceiver = MapChangeReceiver()
    @JvmField
    var destroyed = false

    /**
     * The configured pixel ratio is used only when it is positive; a missing, zero or negative
     * value falls back to the display density. For example, pixelRatio 0 on a screen with density
     * 2.0 gives 2.0, while pixelRatio 3 gives 3.
     */
    fun getPixelRatio(): Float = mapboxMapOptions?.pixelRatio?.takeIf { it > 0 } ?: context.resources.displayMetrics.density

    /**
     * Native state events delivered to this callback reach the listeners registered through the
     * add methods below.
     */
    fun getStateCallback(): StateCallback = mapChangeReceiver

    /**
     * Delegates to the receiver's own clear; the receiver instance is kept, so a StateCallback
     * handed out earlier is still the same object.
     */
    fun clearMapChangeReceiver() {
        mapChangeReceiver.clear()
    }

    /**
     * Each call returns a new listener that only records the latest point into focalPoint and
     * notifies no one else.
     */
    fun createFocalPointChangeListener(): FocalPointChangeListener = FocalPointChangeListener { pointF -> focalPoint = pointF }

    /**
     * This and the add and remove methods below forward unchanged to mapChangeReceiver; how
     * duplicates or unknown listeners are handled is decided there.
     */
    fun addOnCameraDidChangeListener(listener: OnCameraDidChangeListener) = mapChangeReceiver.addOnCameraDidChangeListener(listener)
    fun addOnCameraIsChangingListener(listener: OnCameraIsChangingListener) = mapChangeReceiver.addOnCameraIsChangingListener(listener)
    fun addOnCameraWillChangeListener(listener: OnCameraWillChangeListener) = mapChangeReceiver.addOnCameraWillChangeListener(listener)
    fun addOnCanRemoveUnusedStyleImageListener(listener: OnCanRemoveUnusedStyleImageListener) =
        mapChangeReceiver.addOnCanRemoveUnusedStyleImageListener(listener)

    fun addOnDidBecomeIdleListener(listener: OnDidBecomeIdleListener) = mapChangeReceiver.addOnDidBecomeIdleListener(listener)
    fun addOnDidFailLoadingMapListener(listener: OnDidFailLoadingMapListener) = mapChangeReceiver.addOnDidFailLoadingMapListener(listener)
    fun addOnDidFinishLoadingMapListener(listener: OnDidFinishLoadingMapListener) = mapChangeReceiver.addOnDidFinishLoadingMapListener(listener)
    fun addOnDidFinishLoadingStyleListener(listener: OnDidFinishLoadingStyleListener) =
        mapChangeReceiver.addOnDidFinishLoadingStyleListener(listener)

    fun addOnDidFinishRenderingFrameListener(listener: OnDidFinishRenderingFrameListener) =
        mapChangeReceiver.addOnDidFinishRenderingFrameListener(listener)

    fun addOnDidFinishRenderingMapListener(listener: OnDidFinishRenderingMapListener) =
        mapChangeReceiver.addOnDidFinishRenderingMapListener(listener)

    fun addOnSourceChangedListener(listener: OnSourceChangedListener) = mapChangeReceiver.addOnSourceChangedListener(listener)
    fun addOnStyleImageMissingListener(listener: OnStyleImageMissingListener) = mapChangeReceiver.addOnStyleImageMissingListener(listener)
    fun addOnWillStartLoadingMapListener(listener: OnWillStartLoadingMapListener) =
        mapChangeReceiver.addOnWillStartLoadingMapListener(listener)

    fun addOnWillStartRenderingFrameListener(listener: OnWillStartRenderingFrameListener) =
        mapChangeReceiver.addOnWillStartRenderingFrameListener(listener)

    fun addOnWillStartRenderingMapListener(listener: OnWillStartRenderingMapListener) =
        mapChangeReceiver.addOnWillStartRenderingMapListener(listener)

    fun removeOnCameraDidChangeListener(listener: OnCameraDidChangeListener) = mapChangeReceiver.removeOnCameraDidChangeListener(listener)
    fun removeOnCameraIsChangingListener(listener: OnCameraIsChangingListener) = mapChangeReceiver.removeOnCameraIsChangingListener(listener)
    fun removeOnCameraWillChangeListener(listener: OnCameraWillChangeListener) =
        mapChangeReceiver.removeOnCameraWillChangeListener(listener)

    fun removeOnCanRemoveUnusedStyleImageListener(listener: OnCanRemoveUnusedStyleImageListener) =
        mapChangeReceiver.removeOnCanRemoveUnusedStyleImageListener(listener)

    fun removeOnDidBecomeIdleListener(listener: OnDidBecomeIdleListener) = mapChangeReceiver.removeOnDidBecomeIdleListener(listener)
    fun removeOnDidFailLoadingMapListener(listener: OnDidFailLoadingMapListener) =
        mapChangeReceiver.removeOnDidFailLoadingMapListener(listener)

    fun removeOnDidFinishLoadingMapListener(listener: OnDidFinishLoadingMapListener) =
        mapChangeReceiver.removeOnDidFinishLoadingMapListener(listener)

    fun removeOnDidFinishLoadingStyleListener(listener: OnDidFinishLoadingStyleListener) =
        mapChangeReceiver.removeOnDidFinishLoadingStyleListener(listener)

    fun removeOnDidFinishRenderingFrameListener(listener: OnDidFinishRenderingFrameListener) =
        mapChangeReceiver.removeOnDidFinishRenderingFrameListener(listener)

    fun removeOnDidFinishRenderingMapListener(listener: OnDidFinishRenderingMapListener) =
        mapChangeReceiver.removeOnDidFinishRenderingMapListener(listener)

    fun removeOnSourceChangedListener(listener: OnSourceChangedListener) = mapChangeReceiver.removeOnSourceChangedListener(listener)
    fun removeOnStyleImageMissingListener(listener: OnStyleImageMissingListener) =
        mapChangeReceiver.removeOnStyleImageMissingListener(listener)

    fun removeOnWillStartLoadingMapListener(listener: OnWillStartLoadingMapListener) =
        mapChangeReceiver.removeOnWillStartLoadingMapListener(listener)

    fun removeOnWillStartRenderingFrameListener(listener: OnWillStartRenderingFrameListener) =
        mapChangeReceiver.removeOnWillStartRenderingFrameListener(listener)

    fun removeOnWillStartRenderingMapListener(listener: OnWillStartRenderingMapListener) =
        mapChangeReceiver.removeOnWillStartRenderingMapListener(listener)

    /**
     * Sets a callback object which will be triggered when the [MapboxMap] instance is ready to be used.
     *
     * If the map is already available, the callback is invoked immediately; otherwise it is queued
     * on the [MapCallback], if one is set.
     *
     * You must run this on the UI thread.
     *
     * @param callback The callback object that will be triggered when the map is ready.
     */
    @UiThread
    fun getMapAsync(callback: OnMapReadyCallback) {
        releaseLog("ANDAUT MC:gMA($callback)")
        // When the map exists, the callback runs synchronously on the calling thread. Otherwise it
        // is queued until MapCallback.initialised(), and if mapCallback is also null it is
        // dropped.
        if (mapboxMap == null) {
            releaseLog("ANDAUT MC:gMA($callback) 1")
            mapCallback?.addOnMapReadyCallback(callback)
        } else {
            releaseLog("ANDAUT MC:gMA($callback) 2")
            callback.onMapReady(mapboxMap!!)
        }
    }
}
