package app.navigation2;

/**
 * Title of an app variant's statistics screen, as a string resource.
 */
public final class RouteTitle {
    /** String resource id of the title. */
    public final int resId;

    public RouteTitle(int resId) {
        this.resId = resId;
    }
}
