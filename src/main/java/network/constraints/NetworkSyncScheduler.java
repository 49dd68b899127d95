package network.constraints;

import android.net.Network;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps whether a network is available (and which) for work that syncs when online, and the
 * listeners told about changes (by {@link ConstraintNetworkCallback} kind 2).
 */
public final class NetworkSyncScheduler {
    private final Set<NetworkAvailabilityListener> listeners = new CopyOnWriteArraySet<>();
    private volatile boolean available;
    private volatile Network network;

    public void addListener(NetworkAvailabilityListener listener) {
        listeners.add(listener);
    }

    public void removeListener(NetworkAvailabilityListener listener) {
        listeners.remove(listener);
    }

    /** The registered listeners (a snapshot-safe view). */
    public Set<NetworkAvailabilityListener> listeners() {
        return listeners;
    }

    public boolean isAvailable() {
        return available;
    }

    /** The network last reported available, or null after it was lost. */
    public Network getNetwork() {
        return network;
    }

    /** Records that {@code network} became available ({@code available}) or was lost. */
    public static void update(NetworkSyncScheduler scheduler, boolean available, Network network) {
        scheduler.available = available;
        scheduler.network = available ? network : null;
    }
}
