package app.receiver;

/**
 * The Wi-Fi monitor as the dependency container hands it out. Callers cast it to
 * {@link WifiStateMonitor} (listener list, Wi-Fi manager) or {@link WifiStateListener} (state
 * queries) before use.
 */
public interface NotificationBuilder {
}
