package imaging;

/** Default options of image requests: crossfade and whether hardware bitmaps are allowed. */
public final class ImageDefaults {
    public static final ImageDefaults DEFAULT = new ImageDefaults(true, true);

    public final boolean crossfade;
    public final boolean allowHardware;

    public ImageDefaults(boolean crossfade, boolean allowHardware) {
        this.crossfade = crossfade;
        this.allowHardware = allowHardware;
    }
}
