package app.navigation3;

/**
 * The navigation mode of the map: none, guiding along a route, or a simulated (demo) drive.
 * Only the order is known from its uses (NavModeSwitchMap: NONE first, two modes after it); the
 * other names are guesses.
 */
public enum NavMode {
    NONE,
    NAVIGATION,
    SIMULATION
}
