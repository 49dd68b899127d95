/*
 * Uses the same off-screen steps as the map snapshot, but for a plain MapOverlayView, with no
 * snapshot-mode switch and callback tag 1: measure at exactly the requested size, lay out, store
 * on host.attributionOverlay, refresh, then collect the bitmap flow until it ends.
 */
package app.bitmap

import android.view.View
import app.cache.scope.NcsScope
import app.map.overlay.MapOverlayView
import render.BitmapSizeSpec

class OverlaySnapshotCoroutine(private val host: OverlayController, private val request: BitmapSizeSpec) {
    suspend fun run(scope: NcsScope) {
        val context = host.carContext
        val width = request.width()
        val height = request.height()
        // Lay the view out off-screen at the exact bitmap size requested
        val view = MapOverlayView(context)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        host.attributionOverlay = view
        view.refresh()

        host.attributionOverlay!!.bitmapFlow()
            .collect(SnapshotCallback(request, host, 1))
    }
}
