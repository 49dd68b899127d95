package app.map;

/**
 * Told when the map camera leaves the flat (north-up, untilted) view after a move
 * (see CameraObserver and MapTrackingTask kind 5).
 */
public interface CameraModeListener {
    void onCameraRotated();
}
