package e.g.V.e;

/**
 * A service the application provides to its screens (Application.getDataProvider); the one it
 * provides checks the overlay permission ({@link OverlayPermissionProvider}).
 */
public interface DataProvider {
}
