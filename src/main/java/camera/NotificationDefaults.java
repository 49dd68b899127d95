package camera;

import app.map.IndexedValueHolder;

/** Navigation camera zoom defaults. */
public final class NotificationDefaults {
    /** The zoom levels automatic navigation zoom chooses from, ascending (see ZoomLevels). */
    public static final float[] zoomLevels = ZoomLevels.LEVELS;

    private NotificationDefaults() {
    }

    /**
     * Makes the given zoom index the holder's stored index (not an override), so its value
     * becomes the camera zoom used while navigating.
     */
    public static void applyZoom(IndexedValueHolder holder, int index) {
        holder.updateIndex(index, false);
    }
}
