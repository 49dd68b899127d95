package alternatives;

/**
 * Marker under which the map activity keeps its menu analytics ({@code app.map.MenuItemAnalytics});
 * callers cast it back to send menu item events.
 */
public interface MapCameraController {
}
