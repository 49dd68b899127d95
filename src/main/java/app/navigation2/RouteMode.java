package app.navigation2;

/**
 * Statistics mode of an app variant: the icon and label of its statistics entry.
 * {@link #DEFAULT} is the plain statistics of the app without a variant.
 */
public enum RouteMode {
    DEFAULT(2131231962, 2131952551),
    LINK4(2131231641, com.welrira.R.string.button_main_menu_ddk_variant_statistics);

    /** Drawable resource id of the entry's icon. */
    public final int iconRes;
    /** String resource id of the entry's label. */
    public final int labelRes;

    RouteMode(int iconRes, int labelRes) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }
}
