/*
 * Holds three Mapbox symbol managers for one map: route hazes, points of interest and warnings. It
 * also keeps a list of pinned landmarks, and its scope runs on the main dispatcher. setupManagers
 * records the map holder and view and creates each missing manager once the style is fully loaded.
 * It then reapplies the overlap settings, and start launches a coroutine that clears annotations.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.cleanup.MapCameraHolder;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map2.LayerType;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.style.layers.Layer;
import debug.DebugLog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import java.util.Iterator;

public final class MapSymbolViewModel extends NcsScope {
    /**
     * Set by setupManagers once both the holder and the view are non-null.
     */
    public MapCameraHolder mapConfig;
    public com.mapbox.mapboxsdk.maps.IMapShell mapView;
    public SymbolManager poiManager;
    public SymbolManager routeHazeManager;
    public SymbolManager warningManager;
    public final SymbolDots state;
    /**
     * Raw list that getSymbols returns through an unchecked cast.
     */
    public final ArrayList pending = new ArrayList<>();

    public MapSymbolViewModel() {
        super(kotlinx.coroutines.Dispatchers.getMain());
        CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        SymbolDots symbolDots = new SymbolDots();
        symbolDots.warning = null;
        state = symbolDots;
    }

    /**
     * Returns without storing anything if the holder or the view is null. If the style is not
     * fully loaded it stores both but creates no managers, so a later call with a loaded style is
     * needed. Managers already created are kept, so repeated calls only fill in the missing ones.
     */
    public static final void setupManagers(MapSymbolViewModel mapSymbolViewModel, MapCameraHolder mapCameraHolder, com.mapbox.mapboxsdk.maps.IMapShell mapView, Style style) {
        mapSymbolViewModel.getClass();
        if (mapCameraHolder == null || mapView == null) {
            return;
        }
        mapSymbolViewModel.mapConfig = mapCameraHolder;
        mapSymbolViewModel.mapView = mapView;
        if (!style.isFullyLoaded()) {
            return;
        }
        SymbolManager symbolManager = mapSymbolViewModel.routeHazeManager;
        String warningLayerId = null;
        if (symbolManager == null) {
            // Picks the first layer whose id starts with "route-hazes-" (case-sensitive). If
            // getLayers returns null or nothing matches, the manager is created with a null layer
            // id.
            Iterable<Layer> layers = style.getLayers();
            Layer routeHazeLayer;
            if (layers != null) {
                Iterator<Layer> it = layers.iterator();
                while (true) {
                    Layer next;
                    if (it.hasNext()) {
                        next = it.next();
                        String id = next.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        if (!StringsKt.startsWith(id, "route-hazes-", false)) {
                            continue;
                        }
                    } else {
                        next = null;
                    }
                    routeHazeLayer = next;
                    break;
                }
            } else {
                routeHazeLayer = null;
            }
            String routeHazeLayerId = routeHazeLayer != null ? routeHazeLayer.getId() : null;
            // Uses the map from the holder passed in, not any previously stored mapConfig.
            mapSymbolViewModel.routeHazeManager = new SymbolManager(null, mapView, mapCameraHolder.map, style, routeHazeLayerId);
        }
        if (mapSymbolViewModel.poiManager == null) {
            mapSymbolViewModel.poiManager = new SymbolManager(null, mapView, mapCameraHolder.map, style, "pois");
        }
        if (mapSymbolViewModel.warningManager == null) {
            // Unlike the route-haze search, a null layer list here throws instead of falling back.
            Iterable<Layer> layers2 = style.getLayers();
            Intrinsics.checkNotNullExpressionValue(layers2, "getLayers(...)");
            Iterator<Layer> it2 = layers2.iterator();
            Layer next2;
            String id2;
            // Stops at the first layer whose id starts with "warning", or leaves next2 null when
            // the iterator runs out.
            do {
                if (!it2.hasNext()) {
                    next2 = null;
                    break;
                }
                next2 = it2.next();
                id2 = next2.getId();
                Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");
            } while (!StringsKt.startsWith(id2, "warning", false));
            Layer layer = next2;
            if (layer != null) {
                warningLayerId = layer.getId();
            }
            if (warningLayerId == null) {
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("MSH firstWarningLayer = null");
            }
            // Falls back to the client warnings layer when the style has none
            if (warningLayerId == null) {
                LayerType layerType = LayerType.WARNINGS;
                warningLayerId = "welrira-warnings-client";
            }
            mapSymbolViewModel.warningManager = new SymbolManager(null, mapView, mapCameraHolder.map, style, warningLayerId);
        }
        // All three managers exist from here on. The overlap and ignore-placement flags are
        // reapplied on every call, including to managers created earlier.
        SymbolManager symbolManager2 = mapSymbolViewModel.routeHazeManager;
        Intrinsics.checkNotNull(symbolManager2);
        SymbolManager symbolManager3 = mapSymbolViewModel.poiManager;
        Intrinsics.checkNotNull(symbolManager3);
        SymbolManager symbolManager4 = mapSymbolViewModel.warningManager;
        Intrinsics.checkNotNull(symbolManager4);
        Boolean bool = Boolean.TRUE;
        symbolManager2.setIconAllowOverlap(bool);
        symbolManager2.setIconIgnorePlacement(bool);
        symbolManager3.setIconAllowOverlap(bool);
        symbolManager3.setIconIgnorePlacement(bool);
        symbolManager4.setIconAllowOverlap(bool);
        symbolManager4.setIconIgnorePlacement(bool);
    }

    public final void start() {
        // Launches the clearing coroutine in this view model's own scope, which runs on the main
        // dispatcher.
        NcsScope.launchInScope(this, null, new ClearAnnotationsCoroutine(this, null), 3);
    }

    /**
     * The landmarks pinned by this view model, by the index their symbol carries as data (see
     * AddLandmarkSymbolCoroutine); an entry may have no symbol.
     */
    @SuppressWarnings("unchecked")
    public final java.util.List<app.model.FavoriteLocation> getSymbols() {
        return (java.util.List<app.model.FavoriteLocation>) pending;
    }
}
