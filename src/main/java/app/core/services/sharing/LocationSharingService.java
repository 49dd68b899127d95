/*
 * Tracks whether sharing runs with a volatile flag that start sets, stop clears and isRunning
 * reads from any thread.
 */
package app.core.services.sharing;

/**
 * Shares the user's location while running.
 */
public class LocationSharingService extends sharing.LocationSharingService {
    private volatile boolean running;

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
