/*
 * Routes ConnectivityManager network callbacks to one of three targets chosen by kind: 0 sends
 * constraint states to a ConstraintStateHandler, 1 pushes network states into a
 * NetworkStateTracker24, and 2 notifies a NetworkSyncScheduler's listeners and then updates that
 * scheduler. Each handler casts target to the type its kind expects, so the kind given to the
 * two-argument constructor must match the target or a ClassCastException follows. Events a kind
 * does not handle fall through to the default NetworkCallback behavior.
 */
package network.constraints;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.HashSet;

import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet;

public final class ConstraintNetworkCallback extends ConnectivityManager.NetworkCallback {
    public static final int $stable = 0;
    public final Object target;
    /**
     * Kind 0 expects a ConstraintStateHandler target and kind 1 a NetworkStateTracker24. In onLost
     * every other value casts target to NetworkSyncScheduler, but onAvailable acts only for
     * exactly 2.
     */
    public final int kind;

    public ConstraintNetworkCallback(Object target, int i) {
        super();
        this.kind = i;
        this.target = target;
    }

    /**
     * This constructor fixes kind 0, so it can only build the constraint-handler path.
     */
    public ConstraintNetworkCallback(ConstraintStateHandler target) {
        super();
        this.kind = 0;
        this.target = target;
    }

    public void onAvailable(Network network) {
        switch (this.kind) {
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                NetworkSyncScheduler syncScheduler = (NetworkSyncScheduler) this.target;
                // Listeners hear about the new network before the scheduler's own state is updated
                // below.
                for (NetworkAvailabilityListener listener : syncScheduler.listeners()) {
                    listener.onAvailable(network);
                }
                NetworkSyncScheduler.update(syncScheduler, true, network);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(capabilities, "networkCapabilities");
                androidx.work.Logger logger = androidx.work.Logger.get();
                String tag = androidx.work.Logger.tagWithPrefix("NetworkRequestConstraintController");
                logger.getClass();
                ((ConstraintStateHandler) this.target).invoke(ConstraintsMet.INSTANCE);
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(capabilities, "capabilities");
                androidx.work.Logger logger = androidx.work.Logger.get();
                String tag = androidx.work.Logger.tagWithPrefix("NetworkStateTracker");
                capabilities.toString();
                logger.getClass();
                // The third argument is negated, so it is true when capability 11 is absent; the
                // other three are true when their capability is present.
                androidx.work.impl.constraints.NetworkState networkState = new androidx.work.impl.constraints.NetworkState(capabilities.hasCapability(12), capabilities.hasCapability(16), !capabilities.hasCapability(11), capabilities.hasCapability(18));
                androidx.work.impl.constraints.trackers.NetworkStateTracker24 tracker = (androidx.work.impl.constraints.trackers.NetworkStateTracker24) this.target;
                tracker.setState(networkState);
                return;
            }
            default:
                super.onCapabilitiesChanged(network, capabilities);
                return;
        }
    }

    public final void onLost(Network network) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                androidx.work.Logger logger = androidx.work.Logger.get();
                String tag = androidx.work.Logger.tagWithPrefix("NetworkRequestConstraintController");
                logger.getClass();
                ((ConstraintStateHandler) this.target).invoke(new ConstraintsNotMet(7));
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                androidx.work.Logger logger = androidx.work.Logger.get();
                String tag = androidx.work.Logger.tagWithPrefix("NetworkStateTracker");
                logger.getClass();
                androidx.work.impl.constraints.trackers.NetworkStateTracker24 tracker = (androidx.work.impl.constraints.trackers.NetworkStateTracker24) this.target;
                // onLost carries no capabilities, so the tracker re-reads the system state instead
                // of building one from the lost network.
                tracker.setState(tracker.readSystemState());
                return;
            }
            default:
                // Any kind other than 0 or 1 arrives here, so kind 2 gets its loss handling in
                // this branch.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                NetworkSyncScheduler syncScheduler = (NetworkSyncScheduler) this.target;
                for (NetworkAvailabilityListener listener : syncScheduler.listeners()) {
                    listener.onLost(network);
                }
                // Passing false here mirrors the true passed from onAvailable, marking the network
                // as gone after the listeners are told.
                NetworkSyncScheduler.update(syncScheduler, false, network);
                return;
        }
    }
}
