/*
 * Callbacks for network availability, loss, enabled state and activity.
 */
package app.gps2;

import android.net.Network;

public interface NetworkListener {
    void onNetworkAvailable(Network network);

    void onNetworkLost(Network network);

    void setNetworkEnabled(boolean enabled);

    void onNetworkActive();
}
