/*
 * Fans out focal-point changes. Each new point goes first to the gesture detector held in the
 * shared MapCommons, when one is set, and then to every listener added through addListener, in the
 * order they were added.
 */
package com.mapbox.mapboxsdk.maps

import android.graphics.PointF

import com.mapbox.mapboxsdk.log.releaseLog

internal class FocalPointInvalidator(
    private val mapCommons: MapCommons,
) : FocalPointChangeListener {
    /**
     * Duplicates are not filtered, so a listener added twice is notified twice per change.
     */
    private val focalPointChangeListeners: MutableList<FocalPointChangeListener> = ArrayList()

    fun addListener(focalPointChangeListener: FocalPointChangeListener) {
        releaseLog("ANDAUT FPI:aL($focalPointChangeListener)")
        focalPointChangeListeners.add(focalPointChangeListener)
    }

    override fun onFocalPointChanged(pointF: PointF?) {
        releaseLog("ANDAUT FPI:oFPC($pointF)")
        // pass the new focal point on to the gesture detector
        mapCommons.mapGestureDetector?.setFocalPoint(pointF)

        // notify the rest of the listeners
        for (listener in focalPointChangeListeners) {
            listener.onFocalPointChanged(pointF)
        }
    }
}
