/*
 * Bridges map events from MapCommons to the MapboxMap and holds the pending map-ready callbacks.
 * On construction it registers itself for six event kinds on the MapCommons listener registry, and
 * onDestroy removes the same six and drops any queued callbacks. Callbacks queued through
 * addOnMapReadyCallback run once, in order, when initialised() finds a map, between the map's
 * pre-ready and post-ready hooks. Camera, map-load, style and frame events reach the map only
 * while mapCommons.mapboxMap is set; otherwise they are ignored.
 */
package com.mapbox.mapboxsdk.maps

import com.mapbox.mapboxsdk.log.releaseLog
import com.mapbox.mapboxsdk.maps.IMapShell.OnCameraDidChangeListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnCameraIsChangingListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnDidFailLoadingMapListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnDidFinishLoadingMapListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnDidFinishLoadingStyleListener
import com.mapbox.mapboxsdk.maps.IMapShell.OnDidFinishRenderingFrameListener

@Suppress("TooManyFunctions")
internal class MapCallback(private val mapCommons: MapCommons) :
    OnCameraDidChangeListener,
    OnCameraIsChangingListener,
    OnDidFinishLoadingMapListener,
    OnDidFailLoadingMapListener,
    OnDidFinishLoadingStyleListener,
    OnDidFinishRenderingFrameListener {
    private val onMapReadyCallbackList: MutableList<OnMapReadyCallback> = ArrayList()

    /**
     * Each callback is removed right after it runs, so a later call delivers only callbacks added
     * since. The method dereferences mapboxMap with !!, so it must only run once the map is set,
     * as initialised() ensures.
     */
    private fun onMapReady() {
        releaseLog("ANDAUT MCa:oMR")
        if (onMapReadyCallbackList.size > 0) {
            val iterator = onMapReadyCallbackList.iterator()
            while (iterator.hasNext()) {
                val callback = iterator.next()
                callback.onMapReady(mapCommons.mapboxMap!!)
                iterator.remove()
            }
        }
    }

    fun addOnMapReadyCallback(callback: OnMapReadyCallback?) {
        releaseLog("ANDAUT MCa:aOMRC($callback)")
        // A null callback throws here, at queue time, rather than during dispatch.
        onMapReadyCallbackList.add(callback!!)
    }

    init {
        releaseLog("ANDAUT MCa:c()")
        mapCommons.addOnDidFinishLoadingStyleListener(this)
        mapCommons.addOnDidFinishRenderingFrameListener(this)
        mapCommons.addOnDidFinishLoadingMapListener(this)
        mapCommons.addOnCameraIsChangingListener(this)
        mapCommons.addOnCameraDidChangeListener(this)
        mapCommons.addOnDidFailLoadingMapListener(this)
    }

    fun initialised() {
        // With no map set, nothing happens and the queued callbacks stay pending for a later call.
        mapCommons.mapboxMap?.let { map ->
            map.onPreMapReady()
            onMapReady()
            map.onPostMapReady()
        }
    }

    override fun onCameraDidChange(animated: Boolean) {
        mapCommons.mapboxMap?.onUpdateRegionChange()
    }

    override fun onCameraIsChanging() {
        mapCommons.mapboxMap?.onUpdateRegionChange()
    }

    fun onDestroy() {
        releaseLog("ANDAUT MCA:oD")
        onMapReadyCallbackList.clear()
        mapCommons.removeOnDidFinishLoadingStyleListener(this)
        mapCommons.removeOnDidFinishRenderingFrameListener(this)
        mapCommons.removeOnDidFinishLoadingMapListener(this)
        mapCommons.removeOnCameraIsChangingListener(this)
        mapCommons.removeOnCameraDidChangeListener(this)
        mapCommons.removeOnDidFailLoadingMapListener(this)
    }

    override fun onDidFailLoadingMap(errorMessage: String?) {
        releaseLog("ANDAUT MCA:oDFaLM($errorMessage)")
        // A failure to load the map is reported to the map as a style-loading failure.
        mapCommons.mapboxMap?.onFailLoadingStyle()
    }

    override fun onDidFinishLoadingMap() {
        releaseLog("ANDAUT MCA:oDFLM")
        mapCommons.mapboxMap?.onUpdateRegionChange()
    }

    override fun onDidFinishLoadingStyle() {
        releaseLog("ANDAUT MCA:oDFLS")
        mapCommons.mapboxMap?.onFinishLoadingStyle()
    }

    override fun onDidFinishRenderingFrame(fully: Boolean) {
        mapCommons.mapboxMap?.onUpdateFullyRendered()
    }
}
