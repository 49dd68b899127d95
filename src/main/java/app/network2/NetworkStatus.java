package app.network2;

/**
 * State of the device's data connection, as read by {@link app.support.DateFormatter#networkStatus}.
 * Roaming with data roaming switched off counts as disconnected, but is told apart so the user can
 * be sent to the roaming settings.
 */
public enum NetworkStatus {
    CONNECTED,
    DISCONNECTED,
    DISCONNECTED_ROAMING
}
