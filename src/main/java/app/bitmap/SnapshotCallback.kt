package app.bitmap

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector
import render.BitmapSizeSpec

/**
 * Puts each rendered bitmap on the host's navigation view as the overlay image with the given
 * index (the OverlayType ordinal), at the requested size and the host's margins.
 */
class SnapshotCallback(
    private val request: BitmapSizeSpec,
    private val host: OverlayController,
    private val index: Int,
) : FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) {
        host.overlayManager?.setOverlayImage(
            index,
            request.width().toFloat(),
            request.height().toFloat(),
            host.marginX,
            host.marginY,
            value,
        )
    }
}
