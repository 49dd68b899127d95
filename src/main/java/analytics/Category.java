package analytics;

import java.util.Locale;

/**
 * The category of an analytics event sent from the map screen; the event carries it as its
 * lower-case name.
 */
public enum Category {
    MENU,
    ZOOM_IN,
    ZOOM_OUT,
    POSITION_TRACKING,
    PUBLIC_TRANSPORT,
    SHOP;

    /** The name the event is sent under. */
    public String label() {
        return name().toLowerCase(Locale.ROOT);
    }
}
