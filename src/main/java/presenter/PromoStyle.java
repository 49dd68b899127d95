package presenter;

import app.navigation2.RouteIcon;

/**
 * Look of the driving-style (BelvaDor) screens for an app variant: the icons shown above their
 * status messages. {@link #DEFAULT} is the app's own look, used when no variant is active.
 */
public enum PromoStyle {
    DEFAULT(com.welrira.R.drawable.app_utils_empty_state, RouteIcon.DEFAULT.drawableRes),
    LINK4(RouteIcon.LINK4.drawableRes, RouteIcon.LINK4.drawableRes);

    /** Drawable shown with the "no trips yet" status. */
    public final int primaryIcon;
    /** Drawable shown with the "fetch again" status. */
    public final int secondaryIcon;

    /** {@link #primaryIcon} under the name the dashboard screen reads (no data yet). */
    public final int noDataTitleRes;
    /** {@link #secondaryIcon} under the name the dashboard screen reads (data to fetch again). */
    public final int titleRes;

    PromoStyle(int primaryIcon, int secondaryIcon) {
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.noDataTitleRes = primaryIcon;
        this.titleRes = secondaryIcon;
    }
}
