package app.gps;

/**
 * Shows a notification built from a device-state snapshot, and manages the lock that blocks
 * repeats.
 */
public interface TelematicsNotifier {
    void showNotification(SnapshotData snapshot);

    void releaseLock();

    void onStop();
}
