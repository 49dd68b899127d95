package location;

import app.gps.SnapshotData;

/**
 * Told when the GPS fix is lost, with the snapshot of the last known state.
 */
public interface GpsLostListener {
    void onGpsLost(SnapshotData snapshot);
}
