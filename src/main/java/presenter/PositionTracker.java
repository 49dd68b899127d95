package presenter;

/** Keeps the camera on the user's position while tracking; animate moves it smoothly. */
public class PositionTracker {
    public boolean tracking;
    public boolean animate = true;
    public boolean started;
    public int zoomLevel;
    public Object target;

    /** Starts tracking at a zoom level, optionally towards a target. */
    public void start(int zoomLevel, Object target) {
        this.zoomLevel = zoomLevel;
        this.target = target;
        this.started = true;
    }

    public void stop() {
        started = false;
    }
}
