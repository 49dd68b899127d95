package media.common;

/** Width and height of decoded video frames; {@link #NONE} before any size is known. */
public final class FrameSize {
    /** No known size (0 x 0). */
    public static final FrameSize NONE = new FrameSize(0, 0);

    public final int width;
    public final int height;

    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameSize)) {
            return false;
        }
        FrameSize size = (FrameSize) other;
        return this.width == size.width && this.height == size.height;
    }

    @Override
    public int hashCode() {
        return 31 * this.width + this.height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }
}
