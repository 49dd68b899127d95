package app.navigation2;

/**
 * Icon drawn for an app variant in the ranking views; {@link #DEFAULT} is used when the variant
 * has none of its own.
 */
public enum RouteIcon {
    DEFAULT(2131231962),
    LINK4(2131231641);

    /** Drawable resource id of the icon. */
    public final int drawableRes;

    RouteIcon(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
