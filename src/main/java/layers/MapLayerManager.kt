package layers

import app.lannetra.MapboxLayerHelper

/**
 * Keeps the map layer helpers of the screens showing a map, so map-wide changes (style, night
 * mode) reach every one of them.
 */
interface MapLayerManager {
    fun addLayerHelper(helper: MapboxLayerHelper)

    fun removeLayerHelper(helper: MapboxLayerHelper)
}
