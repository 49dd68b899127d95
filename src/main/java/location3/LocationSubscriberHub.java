/*
 * Bridges the location callback interface to LocationConsumer subscribers. It keeps the latest
 * fix, hands it to each newly added subscriber and forwards every new fix; on idle it forgets the
 * fix and stops subscribers. Each fan-out iterates a snapshot taken under the lock, outside it.
 */
package location3;

import app.model.LocationFix;

import app.collections.WeakHashSet;

import android.location.Location;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class LocationSubscriberHub implements LocationCallback2 {
    public final AtomicReference<LocationFix> lastFix = new AtomicReference<>(null);
    public final WeakHashSet subscribers = new WeakHashSet();
    public final Object lock = new Object();

    /**
     * Replays the last fix only to a subscriber that was actually added, so subscribing again does
     * not repeat it; the replay runs outside the lock.
     */
    public final void subscribe(LocationConsumer subscriber) {
        boolean added = false;
        synchronized (this.lock) {
            if (this.subscribers.add(subscriber)) {
                added = true;
            }
        }
        LocationFix lastLocation = this.lastFix.get();
        if (added && lastLocation != null) {
            subscriber.onLocation(lastLocation);
        }
    }

    public final void unsubscribe(LocationConsumer subscriber) {
        synchronized (this.lock) {
            this.subscribers.remove(subscriber);
        }
    }

    /**
     * Clears lastFix first, so consumers that subscribe afterwards get no stale replay.
     */
    @Override
    public final void onIdle() {
        this.lastFix.set(null);
        Set<LocationConsumer> snapshot = new HashSet<>();
        synchronized (this.lock) {
            snapshot.addAll(this.subscribers);
        }
        Iterator<LocationConsumer> iterator = snapshot.iterator();
        while (iterator.hasNext()) {
            iterator.next().onStop();
        }
    }

    /**
     * Stores the fix for later replay before fanning it out; the other arguments are not used.
     */
    @Override
    public final void onLocation(boolean isNetworkSourced, LocationFix position, float accuracy, boolean isGpsRecent, Location rawLocation) {
        this.lastFix.set(position);
        Set<LocationConsumer> snapshot = new HashSet<>();
        synchronized (this.lock) {
            snapshot.addAll(this.subscribers);
        }
        Iterator<LocationConsumer> iterator = snapshot.iterator();
        while (iterator.hasNext()) {
            iterator.next().onLocation(position);
        }
    }
}
