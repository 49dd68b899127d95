package camera;

/**
 * The sixteen map zoom steps, from the closest to the farthest view. Older versions stored the
 * chosen step's index; the zoom models read the value of that step, clamp explicit zooms to the
 * first and last step and snap the automatic zoom to the nearest step.
 */
public final class ZoomLevels {
    public static final float[] LEVELS = {1f, 1.5f, 2f, 3f, 4f, 5f, 6f, 8f, 10f, 12f, 16f, 20f, 25f, 32f, 40f, 50f};

    private ZoomLevels() {
    }
}
