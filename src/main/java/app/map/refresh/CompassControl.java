package app.map.refresh;

import app.cleanup.MapCameraHolder;

/**
 * Contract between the compass UI and its map controller; attach must precede the other calls.
 */
public interface CompassControl {
    public void detach();
    public boolean isVisible();
    public void setDirectionEnabled(boolean z);
    public void onCompassClick();
    public void attach(MapCameraHolder mapCameraHolder);
    public boolean isDirectionEnabled();
    public float getRotation();
}
