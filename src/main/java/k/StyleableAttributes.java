package k;

/** The styleable attribute sets of the app's custom views. */
public final class StyleableAttributes {
    private StyleableAttributes() {
    }

    /** MapButtonsContainer's attributes: index 0 is compactLayout. */
    public static final int[] MAP_BUTTONS_CONTAINER = pl.welrira.market.R.styleable.MapButtonsContainer;
}
