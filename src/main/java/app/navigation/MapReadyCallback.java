/*
 * Handles the map-ready callback in one of two ways, chosen by kind. Kind 0 launches a
 * StyleLoadCoroutine for the map in a MapController's coroutine scope. Any other kind turns the
 * map north and registers a MapCameraHolder wrapping it with a MapboxLayerHelper's state provider.
 */
package app.navigation;

import app.cache.scope.NcsScope;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import debug.DebugLog;
import kotlin.jvm.internal.Intrinsics;
import app.lannetra.MapboxLayerHelper;
import app.cleanup.MapCameraHolder;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final int kind;
    public final Object target;

    public MapReadyCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onMapReady(MapboxMap mapboxMap) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(mapboxMap, "mapboxMap");
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("ML lM mapbox: " + mapboxMap);
                // For kind 0 the target must be a MapController, and for any other kind it must be
                // a MapboxLayerHelper; a mismatched target throws ClassCastException.
                MapController mapController = (MapController) obj;
                NcsScope.launchInScope(mapController.coroutineScope, null, new StyleLoadCoroutine(mapController, mapboxMap, null), 3);
                break;
            default:
                Intrinsics.checkNotNullParameter(mapboxMap, "it");
                mapboxMap.resetNorth();
                ((MapboxLayerHelper) obj).stateProvider.addSelectionListener(new MapCameraHolder(mapboxMap));
                break;
        }
    }
}
