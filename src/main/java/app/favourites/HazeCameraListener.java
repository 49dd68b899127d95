package app.favourites;

import app.camera.CameraCallback;
import java.util.ArrayList;

/** Follows the map camera for the haze layer; registers itself with the registry when run. */
public class HazeCameraListener {
    public final CameraCallback callback;
    public final Registry registry;

    public HazeCameraListener(CameraCallback callback, Registry registry) {
        this.callback = callback;
        this.registry = registry;
    }

    /** The listeners told about camera changes. */
    public static class Registry {
        public final ArrayList<HazeCameraListener> listeners = new ArrayList<>();

        public void register(HazeCameraListener listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        /** Tells every registered listener the camera changed. */
        public void dispatch() {
            for (HazeCameraListener listener : new ArrayList<>(listeners)) {
                listener.callback.onCameraChanged();
            }
        }
    }
}
