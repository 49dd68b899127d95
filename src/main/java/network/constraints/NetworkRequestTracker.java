/*
 * Singleton NetworkCallback that fans network events out to per-request callbacks stored in
 * requestCallbacks, keyed by NetworkRequest and guarded by lock. Capability changes test each
 * request against the new capabilities, and loss reports every request as not met. Entries are
 * removed elsewhere under the same lock, and the tracker is unregistered once the map empties.
 */
package network.constraints;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet;
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkRequestTracker extends ConnectivityManager.NetworkCallback {

    public static final NetworkRequestTracker INSTANCE;
    public static final Object lock;
    /**
     * Maps each NetworkRequest to a Function1 that receives constraint states; every read and
     * write must hold lock.
     */
    public static final LinkedHashMap requestCallbacks;

    static {
        NetworkRequestTracker networkRequestTracker = new NetworkRequestTracker();
        INSTANCE = networkRequestTracker;
        lock = new Object();
        requestCallbacks = new LinkedHashMap();
    }

    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        androidx.work.Logger logger = androidx.work.Logger.get();
        String tag = androidx.work.Logger.tagWithPrefix("NetworkRequestConstraintController");
        logger.getClass();
        Iterable entrySet;
        synchronized (lock) {
            // The entries are copied under the lock and invoked outside it, so a callback that
            // removes its own entry cannot disturb this iteration or run while the lock is held.
            entrySet = kotlin.collections.CollectionsKt.toList((Iterable) requestCallbacks.entrySet());
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
            ((kotlin.jvm.functions.Function1) entry.getValue()).invoke(((NetworkRequest) entry.getKey()).canBeSatisfiedBy(networkCapabilities) ? ConstraintsMet.INSTANCE : new ConstraintsNotMet(7));
        }
    }

    public final void onLost(Network network) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
        androidx.work.Logger logger = androidx.work.Logger.get();
        String tag = androidx.work.Logger.tagWithPrefix("NetworkRequestConstraintController");
        logger.getClass();
        Iterable values;
        synchronized (lock) {
            values = kotlin.collections.CollectionsKt.toList((Iterable) requestCallbacks.values());
        }
        for (kotlin.jvm.functions.Function1 function1 : (Iterable<kotlin.jvm.functions.Function1>) values) {
            // Every registered request is told it is not met, whichever network was lost.
            function1.invoke(new ConstraintsNotMet(7));
        }
    }
}
