package app.tiles;

/**
 * Whether a map tile is in the disk cache: missing, stored and still valid, or stored but expired
 * (read from disk once, then downloaded again).
 */
public enum PresenceState {
    NOT_PRESENT,
    PRESENT_VALID,
    PRESENT_EXPIRED
}
