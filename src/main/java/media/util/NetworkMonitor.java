package media.util;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.dispatch.TaskDispatcher;

/**
 * Watches the device's network type for media playback. Connectivity broadcasts are received on
 * {@link #executor} (registered by a {@code TaskDispatcher} of kind 19); each one works out the
 * current type code and hands it to {@link #updateNetworkType}, which tells the listeners when the
 * type changes. Type codes: 0 unknown, 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 cellular of another
 * kind, 7 Ethernet, 8 other, 9 5G.
 */
public final class NetworkMonitor {

    /** Told about each change of the network type. */
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    /** Runs the broadcast handling and the telephony callbacks off the main thread. */
    public final Executor executor;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Object lock = new Object();
    private int networkType;

    public NetworkMonitor(Context context) {
        this.executor = Executors.newSingleThreadExecutor();
        this.executor.execute(new TaskDispatcher(19, this, context.getApplicationContext()));
    }

    /** The latest network type code, 0 until the first broadcast has been handled. */
    public int getNetworkType() {
        synchronized (this.lock) {
            return this.networkType;
        }
    }

    /** Adds a listener; it is told the current type at once when one is known. */
    public void addListener(Listener listener) {
        this.listeners.add(listener);
        int current = getNetworkType();
        if (current != 0) {
            listener.onNetworkTypeChanged(current);
        }
    }

    public void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    /** Stores the new type code and tells every listener when it differs from the last one. */
    public void updateNetworkType(int type) {
        synchronized (this.lock) {
            if (this.networkType == type) {
                return;
            }
            this.networkType = type;
        }
        for (Listener listener : this.listeners) {
            listener.onNetworkTypeChanged(type);
        }
    }
}
