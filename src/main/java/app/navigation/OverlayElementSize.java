package app.navigation;

/**
 * Size in pixels of an element drawn over the car map (a guidance panel, a card); the visible
 * area controller keeps the map's free area clear of it.
 */
public final class OverlayElementSize {
    public final int width;
    public final int height;

    public OverlayElementSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverlayElementSize)) {
            return false;
        }
        OverlayElementSize size = (OverlayElementSize) other;
        return width == size.width && height == size.height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return "OverlayElementSize(width=" + width + ", height=" + height + ")";
    }
}
