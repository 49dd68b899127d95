/*
 * Tracks whether GPS and the network are enabled and whether the bar is active, and from these
 * derives the bar's text, icon, action visibility and visibility as data-binding observables. At
 * construction it registers itself with a GpsStatusRegistry, which pushes the GPS state at once
 * and adds it as a network listener. From then on the setters update the flags under the lock and
 * recompute the bar. Both flags start true, so the bar stays hidden until a status reports
 * something off.
 */
package app.gps2;

import android.content.res.Resources;
import android.net.Network;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import analytics.EventTracker;
import app.cache.scope.NcsScope;
import app.coroutine.LocationGate;
import app.permission.ServiceBoundActivity;

import com.welrira.R;


public final class GpsBarViewModel implements GpsStatusListener {
    public final LocationGate gpsMonitor;
    public final NcsScope scope;

    public final ObservableBoolean barVisible;
    public final ObservableField<String> barText;
    public final ObservableInt barIcon;
    public final ObservableBoolean actionVisible;

    public final Object lock;
    public boolean gpsEnabled;
    public boolean networkEnabled;
    public boolean active;
    public ServiceBoundActivity pendingTarget;

    public final Resources resources;
    public final EventTracker preferences;

    public GpsBarViewModel(GpsStatusRegistry statusRegistry, Resources resources, EventTracker preferences, LocationGate gpsMonitor) {
        this.resources = resources;
        this.preferences = preferences;
        this.gpsMonitor = gpsMonitor;
        // Coroutine scope on the default dispatcher; DefaultGpsBarState launches its click tasks
        // here.
        this.scope = new NcsScope(kotlinx.coroutines.Dispatchers.getDefault());
        this.barVisible = new ObservableBoolean(false);
        this.barText = new ObservableField<>("");
        this.barIcon = new ObservableInt(android.R.color.transparent);
        this.actionVisible = new ObservableBoolean(false);
        this.lock = new Object();
        this.gpsEnabled = true;
        this.networkEnabled = true;
        // Registration can call setGpsEnabled synchronously, so it runs last, after every field
        // that call touches is set.
        statusRegistry.registerListener(this);
    }

    @Override
    public final void onNetworkAvailable(Network network) {
    }

    @Override
    public final void onNetworkLost(Network network) {
    }

    public final void setActive(boolean b) {
        synchronized (this.lock) {
            this.active = b;
            this.updateVisibility();
        }
    }

    public final void updateBarState() {
        // When both are off, it shows text only, with no icon and no action. When both flags are
        // on, nothing here changes and the last text and icon stay, but updateVisibility hides the
        // bar then.
        if (!this.gpsEnabled && !this.networkEnabled) {
            this.barText.set(this.resources.getString(R.string.enable_gps_and_network_alert));
            this.barIcon.set(android.R.color.transparent);
            this.actionVisible.set(false);
        } else if (!this.gpsEnabled) {
            this.barText.set(this.resources.getString(R.string.enable_gps_alert));
            this.barIcon.set(R.drawable.ic_gpsbar_location);
            this.actionVisible.set(true);
        } else if (!this.networkEnabled) {
            this.barText.set(this.resources.getString(R.string.enable_network_alert));
            this.barIcon.set(R.drawable.ic_gpsbar_network);
            this.actionVisible.set(true);
        }

    }

    public final void updateVisibility() {
        // Example: active true, GPS true and network false gives true. An inactive bar is always
        // hidden.
        boolean v = this.active && (!this.gpsEnabled || !this.networkEnabled);
        this.barVisible.set(v);
    }

    @Override
    public final void setGpsEnabled(boolean enabled) {
        synchronized (this.lock) {
            this.gpsEnabled = enabled;
            this.updateBarState();
            this.updateVisibility();
        }
    }

    @Override
    public final void setNetworkEnabled(boolean enabled) {
        synchronized (this.lock) {
            this.networkEnabled = enabled;
            this.updateBarState();
            this.updateVisibility();
        }
    }

    @Override
    public final void onNetworkActive() {
    }
}
