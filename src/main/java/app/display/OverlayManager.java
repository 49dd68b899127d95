package app.display;

/** Keeps which overlay mode the map shows; the mode is an int code (0 is the default mode). */
public final class OverlayManager {
    public static final int DEFAULT_MODE = 0;

    private volatile int mode = DEFAULT_MODE;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
