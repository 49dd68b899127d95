package app.navigation3;

/**
 * Why the active route was set or replaced; passed along with each route update so listeners can
 * tell a route opened from the store or chosen among alternatives from a server or live-route
 * change.
 */
public enum NavInstruction {
    /** Any other cause, such as a route started or recalculated by the user. */
    OTHER,
    /** The server status reported a new route. */
    STATUS_NEW_ROUTE,
    /** The server status confirmed the current route. */
    STATUS_CURRENT_ROUTE,
    /** The route was restored from the route store. */
    ROUTE_STORE_OPENING_JOB,
    /** An alternative was chosen while several routes were on offer. */
    ALTERNATIVE_COUCH_MODE,
    /** The only alternative was taken. */
    ALTERNATIVE_SINGLE_ROUTE,
    /** The live-route requester selected a route. */
    LIVE_ROUTE_REQUESTER,
    /** A live route was offered and skipped, keeping the current one. */
    LIVE_ROUTE_SKIPPED,
    /** The current route was switched to a live route. */
    CHANGED_TO_LIVE_ROUTE;

    /**
     * Whether the route was (re)started rather than swapped in by the server or a live-route
     * change: set by the user (OTHER) or restored from the route store.
     */
    public final boolean restart = "OTHER".equals(name()) || "ROUTE_STORE_OPENING_JOB".equals(name());
}
