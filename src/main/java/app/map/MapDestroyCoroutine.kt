/*
 * When the destroyed shell is the current one, releases the stored map state and launches layer
 * teardown on the host presenter; any other shell is ignored.
 */
package app.map

import debug.DebugLog
import com.mapbox.mapboxsdk.maps.IMapShell
import kotlinx.coroutines.launch

suspend fun MapPresenter2.MapDestroyCoroutine(map: IMapShell?) {
    DebugLog.log("MG oMD 2")
    if (map === mapShell) {
        val bundle = mapState
        releaseMapState(bundle)
        val presenter = host as MapPresenter
        DebugLog.log("NeM oMGD 1")
        presenter.launch { presenter.MapLayerDestroyCoroutine() }
    }
}
