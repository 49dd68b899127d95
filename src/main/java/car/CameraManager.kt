package car

import app.cleanup.MapCameraHolder
import camera.AnimationDuration
import camera.CameraController
import camera.CameraTraits
import transition.TransitionDuration

/**
 * The car map's camera: zoom steps and camera moves, queued on the map's camera controller. An
 * update function edits a copy of the current camera traits; fields it leaves null keep their
 * values.
 */
class CameraManager(private val controller: CameraController) {

    /** Map padding in pixels, the part of the surface the camera centre keeps clear of. */
    data class Padding(val left: Int, val top: Int, val right: Int, val bottom: Int) {
        /** The same padding as the camera's own padding type. */
        fun toCameraPadding(): camera.Padding = camera.Padding(left, top, right, bottom)
    }

    /** One zoom level closer, animated. */
    fun zoomIn() {
        zoomBy(1.0)
    }

    /** One zoom level farther, animated. */
    fun zoomOut() {
        zoomBy(-1.0)
    }

    private fun zoomBy(delta: Double) {
        CameraController.move(controller, AnimationDuration.DEFAULT, { traits: CameraTraits, _: MapCameraHolder? ->
            traits.zoom = (traits.zoom ?: DEFAULT_ZOOM) + delta
        }, 0)
    }

    /** Queues a camera change, animated or instant; [update] edits the new traits. */
    fun moveCamera(duration: TransitionDuration, update: (CameraTraits, MapCameraHolder) -> Unit) {
        val animation = if (duration == TransitionDuration.INSTANT) AnimationDuration.INSTANT else AnimationDuration.DEFAULT
        CameraController.move(controller, animation, { traits: CameraTraits, holder: MapCameraHolder ->
            update(traits, holder)
        }, 0)
    }

    /**
     * The camera settings an animated update edits: camera mode, bearing and tilt in degrees,
     * zoom, the centre and the padding. Null keeps the current value.
     */
    class Traits(
        var mode: Int?,
        var bearing: Double?,
        var tilt: Double?,
        var zoom: Double?,
        var center: geo.Point2?,
        var padding: Padding?,
    ) {
        override fun toString(): String = "Traits(mode=$mode, bearing=$bearing, tilt=$tilt, zoom=$zoom, center=$center, padding=$padding)"
    }

    /** Queues a camera change like [moveCamera], with [update] editing the settings as [Traits]. */
    fun animateCamera(duration: TransitionDuration, update: (Traits, MapCameraHolder) -> Unit) {
        moveCamera(duration) { cameraTraits, holder ->
            val padding = cameraTraits.padding?.let { Padding(it.left, it.top, it.right, it.bottom) }
            val traits = Traits(cameraTraits.cameraMode, cameraTraits.bearing, cameraTraits.tilt, cameraTraits.zoom, cameraTraits.target, padding)
            update(traits, holder)
            cameraTraits.cameraMode = traits.mode
            cameraTraits.bearing = traits.bearing
            cameraTraits.tilt = traits.tilt
            cameraTraits.zoom = traits.zoom
            cameraTraits.target = traits.center
            cameraTraits.padding = traits.padding?.toCameraPadding()
        }
    }

    companion object {
        /** The zoom a zoom step starts from when the camera has none yet. */
        const val DEFAULT_ZOOM = 13.0
    }
}
