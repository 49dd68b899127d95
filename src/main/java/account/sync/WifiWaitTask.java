/*
 * Holds a worker thread until the wait ends through cancel() or a timeout. call() adds a
 * WifiStateListener to the monitor, then wakes every 5 seconds, or on notify, to check whether
 * Wi-Fi is off. Once Wi-Fi has been off after 20 seconds with allowTimeout set, the loop stops and
 * removes the last listener. cancel() sets stopped and notifies lock so the wait ends at once. If
 * Wi-Fi stays on, only cancel() ends the loop.
 */
package account.sync;

import java.util.ArrayList;

import android.net.wifi.WifiManager;
import android.os.SystemClock;

import app.net.server.ConnectionControl;
import app.receiver.NotificationBuilder;
import app.receiver.WifiStateMonitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WifiWaitTask extends CancellableTask {
    /**
     * Volatile so that the loop in call() sees a stop set by cancel() on another thread.
     */
    public volatile boolean stopped;

    public final NotificationBuilder wifiState;
    public final boolean enableWifi;
    public final boolean allowTimeout;

    public final Object lock = new Object();

    public static final Logger logger = LoggerFactory.getLogger(WifiWaitTask.class);

    public WifiWaitTask(NotificationBuilder wifiState, ConnectionControl connectionState, boolean enableWifi, boolean allowTimeout) {
        this.wifiState = wifiState;
        this.enableWifi = enableWifi;
        this.allowTimeout = allowTimeout;
    }

    @Override
    public final synchronized void cancel() {
        stopped = true;
        super.cancel();
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public final Object call() {
        if (enableWifi) {
            ((WifiStateMonitor) wifiState).listeners.add(new WifiStateListener(this, 0));
        }
        else {
            ((WifiStateMonitor) wifiState).listeners.add(new WifiStateListener(this, 1));
        }

        final long startTimeMillis = SystemClock.elapsedRealtime();
        while (!stopped) {
            boolean running = false;
            synchronized (lock) {
                try {
                    lock.wait(5000);
                    WifiManager wifiManager = ((WifiStateMonitor) wifiState).wifiManager;
                    if (wifiManager != null && !wifiManager.isWifiEnabled()) {
                        running = true;
                    }
                    // Uses elapsedRealtime, which keeps counting through deep sleep and is not
                    // affected by wall-clock changes. Example: Wi-Fi found off at the check after
                    // 20 seconds stops the loop.
                    if (running && allowTimeout && SystemClock.elapsedRealtime() - startTimeMillis > 20000) {
                        stopped = true;
                        ArrayList<?> list = ((WifiStateMonitor) wifiState).listeners;
                        if (!list.isEmpty()) {
                            // Removes whichever listener was added last, which is this task's own
                            // only if no other listener was added after it.
                            list.remove(list.size() - 1);
                        }
                    }
                } catch (InterruptedException e) {
                    logger.error("", e);
                    // An interrupt ends the task with null at once and skips the later 10-second
                    // wait.
                    return null;
                }
            }
        }

        // After a timeout stop, waits up to 10 more seconds; a cancel() during that time ends the
        // wait early through notifyAll.
        if (!cancelled) {
            try {
                synchronized (lock) {
                    lock.wait(10000);
                }
            } catch (InterruptedException e) {
                logger.error("", e);
            }
        }

        return null;
    }
}
