package sizing;

/**
 * The size an image is requested at, in pixels; {@link #original} asks for the image's own
 * size.
 */
public final class TargetSize {
    /** The image's own size: no scaling requested. */
    public static final TargetSize original = new TargetSize(-1, -1);

    public final int width;
    public final int height;

    public TargetSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Whether this is {@link #original}, the image's own size. */
    public boolean isOriginal() {
        return this == original || (this.width < 0 && this.height < 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TargetSize && ((TargetSize) other).width == this.width && ((TargetSize) other).height == this.height;
    }

    @Override
    public int hashCode() {
        return this.width * 31 + this.height;
    }

    @Override
    public String toString() {
        return isOriginal() ? "Size.ORIGINAL" : "Size(" + this.width + ", " + this.height + ")";
    }
}
