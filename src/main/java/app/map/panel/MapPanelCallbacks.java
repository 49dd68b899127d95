package app.map.panel;

/**
 * Marker for the callbacks of the map's bottom panel; the dashboard's callbacks are of this kind.
 */
public interface MapPanelCallbacks {
}
