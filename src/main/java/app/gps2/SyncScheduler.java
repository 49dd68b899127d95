package app.gps2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Watches the default network and tells its {@link NetworkListener}s when a network becomes
 * available, is lost or becomes active ({@link NetworkActiveDispatcher}). A newly added listener
 * is told at once whether a network is connected now.
 */
public final class SyncScheduler {
    public final Context context;
    private final Set<NetworkListener> listeners = new CopyOnWriteArraySet<>();

    public SyncScheduler(Context context) {
        this.context = context;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            connectivity.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    for (NetworkListener listener : listeners) {
                        listener.onNetworkAvailable(network);
                    }
                }

                @Override
                public void onLost(Network network) {
                    for (NetworkListener listener : listeners) {
                        listener.onNetworkLost(network);
                    }
                }
            });
            connectivity.addDefaultNetworkActiveListener(new NetworkActiveDispatcher(this));
        }
    }

    /** The registered listeners; iterating is safe while listeners are added or removed. */
    public Set<NetworkListener> getListeners() {
        return listeners;
    }

    /** Adds a listener (once) and tells it whether a network is connected now. */
    public void addListener(NetworkListener listener) {
        if (listeners.add(listener)) {
            listener.setNetworkEnabled(isConnected());
        }
    }

    public void removeListener(NetworkListener listener) {
        listeners.remove(listener);
    }

    /** Whether the default network is up and has internet access. */
    public boolean isConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
