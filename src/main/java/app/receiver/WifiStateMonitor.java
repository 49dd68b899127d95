package app.receiver;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.util.ArrayList;

/**
 * Keeps the Wi-Fi manager and the tasks waiting for a Wi-Fi change (account.sync.WifiWaitTask
 * registrations). The newest registration is last; a task that gives up removes it again.
 */
public abstract class WifiStateMonitor implements NotificationBuilder {
    public final ArrayList<account.sync.WifiStateListener> listeners = new ArrayList<>();
    public final WifiManager wifiManager;

    protected WifiStateMonitor(Context context) {
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
