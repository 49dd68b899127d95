package app.theme;

/**
 * The corner radii of cards and icon tiles (read as {@code ThemeTokens.icons}): {@link #primary}
 * is the radius of a card's rounded shape, the theme's medium corner.
 */
public final class CardCorners {
    /** The card corner radius in dp: {@link Corners#m}. */
    public final float primary;

    public CardCorners(Corners corners) {
        this.primary = corners.m;
    }
}
