/*
 * Listener that turns GPS and network enablement callbacks into map events on the activity
 * controller, wrapping the new boolean in GpsAvailabilityChanged or NetworkAvailabilityChanged.
 * The per-network callbacks have empty bodies, so only the two enabled flags ever reach the
 * controller.
 */
package app.map;

import android.net.Network;

import com.welrira.ui.activity.map.mvvm.GpsAvailabilityChanged;
import com.welrira.ui.activity.map.mvvm.NetworkAvailabilityChanged;

import app.gps2.GpsStatusListener;

public final class NetworkCallbackAdapter implements GpsStatusListener {
    public final MapActivityController target;

    public NetworkCallbackAdapter(MapActivityController activityController) {
        this.target = activityController;
    }

    @Override
    public void onNetworkActive() {
    }

    @Override
    public void onNetworkAvailable(Network network) {
    }

    @Override
    public void onNetworkLost(Network network) {
    }

    @Override
    public final void setGpsEnabled(boolean z) {
        this.target.dispatchEvent(new GpsAvailabilityChanged(z));
    }

    @Override
    public final void setNetworkEnabled(boolean z) {
        this.target.dispatchEvent(new NetworkAvailabilityChanged(z));
    }
}
