package app.lannetra;

/**
 * Where the trip details panel is in its show/hide animation: hidden, sliding in, fully shown or
 * sliding out (TripDetailsViewModel keeps it in an AtomicReference).
 */
public enum PanelState {
    HIDDEN,
    SHOWING,
    SHOWN,
    HIDING
}
