package app.belvador;

/**
 * Connection state of the Belva Dor driving-style device, kept as a view's tag so the bound view
 * knows which state it shows.
 */
public enum BelvaDorState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
