package app.navigation;

import surface.SurfaceArea;

/**
 * Receives surface area updates.
 */
public interface VisibleAreaCallback {

    void onVisibleAreaChanged2(SurfaceArea areas2);
}
