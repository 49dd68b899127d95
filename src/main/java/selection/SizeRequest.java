package selection;

/**
 * The viewport items are selected for: width and height in pixels (Integer.MAX_VALUE for
 * unbounded) and whether the viewport may be rotated.
 */
public class SizeRequest {
    public final int width;
    public final int height;
    public final boolean rotate;

    public SizeRequest(int width, int height, boolean rotate) {
        this.width = width;
        this.height = height;
        this.rotate = rotate;
    }
}
