package app.presenter;

/** The size class of the map screen's window, as the layouts ask it. */
public final class WindowSize {
    private final boolean compact;

    public WindowSize(boolean compact) {
        this.compact = compact;
    }

    /** Whether the window is compact (a phone-sized window, where the screen uses its compact layout). */
    public boolean isCompact() {
        return compact;
    }
}
