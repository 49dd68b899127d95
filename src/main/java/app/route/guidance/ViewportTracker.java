/*
 * Keeps the latest viewport size as a CurrentLocationLeftRightPadding, starting at (0, 0), and
 * forwards size changes to a map view model that is held only weakly. setViewListener must run
 * before setSize for anything to be dispatched; until then, or once the model has been collected,
 * setSize only updates the stored value.
 */
package app.route.guidance;

import alternatives.LandscapeBrowsing;
import alternatives.CameraOffset;
import app.map.MapActivityController;
import app.map.MapViewModel;
import camera.Padding;
import com.welrira.ui.activity.map.mvvm.OperationalAreaChanged;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public final class ViewportTracker implements ViewportHolder {
    public final AtomicReference viewport = new AtomicReference<>(new CurrentLocationLeftRightPadding(0, 0));
    public final AtomicReference<WeakReference<MapViewModel>> mapViewRef = new AtomicReference<>();

    @Override
    public final void setViewListener(MapViewModel mapView) {
        mapViewRef.set(new WeakReference<>(mapView));
    }

    @Override
    public final AtomicReference getReference() {
        return viewport;
    }

    @Override
    public final void setSize(int width, int height) {
        CurrentLocationLeftRightPadding newViewport = new CurrentLocationLeftRightPadding(width, height);
        viewport.set(newViewport);
        WeakReference<MapViewModel> mapViewRef = this.mapViewRef.get();
        MapViewModel mapView = mapViewRef != null ? (MapViewModel) mapViewRef.get() : null;
        // With cards shown in landscape, the map's operational area is reported again with the new size added.
        if (mapView != null && mapView.isLandscapeWithCards()) {
            CameraOffset offsetHolder = mapView.viewHolder.insets;
            // Width is added to the left inset and height to the right inset; for example, width
            // 120, height 80 and insets (10, 20, 30, 40) give Padding(130, 20, 110, 40).
            Padding padding = new Padding(width + offsetHolder.left, offsetHolder.top, height + offsetHolder.right, offsetHolder.bottom);
            MapActivityController mapActivityController = mapView.operationalAreaListener;
            mapActivityController.dispatchEvent(new OperationalAreaChanged(new LandscapeBrowsing(padding)));
        }
    }
}
