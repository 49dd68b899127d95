package app.compose;

/**
 * How a map card or box is drawn: background colour (ARGB packed as Compose's Color value),
 * corner radius and elevation in dp, and the z-index that orders it among overlapping cards.
 */
public final class ContentStyle {
    /** White card, 12 dp corners, 2 dp elevation, drawn at z-index 0. */
    public static final ContentStyle DEFAULT = new ContentStyle(0xFFFFFFFFL << 32, 12f, 2f, 0f);

    /** The background colour as a Compose Color value (androidx.compose.ui.graphics.Color#value). */
    public final long backgroundColor;
    public final float cornerRadius;
    public final float elevation;
    public final float zIndex;

    public ContentStyle(long backgroundColor, float cornerRadius, float elevation, float zIndex) {
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.zIndex = zIndex;
    }
}
