package analytics;

import java.util.Locale;

/**
 * The screen an analytics event was sent from: the map, the navigation view of the map screen,
 * or the menu.
 */
public enum Screen {
    MAP_SCREEN,
    NAVIGATION_SCREEN,
    MENU;

    /** The name the event is sent under. */
    public String label() {
        return name().toLowerCase(Locale.ROOT);
    }
}
