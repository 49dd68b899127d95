package builders;

/**
 * Builds the GeoJSON feature collection of the routes drawn on the map; RouteMapHandler keeps one
 * for its route layers.
 */
public class SettingsActionsHandler {

    public SettingsActionsHandler() {
    }
}
