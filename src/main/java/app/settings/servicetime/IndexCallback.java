package app.settings.servicetime;

/**
 * Notified when a selected index changes.
 */
public interface IndexCallback {
    void onIndexChanged(int i);
}
