package network.constraints;

import android.net.Network;

/** Told when a network becomes available or is lost (see {@link NetworkSyncScheduler}). */
public interface NetworkAvailabilityListener {
    void onAvailable(Network network);

    void onLost(Network network);
}
