/*
 * Keeps a suspend setup function with a style holder and map shell, so that invoke only needs a
 * scope to run it.
 */
package app.map

import app.cache.scope.NcsScope
import app.cleanup.MapCameraHolder
import com.mapbox.mapboxsdk.maps.IMapShell

class MapLayerInitializer(
    private val uiAndLayersSetup: suspend (NcsScope, MapCameraHolder, IMapShell) -> Unit,
    private val styleHolder: MapCameraHolder,
    private val mapboxMap: IMapShell,
) {
    suspend operator fun invoke(scope: NcsScope) {
        uiAndLayersSetup(scope, styleHolder, mapboxMap)
    }
}
