package mapsession;

import app.navigation.MapController;

/**
 * Per car-connection map state: whether the map SDK was loaded already (set before loading, so a
 * failed load is not retried), the loader used and the binder holding the MAP-scope pieces.
 */
public final class MapSession {
    public boolean mapboxInitialized;
    public MapController mapboxLoader;
    public final MapBinder mapBinder = new MapBinder();
}
