package app.callbacks;

/** Told when a screen lets go of what it holds. */
public interface ScreenCallback {
    void onRelease();
}
