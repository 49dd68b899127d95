package app.screens;

/** A screen that applies changes queued while it could not. */
public interface ScreenFragment {
    void applyPending();
}
