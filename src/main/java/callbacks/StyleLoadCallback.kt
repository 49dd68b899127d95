package callbacks

import app.cleanup.MapCameraHolder
import app.navigation.MapController
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

/**
 * Called once a map style has loaded. Kind 1: the car (Android Auto) map of a [MapController]:
 * the loaded style and the embedded map are handed to the controller's map presenter, as the phone
 * map fragment does with its own presenter.
 */
class StyleLoadCallback(
    private val kind: Int,
    private val target: Any,
    private val map: MapboxMap,
) : (Style) -> Unit {

    override fun invoke(style: Style) {
        when (kind) {
            1 -> {
                val controller = target as MapController
                val embeddedMap = controller.map ?: error("car map not created")
                controller.settings.attachMap(MapCameraHolder(map), embeddedMap, style)
            }
            else -> throw IllegalArgumentException("unknown style callback kind $kind")
        }
    }
}
