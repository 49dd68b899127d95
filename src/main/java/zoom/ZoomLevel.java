package zoom;

/**
 * Preset zoom levels: the SCALE_ constants by map scale, the CODE_ constants by the byte code
 * the level is stored as.
 */
public enum ZoomLevel {
    SCALE_0050(0.05F, -1),
    SCALE_0100(0.1F, -1),
    SCALE_0200(0.2F, -1),
    SCALE_0300(0.3F, -1),
    SCALE_0500(0.5F, -1),
    SCALE_1000(1.0F, -1),
    SCALE_2000(2.0F, -1),
    SCALE_3000(3.0F, -1),
    SCALE_5000(5.0F, -1),
    CODE_0(0.0F, 0),
    CODE_1(0.0F, 1),
    CODE_2(0.0F, 2),
    CODE_3(0.0F, 3),
    CODE_4(0.0F, 4),
    CODE_5(0.0F, 5),
    CODE_6(0.0F, 6),
    CODE_7(0.0F, 7),
    CODE_10(0.0F, 10),
    CODE_11(0.0F, 11);

    /** The map scale of a SCALE_ preset, 0 for the CODE_ levels. */
    public final float scale;
    /** The stored code of a CODE_ level, -1 for the SCALE_ presets. */
    public final int code;

    ZoomLevel(float scale, int code) {
        this.scale = scale;
        this.code = code;
    }
}
