/*
 * Receives the controller's camera-updating flag, only when its value changes.
 */
package camera;

public interface TrackingListener {
    public void onTrackingChanged(boolean cameraUpdating);
}
