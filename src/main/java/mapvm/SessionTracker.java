package mapvm;

/** Tracks whether a navigation session is running; start and stop may be called repeatedly. */
public class SessionTracker {
    public boolean running;
    public long startedAt;

    public void start() {
        if (!running) {
            running = true;
            startedAt = System.currentTimeMillis();
        }
    }

    public void stop() {
        running = false;
    }
}
