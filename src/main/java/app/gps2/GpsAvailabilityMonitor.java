/*
 * Tracks whether GPS should be treated as enabled and tells the GpsStatusListener entries in its
 * set when that answer changes. The constructor registers a broadcast receiver for location
 * provider changes, a cleanup callback, and the monitor itself with the GPS-lost notifier. onStop
 * and showNotification push a fixed override through updateEnabled. The lock guards the override,
 * the last reported value and the listener set.
 */
package app.gps2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import app.gps.TelematicsNotifier;
import app.gps.SnapshotData;
import app.gps.GpsLostNotifier;

import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;

import app.receiver.DispatchingReceiver;

import callbacks.ResponseCallback;

import app.util4.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class GpsAvailabilityMonitor implements TelematicsNotifier {
    /**
     * Null until the first updateEnabled call, so that first call always notifies, whatever the
     * computed value.
     */
    public Boolean lastKnownEnabled;
    public Boolean overrideEnabled;
    public final Context context;
    public final Object lock;
    public final LinkedHashSet listeners;
    public final DispatchingReceiver receiver;

    public GpsAvailabilityMonitor(Context context, GpsLostNotifier gpsLostNotifier, Cleanable cleanable) {
        this.context = context;
        this.lock = new Object();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.listeners = linkedHashSet;
        this.receiver = new DispatchingReceiver(this, 15);
        ((CleanupTask) cleanable).callbacks.add(new ResponseCallback(this, 21));
        gpsLostNotifier.addListener(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.location.PROVIDERS_CHANGED");
        // The flags overload of registerReceiver exists only from API 33, so older releases use
        // the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this.receiver, intentFilter, 4);
        } else {
            context.registerReceiver(this.receiver, intentFilter);
        }
    }

    // A non-null override takes precedence over the GPS provider state.
    public final void updateEnabled(Boolean bool) {
        boolean booleanValue;
        boolean areEqual;
        synchronized (this.lock) {
            this.overrideEnabled = bool;
            Boolean valueOf = Boolean.valueOf(AppHelpers.getLocationManager(this.context).isProviderEnabled("gps"));
            Boolean bool2 = this.overrideEnabled;
            if (bool2 != null) {
                booleanValue = bool2;
            } else {
                booleanValue = valueOf;
            }
            // Only a change from the last reported value notifies. With lastKnownEnabled TRUE, an
            // override of TRUE returns quietly, while FALSE notifies every listener with false.
            areEqual = Intrinsics.areEqual(this.lastKnownEnabled, booleanValue);
            this.lastKnownEnabled = booleanValue;
        }
        if (!areEqual) {
            HashSet hashSet;
            synchronized (this.lock) {
                // Listeners are copied under the lock and called outside it, so a callback that
                // re-enters the monitor does not run while the lock is held.
                hashSet = new HashSet(this.listeners);
            }
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ((GpsStatusListener) it.next()).setGpsEnabled(booleanValue);
            }
        }
    }

    @Override
    public final void onStop() {
        updateEnabled(Boolean.TRUE);
    }

    @Override
    public final void releaseLock() {
    }

    @Override
    public final void showNotification(SnapshotData snapshotData) {
        updateEnabled(Boolean.FALSE);
    }
}
