package builders;

/**
 * Builds the GeoJSON feature collection of the routes drawn on the map; RouteMapHandler keeps one
 * for its route layers.
 */
public class SettingsActionsHandler {

    /** The one builder the route layers share (the Koin module hands it to RouteMapHandler). */
    public static final SettingsActionsHandler DEFAULT = new SettingsActionsHandler();

    public SettingsActionsHandler() {
    }
}
