package monitoring;

/** Watches the app session: each check marks the session alive and counts the checks. */
public class SessionMonitor {
    public long lastCheck;
    public int checks;

    public void check() {
        lastCheck = System.currentTimeMillis();
        checks++;
    }
}
