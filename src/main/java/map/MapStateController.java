package map;

/**
 * Shared state of the car map (one per car session scope). In snapshot mode the map is drawn for
 * off-screen bitmaps (overlay snapshots) rather than for the live surface.
 */
public class MapStateController {
    private volatile boolean snapshotMode;

    public void setSnapshotMode(boolean snapshotMode) {
        this.snapshotMode = snapshotMode;
    }

    public boolean isSnapshotMode() {
        return this.snapshotMode;
    }
}
