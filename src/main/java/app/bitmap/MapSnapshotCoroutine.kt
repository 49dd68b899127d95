/*
 * Renders a MapWatermarkView off-screen at the requested bitmap size and passes its bitmaps to a
 * SnapshotCallback tagged 2. The MapStateController from the Koin scope is put into snapshot mode
 * before the view is built. The view is stored on the host before it is refreshed. Collecting the
 * flow suspends run until the flow ends.
 */
package app.bitmap

import android.view.View
import app.cache.scope.NcsScope
import org.koin.core.scope.Scope as CoroutineScopeType
import map.MapStateController
import app.map.overlay.MapOverlayView as MapWatermarkView
import render.BitmapSizeSpec

class MapSnapshotCoroutine(private val scopeType: CoroutineScopeType, private val host: OverlayController, private val request: BitmapSizeSpec) {
    suspend fun run(scope: NcsScope) {
        (scopeType.get(MapStateController::class, null, null) as MapStateController).setSnapshotMode(true)

        val context = host.carContext
        val width = request.width()
        val height = request.height()
        // Lay the view out off-screen at the exact bitmap size requested
        val view = MapWatermarkView(context)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        // The view has no parent, so without this call its bounds stay empty even after measuring.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        host.attributionOverlay = view
        view.refresh()

        host.attributionOverlay!!.bitmapFlow()
            .collect(SnapshotCallback(request, host, 2))
    }
}
