package app.build;

import java.lang.ref.WeakReference;

/** A pending network-type update for a holder (weakly held) read from clock. */
public class NetworkInfoUpdate {
    public final WeakReference<Object> ref;
    public final NetworkTypeSource clock;

    public NetworkInfoUpdate(Object holder, NetworkTypeSource clock) {
        this.ref = new WeakReference<>(holder);
        this.clock = clock;
    }

    /** Gives the current network type. */
    public interface NetworkTypeSource {
        int getNetworkType();
    }
}
