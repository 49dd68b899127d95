/*
 * Listener that reacts to a failed map load in two steps. It logs the error message, then asks the
 * fragment's map view for its map again with a map-ready callback in mode 2. That callback
 * detaches the fragment's load-failure listener and launches the map view setup.
 */
package app.map;

import com.mapbox.mapboxsdk.maps.IMapShell;
import com.mapbox.mapboxsdk.maps.MapView;
import com.welrira.ui.activity.map.mvvm.NewMapFragment;

import util.HashUtil;

public final class MapLoadFailListener implements IMapShell.OnDidFailLoadingMapListener {
    public final NewMapFragment fragment;

    public MapLoadFailListener(NewMapFragment newMapFragment) {
        this.fragment = newMapFragment;
    }

    @Override
    public final void onDidFailLoadingMap(String errorMessage) {
        org.slf4j.Logger logger = NewMapFragment.logger;
        NewMapFragment.logger.info(HashUtil.concat("MAPBOX onDidFailLoadingMap(", errorMessage, ")"));
        // Retry the map setup once the map becomes available again
        MapReadyCallback callback = new MapReadyCallback(this.fragment, 2);
        MapView mapView = this.fragment.mapView;
        if (mapView != null) {
            mapView.getMapAsync(callback);
        } else {
            // If the map view was never set, this throws the uninitialized-property error instead
            // of skipping the request.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapView");
            throw null;
        }
    }
}
