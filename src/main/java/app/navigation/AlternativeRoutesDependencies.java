/*
 * Holds eight final references to one car context, screen manager, settings marker, sync manager
 * and map, camera, surface and flag helpers.
 */
package app.navigation;

import alternatives.NavigationSettingsMarker;
import app.core2.SyncManager;

public final class AlternativeRoutesDependencies {
    public final CarContextContainer context;
    public final ScreenManager routeRepository;
    public final NavigationSettingsMarker mapController;
    public final SyncManager routeStore;
    public final MapController sessionHelper;
    public final MapPaddingController cameraController;
    public final CarSurfaceManager visibleAreaTracker;
    public final RouteScreenFlags flags;

    /**
     * Takes the same parameter types in the same order as the AlternativeRoutesScreen2 constructor
     * and stores each one unchanged.
     */
    public AlternativeRoutesDependencies(CarContextContainer context, ScreenManager routeRepository, NavigationSettingsMarker mapController, SyncManager routeStore, MapController sessionHelper, MapPaddingController cameraController, CarSurfaceManager visibleAreaTracker, RouteScreenFlags flags) {
        this.context = context;
        this.routeRepository = routeRepository;
        this.mapController = mapController;
        this.routeStore = routeStore;
        this.sessionHelper = sessionHelper;
        this.cameraController = cameraController;
        this.visibleAreaTracker = visibleAreaTracker;
        this.flags = flags;
    }
}
