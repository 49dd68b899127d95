package app.route.multipoint;

/**
 * Whether the multi-point route panel takes user interactions: it does when the route has more
 * than one entry (MultiPointEntriesListener), and a mode that does not makes RouteStateCallback
 * pin the idle state and collapse the panel. Undefined is the state before the entries are known.
 */
public enum HazeCalculator {
    ACCEPT_USER_INTERACTIONS(true),
    DO_NOT_ACCEPT_USER_INTERACTIONS(false),
    USER_INTERACTIONS_UNDEFINED(false);

    public final boolean acceptsInteractions;

    HazeCalculator(boolean acceptsInteractions) {
        this.acceptsInteractions = acceptsInteractions;
    }
}
