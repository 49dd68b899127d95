/*
 * Forwards the platform's network-active callback to each NetworkListener the SyncScheduler holds,
 * in the order its listener collection iterates.
 */
package app.gps2;

import android.net.ConnectivityManager;

import java.util.Iterator;

public final class NetworkActiveDispatcher implements ConnectivityManager.OnNetworkActiveListener {

    public final SyncScheduler registry;

    public NetworkActiveDispatcher(SyncScheduler registry) {
        this.registry = registry;
    }

    @Override
    public final void onNetworkActive() {
        Iterator<NetworkListener> iterator = this.registry.getListeners().iterator();
        while (iterator.hasNext()) {
            iterator.next().onNetworkActive();
        }
    }
}
