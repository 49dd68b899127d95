/*
 * Renders a NavigationCardView off-screen at the requested size and collects its bitmap flow into
 * a SnapshotCallback tagged 0. Unlike the overlay variants, it stores the view in
 * host.averageSpeedPresenter and fills it by binding host.preferences rather than by calling
 * refresh.
 */
package app.bitmap

import android.view.View
import app.cache.scope.NcsScope
import app.navigation.NavigationCardView
import render.BitmapSizeSpec

class SnapshotFlowCoroutine(private val host: OverlayController, private val request: BitmapSizeSpec) {
    suspend fun run(scope: NcsScope) {
        val context = host.carContext
        val width = request.width()
        val height = request.height()
        // Lay the view out off-screen at the exact bitmap size requested
        val view = NavigationCardView(context)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        host.averageSpeedPresenter = view
        view.bind(host.preferences)

        host.averageSpeedPresenter!!.bitmapFlow()
            .collect(SnapshotCallback(request, host, 0))
    }
}
