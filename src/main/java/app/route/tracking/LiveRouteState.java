/*
 * Holds live-route state: a snap handicap read once from the preference store, paired location and
 * route holders and timed buffers, and a current SnapResult with a warning index.
 */
package app.route.tracking;

import app.ui.node.ResourceHolder;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import media.TimedQueue;

import app.route.SnapResult;

public final class LiveRouteState {
    public final float handicap;
    public final ResourceHolder locationQueue = new ResourceHolder(5);
    public final ResourceHolder routeQueue = new ResourceHolder(5);
    public final TimedQueue locationBuffer = new TimedQueue();
    public final TimedQueue routeBuffer = new TimedQueue();
    public SnapResult currentWarnings;
    public int warningIndex;

    public LiveRouteState(PackagePreferenceStore packagePreferenceStore) {
        // The preference is stored as a string; Float.parseFloat throws NumberFormatException if
        // it is not a number.
        this.handicap = Float.parseFloat(packagePreferenceStore.getString(SettingKey2.LIVE_ROUTE_SNAP_HANDICAP));
    }
}
