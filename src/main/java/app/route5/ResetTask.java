package app.route5;

/**
 * Listener of the last-route store: told on the main thread after the stored last route changed
 * or was cleared.
 */
public interface ResetTask {
    void onLastRouteChanged();
}
