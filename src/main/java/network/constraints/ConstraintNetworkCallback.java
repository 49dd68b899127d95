package network.constraints;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.HashSet;

/**
 * kind fixes the target type: 0 needs a ConstraintStateHandler, 1 needs a D4.g_2, and 2 or any
 * other value needs an xc.u.
 */
public final class ConstraintNetworkCallback extends ConnectivityManager.NetworkCallback {
    public static final int $stable = 0;
    public final Object target;
    public final int kind;

    public ConstraintNetworkCallback(Object target, int i) {
        super();
        this.kind = i;
        this.target = target;
    }

    /**
     * This constructor always selects kind 0.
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
                xc.u syncScheduler = (xc.u) this.target;
                // Listeners are notified before the scheduler is updated with the available state.
                for (xc.s_2 listener : (HashSet<xc.s_2>) syncScheduler.b()) {
                    listener.G(network);
                }
                xc.u.a(syncScheduler, true, network);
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
                w4.r_2 logger = w4.r_2.c();
                int tag = NetworkConstraintsLog.tag;
                logger.getClass();
                ((ConstraintStateHandler) this.target).invoke(ConstraintsMet.INSTANCE);
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(capabilities, "capabilities");
                w4.r_2 logger = w4.r_2.c();
                String tag = D4.h_2.a;
                capabilities.toString();
                logger.getClass();
                // Capabilities 12 and 16 are INTERNET and VALIDATED. isMetered is the absence of
                // NOT_METERED (11), and isNotRoaming is NOT_ROAMING (18).
                NetworkState networkState = new NetworkState(capabilities.hasCapability(12), capabilities.hasCapability(16), !capabilities.hasCapability(11), capabilities.hasCapability(18));
                D4.g_2 tracker = (D4.g_2) this.target;
                tracker.b(networkState);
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
                w4.r_2 logger = w4.r_2.c();
                int tag = NetworkConstraintsLog.tag;
                logger.getClass();
                ((ConstraintStateHandler) this.target).invoke(new ConstraintsNotMet(7));
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                w4.r_2 logger = w4.r_2.c();
                String tag = D4.h_2.a;
                logger.getClass();
                D4.g_2 tracker = (D4.g_2) this.target;
                // The state is recomputed from tracker.f rather than simply marked disconnected.
                tracker.b(D4.h_2.a(tracker.f));
                return;
            }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                // Kind 2 and every unlisted kind end up here, so the target must be an xc.u.
                xc.u syncScheduler = (xc.u) this.target;
                for (xc.s_2 listener : (HashSet<xc.s_2>) syncScheduler.b()) {
                    listener.R0(network);
                }
                xc.u.a(syncScheduler, false, network);
                return;
        }
    }
}
