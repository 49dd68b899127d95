package app.map.overlay;

import geometry.ScreenBounds;

public interface VisibleAreaListener {
    /**
     * The area is null when there is too little room for a clip.
     */
    void onAreaChanged(ScreenBounds area);
}
