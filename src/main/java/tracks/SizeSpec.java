package tracks;

/** A picture size of one item: width and height in pixels, -1 when unknown. */
public class SizeSpec {
    public final int width;
    public final int height;

    public SizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
