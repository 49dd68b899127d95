package app.util3;

/**
 * Holds the one float buffer that ThemeUtils.getFloatBuffer() hands out; it stays null until that
 * method creates it on first use.
 */
public final class ActivityBindingBase {
    public static float[] floatBuffer;

    private ActivityBindingBase() {
    }
}
