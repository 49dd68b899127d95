/*
 * Reports the transport of the active network using Android's ConnectivityManager. Each call looks
 * up the manager again and reads the capabilities of the currently active network, so nothing is
 * cached between calls. currentNetworkType names the transport, and get and getNetworkType are
 * aliases for it; isWifiConnected also requires internet capability.
 */
package app.core2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.core.content.ContextCompat;
import app.model.NetworkType;

public final class ConnectivityChecker {
    public final Context context;

    public ConnectivityChecker(Context context) {
        this.context = context;
    }

    /**
     * Wi-Fi (transport 1) is tested before cellular (transport 0), so a network reporting both
     * gives WIFI; missing capabilities or any other transport gives null.
     */
    public final NetworkType currentNetworkType() {
        ConnectivityManager cm = ContextCompat.getSystemService(this.context, ConnectivityManager.class);
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        if (capabilities != null) {
            if (capabilities.hasTransport(1)) {
                return NetworkType.WIFI;
            }
            if (capabilities.hasTransport(0)) {
                return NetworkType.MOBILE;
            }
        }
        return null;
    }

    public final boolean isWifiConnected() {
        ConnectivityManager cm = ContextCompat.getSystemService(this.context, ConnectivityManager.class);
        Network network = cm.getActiveNetwork();
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        // Wi-Fi alone is not enough here; the network must also declare NET_CAPABILITY_INTERNET.
        return capabilities != null && capabilities.hasTransport(1) &&
               capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Same as {@link #currentNetworkType()}. */
    public final NetworkType getNetworkType() {
        return currentNetworkType();
    }

    /** The current connection type (WIFI, MOBILE or null); the same as {@link #currentNetworkType}. */
    public final NetworkType get() {
        return currentNetworkType();
    }
}
