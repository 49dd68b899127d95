package analytics;

import events.EventSet;

/**
 * The analytics events the app's screens send from their own actions. GUESS: the default set
 * lists the prompt events the battery-optimisation screens log.
 */
public final class EventCatalog {
    /** Events sent by default (the battery saver prompt answers). */
    public static final EventSet defaults = new EventSet("miui_battery_saver");

    private EventCatalog() {
    }
}
