/*
 * Tracks the map camera's zoom against level 13. It reloads registered Reloadable listeners once
 * the zoom has dropped below that level while the camera is tilted or rotated and a reset or
 * refresh is pending. The constructor registers the tracker with both the navigation view and the
 * camera controller. map must be set before checkZoomChange does anything. onTrackingChanged only
 * clears pendingReset when tracking turns off.
 */
package app.map;

import com.mapbox.mapboxsdk.camera.CameraPosition;

import alternatives.NavigationView;
import app.collections.WeakHashSet;
import app.cleanup.MapCameraHolder;
import camera.CameraController;
import camera.TrackingListener;

public final class ZoomThresholdTracker implements TrackingListener {
    /**
     * Set when the zoom crosses from 13 or above to below 13; cleared on the reverse crossing or
     * after the listeners are reloaded.
     */
    public boolean aboveThreshold;

    public MapCameraHolder map;
    public boolean pendingRefresh;
    public boolean pendingReset;
    public boolean trackingEnabled;

    /**
     * Entries are iterated as Reloadable in checkZoomChange.
     */
    public final WeakHashSet listeners = new WeakHashSet();

    /**
     * Double.MIN_VALUE is the smallest positive double, not the most negative, so the first check
     * compares against a value below 13: a first zoom of 15 counts as an upward crossing and
     * clears aboveThreshold, while a first zoom of 10 changes nothing.
     */
    public double lastZoom = Double.MIN_VALUE;

    public double currentZoom = Double.MIN_VALUE;

    public ZoomThresholdTracker(CameraController cameraController, NavigationView navigationView) {
        navigationView.setZoomListener(this);
        cameraController.addListener(this);
    }

    // Notifies the listeners once the zoom has dropped below 13 while the camera is tilted or rotated.
    public final void checkZoomChange() {
        MapCameraHolder map = this.map;
        if (map == null) {
            return;
        }
        CameraPosition cameraPosition = map.getCameraPosition();
        // The previous reading moves to lastZoom before the new one is stored, so each call
        // compares against the zoom seen on the call before.
        this.lastZoom = this.currentZoom;
        this.currentZoom = cameraPosition.zoom;
        // An unchanged zoom skips all work, including the reload, even if the tilt or bearing
        // changed.
        if (this.currentZoom != this.lastZoom) {
            if (Double.compare(this.currentZoom, 13.0d) < 0 && Double.compare(this.lastZoom, 13.0d) >= 0) {
                this.aboveThreshold = true;
            } else if (Double.compare(this.currentZoom, 13.0d) >= 0 && Double.compare(this.lastZoom, 13.0d) < 0) {
                this.aboveThreshold = false;
            }
            // Both pending flags and aboveThreshold are cleared before the loop, so one downward
            // crossing reloads the listeners at most once.
            if (this.aboveThreshold && (this.pendingReset || this.pendingRefresh) && (cameraPosition.tilt != 0.0d || cameraPosition.bearing != 0.0d)) {
                this.pendingReset = false;
                this.pendingRefresh = false;
                this.aboveThreshold = false;
                for (Reloadable reloadable : (Iterable<Reloadable>) this.listeners) {
                    reloadable.reload();
                }
            }
        }
    }

    /**
     * Only a switch to disabled has an effect: it clears pendingReset, leaving pendingRefresh as
     * it was.
     */
    @Override
    public final void onTrackingChanged(boolean enabled) {
        if (!enabled) {
            this.pendingReset = false;
        }
    }
}
