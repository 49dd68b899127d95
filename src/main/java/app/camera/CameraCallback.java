package app.camera;

/** Told when the map camera moved. */
public interface CameraCallback {
    void onCameraChanged();
}
