package app.mapui;

import app.cleanup.MapCameraHolder;

/**
 * Map-scope holder of the camera the overlays over the main map read from; the map fragment hands
 * it a fresh camera holder each time a style is loaded.
 */
public final class MapOverlayController {
    private volatile MapCameraHolder camera;

    public void setCamera(MapCameraHolder camera) {
        this.camera = camera;
    }

    /** The camera of the current map, or null before the map has loaded a style. */
    public MapCameraHolder getCamera() {
        return this.camera;
    }
}
