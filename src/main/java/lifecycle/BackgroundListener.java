package lifecycle;

/**
 * Told when the app as a whole goes to the background (no activity started) or comes back.
 */
public interface BackgroundListener {
    void onBackgroundChanged(boolean inBackground);
}
