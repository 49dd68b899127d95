/*
 * Map-ready callback whose action on the owning fragment depends on the mode number given at
 * construction. Mode 0 registers a camera holder for the new map with the fragment's navigation
 * helper and then calls h on the map view. Mode 1 resets the camera padding to zeros when the
 * padding value it reads is larger than the screen height. Any other mode, 2 included, detaches
 * the fragment's load-failure listener and launches the map view setup coroutine in the fragment's
 * map config scope.
 */
package app.map;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.welrira.ui.activity.map.mvvm.NewMapFragment;

import app.cleanup.MapCameraHolder;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final NewMapFragment fragment;
    /**
     * Chooses the branch in onMapReady: 0, 1, or any other value for the setup path.
     */
    public final int mode;

    public MapReadyCallback(NewMapFragment newMapFragment, int i) {
        this.mode = i;
        this.fragment = newMapFragment;
    }

    @Override
    public final void onMapReady(MapboxMap it) {
        NewMapFragment this$0 = this.fragment;
        int i = this.mode;
        switch (i) {
            case 0: {
                org.slf4j.Logger logger = NewMapFragment.logger;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                this$0.navigationHelper.addSelectionListener(new MapCameraHolder(it));
                MapView mapView = this$0.mapView;
                if (mapView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapView");
                    throw null;
                }
                mapView.h();
                return;
            }
            case 1: {
                org.slf4j.Logger logger = NewMapFragment.logger;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "mapboxMap");
                // The element at index 1 of the current camera padding array is the value compared
                // with the screen height below.
                double bottom = it.getCameraPosition().padding[1];
                Context context = this$0.getContext();
                Integer screenHeight = null;
                // A fragment without a context, or a missing resources or display-metrics object,
                // leaves screenHeight null, and then the camera is left unchanged.
                Resources resources = context != null ? context.getResources() : null;
                DisplayMetrics displayMetrics = null;
                if (resources != null) {
                    displayMetrics = resources.getDisplayMetrics();
                }
                if (displayMetrics != null) {
                    screenHeight = Integer.valueOf(displayMetrics.heightPixels);
                }
                // Clear the camera padding once it no longer fits on the screen
                if (screenHeight != null) {
                    // Example: on a screen 2000 pixels high, a value of 2400 replaces the padding
                    // with four zeros, while 1800 leaves the camera as it is.
                    if (bottom > ((double) screenHeight.intValue())) {
                        CameraPosition position = new CameraPosition.Builder().padding(new double[]{0.0, 0.0, 0.0, 0.0}).build();
                        it.moveCamera(CameraUpdateFactory.newCameraPosition(position), null);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                org.slf4j.Logger logger = NewMapFragment.logger;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "mapboxMap");
                MapView mapView = this$0.mapView;
                if (mapView != null) {
                    mapView.removeOnDidFailLoadingMapListener(this$0.mapLoadFailureListener);
                    // The listener is removed before the setup is launched, so load failures no
                    // longer reach it while the setup runs.
                    app.cache.scope.NcsScope.launchInScope(this$0.mapConfig, null, new MapViewSetup(this$0, it, (kotlin.coroutines.Continuation) null), 3);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mapView");
                throw null;
            }
        }
    }
}
