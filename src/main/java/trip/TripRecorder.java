package trip;

/** Records the trip while navigating (start when guidance starts, stop when the screen stops). */
public class TripRecorder {
    public volatile boolean recording;
    public long startedAt;

    public void start() {
        if (!recording) {
            recording = true;
            startedAt = System.currentTimeMillis();
        }
    }

    public void stop() {
        recording = false;
    }
}
