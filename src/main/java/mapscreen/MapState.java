package mapscreen;

import android.os.Bundle;

import com.welrira.ui.activity.map.MapViewParams;

import model.LocationResult;

/**
 * The map screen's saved state: the params it was opened with, camera and tracking, the selected
 * location, and the mode and action override it must come back in.
 */
public class MapState {
    public final MapViewParams params;
    public boolean onceOnly = true;
    public boolean tracking;
    public float zoom;
    public Bundle controllerState;
    public boolean routeDownloadScheduled;
    public boolean omitLocalization;
    public String mapMode;
    public String actionOverride;
    public LocationResult selectedLocation;
    public final boolean routeMode;

    public MapState(MapViewParams params, boolean routeMode, String mapMode) {
        this.params = params;
        this.routeMode = routeMode;
        this.mapMode = mapMode;
        this.zoom = params != null ? params.zoom : Float.NaN;
        this.tracking = routeMode;
    }
}
