package app.receiver;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;

import account.sync.WifiWaitTask;
import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;
import app.compose.ActionRunner;
import app.core2.ConnectivityChecker;

import java.util.ArrayList;

/**
 * Watches Wi-Fi state and connectivity broadcasts. When Wi-Fi comes up with internet access, every
 * waiting WifiWaitTask is told to stop and the registrations are dropped. The receiver is
 * unregistered when the scope's cleanup runs.
 */
public final class WifiStateListener extends WifiStateMonitor {
    public final Context context;
    public final ConnectivityChecker connectivityChecker;
    public final DispatchingReceiver receiver;
    /** The Wi-Fi radio; the three names are the ones the activities read. */
    public final Radio wifiState;
    public final Radio wifiMonitor;
    public final Radio wifiController;

    public WifiStateListener(Context context, ConnectivityChecker connectivityChecker, Cleanable cleanable) {
        super(context);
        this.context = context;
        this.connectivityChecker = connectivityChecker;
        Radio radio = new Radio(this.wifiManager);
        this.wifiState = radio;
        this.wifiMonitor = radio;
        this.wifiController = radio;
        this.receiver = new DispatchingReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        if (Build.VERSION.SDK_INT >= 33) {
            // RECEIVER_EXPORTED: both actions are sent by the system.
            context.registerReceiver(this.receiver, filter, 2);
        } else {
            context.registerReceiver(this.receiver, filter);
        }
        // ActionRunner kind 1 unregisters this.receiver from the context.
        ((CleanupTask) cleanable).cleanupInstructions.add(new ActionRunner(1, this, context));
    }

    /** Wi-Fi is the active network and has internet access. */
    public final boolean isConnected() {
        return this.connectivityChecker.isWifiConnected();
    }

    /** Wi-Fi is switched on. */
    public final boolean isWifiEnabled() {
        return this.wifiState.isEnabled();
    }

    /** Wi-Fi is off, so turning it on is a choice the user still has. */
    public final boolean canEnableWifi() {
        return !this.wifiState.isEnabled();
    }

    /**
     * Called by the receiver on every Wi-Fi state or connectivity change. Once Wi-Fi is connected
     * the waiting tasks are stopped and woken.
     */
    public final void onChanged() {
        if (!isConnected()) {
            return;
        }
        ArrayList<account.sync.WifiStateListener> waiting;
        synchronized (this.listeners) {
            waiting = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (account.sync.WifiStateListener registration : waiting) {
            WifiWaitTask task = registration.owner;
            task.stopped = true;
            synchronized (task.lock) {
                task.lock.notifyAll();
            }
        }
    }

    /** Wi-Fi radio state through the system Wi-Fi manager. */
    public static final class Radio {
        public final WifiManager wifiManager;

        public Radio(WifiManager wifiManager) {
            this.wifiManager = wifiManager;
        }

        public final boolean isEnabled() {
            return this.wifiManager != null && this.wifiManager.isWifiEnabled();
        }

        public final boolean isWifiOn() {
            return isEnabled();
        }

        /** Apps may switch Wi-Fi themselves only below Android 10. */
        public final boolean isSupported() {
            return this.wifiManager != null && Build.VERSION.SDK_INT < 29;
        }
    }
}
