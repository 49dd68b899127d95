package app.navigation;

/**
 * Told by {@link AppForegroundMonitor} when the app gains or loses its last task holding an
 * activity.
 */
public interface ForegroundListener {
    void onForegroundChanged(boolean inForeground);
}
