package r2;

/**
 * A PNG image as the server sends it (the PZU drive card picture): the encoded bytes and the image
 * size in pixels. PzuDriveCardPageParcelable carries it on as a PngImageParcelable.
 */
public final class PngImageData {
    /** The PNG-encoded image. */
    public final byte[] bytes;
    public final int width;
    public final int height;

    public PngImageData(byte[] bytes, int width, int height) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }
}
