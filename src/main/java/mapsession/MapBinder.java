package mapsession;

import alternatives.NavigationView;
import app.map.MapViewModel;
import mapcore.MapFeature;

/**
 * The MAP-scope pieces a car map session binds to once the map is loaded: the map view model,
 * the map view, its camera and the map feature module. Filled by AndroidAutoSession.initMapScope.
 */
public final class MapBinder {
    public MapViewModel mapViewModel;
    public NavigationView map;
    public alternatives.MapCameraController mapCamera;
    public MapFeature mapFeature;
}
