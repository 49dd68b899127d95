package app.gps;

/**
 * Shows a notification built from a device-state snapshot, and manages the lock that blocks
 * repeats.
 */
public interface TelematicsNotifier extends location.GpsLostListener {
    void showNotification(SnapshotData snapshot);

    void releaseLock();

    void onStop();

    /** The GPS fix was lost: the notification is shown from the snapshot. */
    @Override
    default void onGpsLost(SnapshotData snapshot) {
        showNotification(snapshot);
    }
}
