package belvador.ui;

/**
 * Tabs of the driving-style (BelvaDor) screen, with their pager positions: the dashboard first,
 * then the trip history.
 */
public enum HazeConfig {
    DASHBOARD(0),
    TRIPS(1);

    /** The tab shown first. */
    public static final HazeConfig DEFAULT_TAB = DASHBOARD;
    /** Same as {@link #DEFAULT_TAB}. */
    public static final HazeConfig DEFAULT = DASHBOARD;
    public static final Companion Companion = new Companion();

    /** Position of the tab's page in the pager. */
    public final int position;

    HazeConfig(int position) {
        this.position = position;
    }

    /** Holder the Kotlin-compiled callers touch before reading the constants. */
    public static final class Companion {
        private Companion() {
        }
    }
}
