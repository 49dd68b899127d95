package render;

/**
 * The size in pixels of an overlay bitmap to render off-screen.
 */
public final class BitmapSizeSpec {
    private final int width;
    private final int height;

    public BitmapSizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}
