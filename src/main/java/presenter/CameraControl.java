package presenter;

/** The map camera's mode: locked or free, following the position, and its zoom (NaN: keep the map's). */
public class CameraControl {
    public boolean locked;
    public boolean following;
    public float zoom = Float.NaN;

    public void unlock() {
        locked = false;
    }

    /** Back to the default view: no follow, zoom left to the map. */
    public void resetView() {
        following = false;
        zoom = Float.NaN;
    }

    public void follow() {
        following = true;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }
}
