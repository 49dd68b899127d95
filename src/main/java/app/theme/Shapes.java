package app.theme;

/**
 * The corner radii (in dp) the composables make their rounded shapes from, under the names they read
 * them by, plus the outline width and the banner's shadow elevation that go with those shapes. The
 * radii are the theme's {@link Corners}.
 */
public final class Shapes {
    public final float small;
    public final float medium;
    public final float large;
    public final float corner;
    public final float cornerRadius;
    public final float card;
    public final float borderWidth;
    public final float outline;
    public final float banner;

    public Shapes(Corners corners, MarginsAndPaddings margins, Elevations elevations) {
        this.small = corners.s;
        this.medium = corners.m;
        this.large = corners.l;
        this.corner = corners.m;
        this.cornerRadius = corners.m;
        this.card = corners.l;
        this.borderWidth = margins.poiStroke;
        this.outline = margins.poiStroke;
        this.banner = elevations.mapCardElevation;
    }
}
