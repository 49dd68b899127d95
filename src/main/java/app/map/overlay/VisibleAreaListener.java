package app.map.overlay;

import android.graphics.Rect;

/**
 * Receives the clip area that VisibleAreaOverlay computes, or null when there is none.
 */
public interface VisibleAreaListener {
    void onAreaChanged(Rect area);
}
