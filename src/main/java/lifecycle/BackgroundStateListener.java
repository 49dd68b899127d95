package lifecycle;

/**
 * Told when the app's background state, as a BackgroundStateSource reports it, changes.
 */
public interface BackgroundStateListener {
    void onBackgroundStateChanged(boolean background);
}
