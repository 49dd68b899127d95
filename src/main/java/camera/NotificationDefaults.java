package camera;

import app.map.IndexedValueHolder;

/** Navigation camera zoom defaults. */
public final class NotificationDefaults {
    /** The zoom levels automatic navigation zoom chooses from, ascending (see ZoomLevels). */
    public static final float[] zoomLevels = ZoomLevels.LEVELS;

    /**
     * The same zoom levels as doubles, the values a zoom index stands for in
     * app.map.IndexedValueHolder (the camera takes its zoom as a double).
     */
    public static final double[] zoomValues = toDoubles(ZoomLevels.LEVELS);

    private NotificationDefaults() {
    }

    private static double[] toDoubles(float[] levels) {
        double[] values = new double[levels.length];
        for (int i = 0; i < levels.length; i++) {
            values[i] = levels[i];
        }
        return values;
    }

    /**
     * Makes the given zoom index the holder's stored index (not an override), so its value
     * becomes the camera zoom used while navigating.
     */
    public static void applyZoom(IndexedValueHolder holder, int index) {
        holder.updateIndex(index, false);
    }
}
