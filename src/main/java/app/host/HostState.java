package app.host;

/**
 * The state of the connection to the app's server: connecting as needed, stopped (no new
 * session is opened), or reachable only through push messages.
 */
public enum HostState {
    RUNNING,
    STOPPED,
    GCM_ONLY
}
