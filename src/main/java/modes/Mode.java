package modes;

/**
 * The map screen's mode. Only the count (four) and order are known from its uses (ModeSwitchMap
 * switches on ordinals 1 and 3); the names are guesses.
 */
public enum Mode {
    BROWSE,
    ROUTE_PREVIEW,
    SEARCH,
    NAVIGATION
}
