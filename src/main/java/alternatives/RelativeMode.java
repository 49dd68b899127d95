package alternatives;

/**
 * How the route balloons (alternative routes' time differences) are placed: relative to all
 * routes, relative to all routes over the whole route, relative to the live route, or relative to
 * the live route while navigation tracking is on.
 */
public enum RelativeMode {
    ALL_RELATIVE,
    ALL_RELATIVE_WHOLE_ROUTE,
    LIVES_RELATIVE,
    LIVES_RELATIVE_NAVIGATION_TRACKING
}
