package session;

/** The analytics session of the visible screens: paused while no screen is shown; tracks the time shown. */
public class AnalyticsSession {
    public boolean running;
    public long resumedAt;
    public long totalMillis;

    public void resume() {
        if (!running) {
            running = true;
            resumedAt = System.currentTimeMillis();
        }
    }

    public void pause() {
        if (running) {
            running = false;
            totalMillis += System.currentTimeMillis() - resumedAt;
        }
    }
}
