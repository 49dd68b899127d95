package timeouts;

import app.route5.LocationHelper;

/**
 * Daemon thread that waits for pending TimeoutNodes to expire and calls timedOut() on each; it
 * ends after the list stayed empty for TimeoutNode.idleTimeoutMillis, and the next scheduled
 * timeout starts a new one.
 */
public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            TimeoutNode timedOut;
            TimeoutNode.lock.lock();
            try {
                timedOut = LocationHelper.takeTimedOut();
                // The head itself comes back after an idle period: the watchdog stops.
                if (timedOut == TimeoutNode.head) {
                    TimeoutNode.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                continue;
            } finally {
                TimeoutNode.lock.unlock();
            }
            if (timedOut != null) {
                timedOut.timedOut();
            }
        }
    }
}
